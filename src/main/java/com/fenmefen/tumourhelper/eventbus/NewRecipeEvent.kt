/*
 * Event with no payload: newInstance creates one object on its first call and returns that same
 * object on later calls.
 */
package com.fenmefen.tumourhelper.eventbus

class NewRecipeEvent {

    companion object {
        var event: NewRecipeEvent? = null

        fun newInstance(): NewRecipeEvent {
            if (event == null) {
                event = NewRecipeEvent()
            }
            return event!!
        }
    }
}
