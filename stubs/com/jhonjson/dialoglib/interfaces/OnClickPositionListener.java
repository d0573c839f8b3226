// Stand-in for dialoglib's com.jhonjson.dialoglib.interfaces.OnClickPositionListener (not served
// by any registry here): told the position of the tapped list item.
package com.jhonjson.dialoglib.interfaces;

public interface OnClickPositionListener {
    void onClickPosition(int position);
}
