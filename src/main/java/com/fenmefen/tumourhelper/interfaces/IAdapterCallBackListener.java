package com.fenmefen.tumourhelper.interfaces;

/**
 * An adapter reports a value typed into one of its rows: data is the value, textId tells which
 * field it is, position is the row.
 */
public interface IAdapterCallBackListener {
    void onCallBack(Object data, int textId, int position);
}
