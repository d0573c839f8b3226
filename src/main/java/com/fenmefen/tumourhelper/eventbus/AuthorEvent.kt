/*
 * Event with no payload: newInstance creates one object lazily, then returns that same object on
 * every later call.
 */
package com.fenmefen.tumourhelper.eventbus

class AuthorEvent {

    companion object {
        var instance: AuthorEvent? = null

        fun newInstance(): AuthorEvent {
            if (instance == null) {
                instance = AuthorEvent()
            }
            return instance!!
        }
    }
}
