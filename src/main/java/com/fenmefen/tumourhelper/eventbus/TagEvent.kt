/*
 * Event carrying a list of tags, delivered through newEvent.
 */
package com.fenmefen.tumourhelper.eventbus

class TagEvent {

    var tags: List<String>? = null

    companion object {
        var instance: TagEvent? = null

        /**
         * Reuses one object across calls and overwrites its tags, so an event returned earlier
         * also shows the newest tags.
         */
        fun newEvent(tags: List<String>): TagEvent {
            if (instance == null) {
                instance = TagEvent()
            }
            instance!!.tags = tags
            return instance!!
        }
    }
}
