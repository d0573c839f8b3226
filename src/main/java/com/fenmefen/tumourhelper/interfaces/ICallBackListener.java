package com.fenmefen.tumourhelper.interfaces;

import android.view.View;

/**
 * An adapter passes a click on a view in one of its rows up to the screen; the view carries the row
 * (its position or its data) in its tags.
 */
public interface ICallBackListener {
    void onCallBack(View view);
}
