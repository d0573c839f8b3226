package com.fenmefen.tumourhelper.interfaces;

/**
 * An IInternetDataListener that can also take two results at once, for example the to-do list
 * together with the patient list.
 */
public interface IInternetDoubleDataListener extends IInternetDataListener {
    void onDataSuccess(Object data, Object data2);
}
