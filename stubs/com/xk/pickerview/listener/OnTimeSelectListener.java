// Stand-in for PickerView's com.xk.pickerview.listener.OnTimeSelectListener (not served by any
// registry here): told the chosen date and time.
package com.xk.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
