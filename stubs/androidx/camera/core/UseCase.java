// Stand-in for CameraX's androidx.camera.core.UseCase (camera-core is not served here): the base
// of Preview and ImageCapture, knowing whether it is bound to a camera.
package androidx.camera.core;

public abstract class UseCase {
    private boolean bound;

    public boolean isBound() {
        return bound;
    }

    public void setBound(boolean bound) {
        this.bound = bound;
    }
}
