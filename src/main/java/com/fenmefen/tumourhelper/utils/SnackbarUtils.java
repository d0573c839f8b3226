package com.fenmefen.tumourhelper.utils;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * A Snackbar built in a chain: SnackbarUtils.Custom(view, text, ms).colors(..).setAction(..).show().
 */
public class SnackbarUtils {

    private final Snackbar mSnackbar;

    private SnackbarUtils(Snackbar snackbar) {
        mSnackbar = snackbar;
    }

    /**
     * @param duration how long it shows, in milliseconds
     */
    public static SnackbarUtils Custom(View view, String message, int duration) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        snackbar.setDuration(duration);
        return new SnackbarUtils(snackbar);
    }

    /**
     * Background, message text and action text colours.
     */
    public SnackbarUtils colors(int backgroundColor, int messageColor, int actionTextColor) {
        View view = mSnackbar.getView();
        view.setBackgroundColor(backgroundColor);
        TextView message = view.findViewById(com.google.android.material.R.id.snackbar_text);
        if (message != null) {
            message.setTextColor(messageColor);
        }
        mSnackbar.setActionTextColor(actionTextColor);
        return this;
    }

    public SnackbarUtils setAction(String text, View.OnClickListener listener) {
        mSnackbar.setAction(text, listener);
        return this;
    }

    public void show() {
        mSnackbar.show();
    }
}
