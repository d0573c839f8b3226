package com.fenmefen.tumourhelper.interfaces;

/**
 * How a model hands a network (or database) result back to its screen. data is the result, often
 * a bean or a list of beans and sometimes a message or null; type is the model's own code telling
 * which request it answers, so the screen can cast data accordingly.
 */
public interface IInternetDataListener {
    void onDataSuccess(Object data, int type);
}
