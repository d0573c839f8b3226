// Stand-in for ZXing Lite 1.x's com.king.zxing.CaptureFragment (that version is not served here):
// a scanner page (SurfaceView under a ViewfinderView, built in code) driven by a CaptureHelper.
// Its CaptureHelper reports what it decodes to onResultCallback.
package com.king.zxing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class CaptureFragment extends Fragment implements OnCaptureCallback {
    private CaptureHelper captureHelper;

    public CaptureFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        SurfaceView surfaceView = new SurfaceView(inflater.getContext());
        ViewfinderView viewfinderView = new ViewfinderView(inflater.getContext());
        root.addView(surfaceView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(viewfinderView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        captureHelper = new CaptureHelper(this, surfaceView, viewfinderView, null);
        captureHelper.setOnCaptureCallback(this);
        captureHelper.onCreate();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        captureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureHelper.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        captureHelper.onDestroy();
    }

    /** Leaves every result to the host. */
    @Override
    public boolean onResultCallback(String result) {
        return false;
    }
}
