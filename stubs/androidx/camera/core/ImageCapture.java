// Stand-in for CameraX's androidx.camera.core.ImageCapture (camera-core is not served here). This
// host has no camera: takePicture reports through the callback's onError, on the given executor,
// that there is no camera to take the picture with (or that the use case is not bound).
package androidx.camera.core;

import java.io.File;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_CAMERA_CLOSED = 3;
    public static final int ERROR_INVALID_CAMERA = 4;

    private ImageCapture() {
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor,
                            OnImageSavedCallback callback) {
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

    /** What a successful capture saved; never made here, since no capture succeeds. */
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
