package com.fenmefen.tumourhelper.eventbus

/**
 * The doctor's cancers of interest after they were saved.
 */
class InterestEvent(val interests: List<String>?) {

    companion object {
        /**
         * Each call builds a new event.
         */
        @JvmStatic
        fun newEvent(interests: List<String>?): InterestEvent = InterestEvent(interests)
    }
}
