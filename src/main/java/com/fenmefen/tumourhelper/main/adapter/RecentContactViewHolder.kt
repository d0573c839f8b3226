/*
 * Holds a row's root view and lateinit slots for avatar, name, message, time and alert views,
 * which must be assigned before they are read.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.rong.imlib.model.Message

class RecentContactViewHolder(val itemtView: View) {

    lateinit var ivAvatar: ImageView
    lateinit var tvName: TextView
    lateinit var tvMessage: TextView
    lateinit var tvTime: TextView
    lateinit var tvAlert: TextView

    fun addMessage(message: Message) {

    }

}
