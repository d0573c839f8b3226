// Stand-in for PickerView's com.xk.pickerview.listener.OnOptionsSelectListener (not served by any
// registry here): told the chosen position on each of the (up to) three option wheels.
package com.xk.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
