/*
 * Event with no payload: newEvent returns a new object on every call.
 */
package com.fenmefen.tumourhelper.eventbus

class FavDrugEvent {

    companion object {
        fun newEvent(): FavDrugEvent {
            return FavDrugEvent()
        }
    }
}
