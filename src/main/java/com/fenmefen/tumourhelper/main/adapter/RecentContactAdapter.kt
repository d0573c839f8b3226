package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.MessageListBean
import io.rong.imlib.model.Message
import java.util.Date

/**
 * Rows are driven only by showList; getCount and getItem never read messageList or senders.
 */
class RecentContactAdapter(val context: Context) : BaseAdapter() {

    val messageList = ArrayList<Message>()
    val senders = ArrayList<String>()
    val showList = ArrayList<MessageListBean>()

    fun newMessage(message: Message) {

        // A message from a sender not already in senders leaves every list unchanged.
        if (senders.contains(message.senderUserId)) {
            var bean: MessageListBean? = null
            for (item in showList) {
                if (item.senderId == message.senderUserId) {
                    bean = item
                    break
                }
            }
            // senders and showList must be kept in step: a sender in senders with no matching
            // showList entry ends in NullPointerException.
            if (bean == null) {
                throw NullPointerException()
            }
            val b: MessageListBean = MessageListBean(bean.senderId, bean.name, message.content.toString())
            showList.remove(bean)
            // The unread count grows by one per message from this sender.
            bean.count = bean.count + 1
            bean.lastReceiveTime = Date().time
            bean.lastestMessage = message.content.userInfo.userId

        }

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val view: View
        val holder: RecentContactViewHolder
        // The holder is kept in the view tag so recycled rows skip inflation; the cast below
        // relies on every row being inflated here.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_recent_contact, parent, false)
            holder = RecentContactViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as RecentContactViewHolder
        }
        holder.itemtView.setOnClickListener { View.OnClickListener {
        } }

        return view
    }

    override fun getItem(position: Int): Any {
        return showList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return showList.size
    }


}
