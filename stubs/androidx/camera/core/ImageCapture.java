// Stand-in for CameraX's androidx.camera.core.ImageCapture (camera-core is not served here). This
// host has no camera: takePicture saves the picture the host names by the system property
// "phone.picture" to the asked file and reports onImageSaved, on the given executor; with no picture
// named (or the use case not bound) it reports the error through onError.
package androidx.camera.core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAMERA_CLOSED = 3;
    public static final int ERROR_INVALID_CAMERA = 4;

    private ImageCapture() {
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor,
                            OnImageSavedCallback callback) {
        String picture = System.getProperty("phone.picture");
        if (isBound() && picture != null) {
            try {
                Files.copy(Paths.get(picture), outputFileOptions.getFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
                executor.execute(() -> callback.onImageSaved(new OutputFileResults()));
            } catch (IOException e) {
                executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, e.getMessage(), e)));
            }
            return;
        }
        final ImageCaptureException error = isBound()
                ? new ImageCaptureException(ERROR_INVALID_CAMERA,
                        "No camera is available to save a picture to " + outputFileOptions.getFile(), null)
                : new ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera", null);
        executor.execute(() -> callback.onError(error));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /** What a successful capture saved (the callers read nothing of it). */
    public static final class OutputFileResults {
        private OutputFileResults() {
        }
    }

    public static final class OutputFileOptions {
        private final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
