/*
 * Event with no payload: newMessage creates one object lazily, then returns that same object on
 * every later call.
 */
package com.fenmefen.tumourhelper.eventbus

class UpdateAlertEvent {

    companion object {
        var instance: UpdateAlertEvent? = null

        fun newMessage(): UpdateAlertEvent {
            if (instance == null) {
                instance = UpdateAlertEvent()
            }
            return instance!!
        }
    }
}
