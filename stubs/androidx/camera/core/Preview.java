// Stand-in for CameraX's androidx.camera.core.Preview (camera-core is not served here). There is
// no camera in this host, so a bound preview shows nothing on its surface provider.
package androidx.camera.core;

public final class Preview extends UseCase {

    /** Where the preview would draw; PreviewView.createSurfaceProvider() makes one. */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
