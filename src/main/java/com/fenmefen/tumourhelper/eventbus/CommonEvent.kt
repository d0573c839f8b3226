/*
 * Event carrying one string: message() builds a fresh object on each call, stores it in instance
 * and returns it.
 */
package com.fenmefen.tumourhelper.eventbus

class CommonEvent {

    var message : String? = null

    // message with article id
    companion object {
        /**
         * Reading this before the first message() call throws, because a lateinit property has no
         * value until it is assigned.
         */
        lateinit var instance : CommonEvent

        fun message(articleId: String): CommonEvent {
            instance = CommonEvent()
            instance.message = articleId
            return instance
        }
    }
}
