// Stand-in for EasyPopup's com.zyyoona7.popup.EasyPopup (not served by any registry here): a
// PopupWindow showing a layout, shown beside an anchor view, optionally dimming the activity
// behind it while it is up. Placement in showAtAnchorView: yGravity 0 centre, 1 above, 2 below,
// 3 top edges aligned, 4 bottom edges aligned; xGravity 0 centre, 1 left of, 2 right of,
// 3 left edges aligned, 4 right edges aligned; x and y then shift it by that many pixels.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

public class EasyPopup {

    /** Lets the caller set up the content's views once the layout is inflated. */
    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    private Context context;
    private int layoutId;
    private OnViewListener onViewListener;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    private int dimColor = Color.BLACK;
    private PopupWindow popupWindow;
    private View contentView;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContext(Context context) {
        this.context = context;
        return this;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.onViewListener = listener;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        this.backgroundDimEnable = enable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int dimColor) {
        this.dimColor = dimColor;
        return this;
    }

    /** Inflates the content and builds the window from the settings so far. */
    public EasyPopup apply() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this::clearDim);
        if (onViewListener != null) {
            onViewListener.initViews(contentView, this);
        }
        return this;
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (popupWindow == null) {
            apply();
        }
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        // offsets from the anchor's bottom-left corner, where showAsDropDown puts the popup
        int yOff;
        switch (yGravity) {
            case 1: yOff = -anchor.getHeight() - height; break;
            case 3: yOff = -anchor.getHeight(); break;
            case 4: yOff = -height; break;
            case 2: yOff = 0; break;
            default: yOff = -(anchor.getHeight() + height) / 2; break;
        }
        int xOff;
        switch (xGravity) {
            case 1: xOff = -width; break;
            case 2: xOff = anchor.getWidth(); break;
            case 3: xOff = 0; break;
            case 4: xOff = anchor.getWidth() - width; break;
            default: xOff = (anchor.getWidth() - width) / 2; break;
        }
        applyDim();
        popupWindow.showAsDropDown(anchor, xOff + x, yOff + y);
    }

    private ViewGroup dimTarget() {
        if (backgroundDimEnable && context instanceof Activity) {
            return (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
        return null;
    }

    private void applyDim() {
        ViewGroup parent = dimTarget();
        if (parent != null) {
            Drawable dim = new ColorDrawable(dimColor);
            dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
            dim.setAlpha((int) (255 * dimValue));
            ViewGroupOverlay overlay = parent.getOverlay();
            overlay.add(dim);
        }
    }

    private void clearDim() {
        ViewGroup parent = dimTarget();
        if (parent != null) {
            parent.getOverlay().clear();
        }
    }
}
