/*
 * Event with no payload: newEvent creates one object lazily and returns that same object on every
 * call.
 */
package com.fenmefen.tumourhelper.eventbus

class NewPresEvent {

    companion object {
        var event: NewPresEvent? = null

        fun newEvent(): NewPresEvent {
            if (event == null) {
                event = NewPresEvent()
            }
            return event!!
        }
    }
}
