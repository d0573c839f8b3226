/*
 * Shows ArticleAlert items in a RecyclerView and marks an alert as read when its row is tapped.
 * Pages of alerts arrive through updateAlerts, and each row is bound to an AlertViewHolder. A tap
 * on an alert that has a parent comment sends a read request, then opens CommentDetailActivity for
 * that comment. The read result is reported by posting an UpdateAlertEvent on the default
 * EventBus.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ArticleAlert
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.eventbus.UpdateAlertEvent
import com.fenmefen.tumourhelper.main.activity.CommentDetailActivity
import com.fenmefen.tumourhelper.main.viewHolder.AlertViewHolder
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class AlertAdapter(val context: Context) : RecyclerView.Adapter<AlertViewHolder>() {
    private val alerts = ArrayList<ArticleAlert>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_alert, parent, false)
        return AlertViewHolder(view)
    }

    private val mCache = ACache.get()
    override fun getItemCount(): Int {
        return alerts.size
    }

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        val alert = alerts[position]
        holder.setAlert(alert)
        // The date view is made visible on every row except the first; row 0 is not changed here.
        if (position > 0) {
            val lastAlert = alerts.get(position - 1)
            holder.tvDate.visibility = View.VISIBLE
        }


        holder.itemView.setOnClickListener {
            val commentId = alert.parentCommentId
            // Alerts without a parentCommentId get a listener that does nothing, so no read
            // request is sent for them.
            if (commentId != null) {
                val bundle = Bundle().apply {
                    putString("commentId", commentId)
                }
                val token = mCache.getAsString("user")
                setRead(alert.id, token)


                val intent = Intent(context, CommentDetailActivity::class.java)
                intent.putExtra("bundle", bundle)
                context.startActivity(intent)
                // The cast fails when the context is not an Activity; the exception is swallowed,
                // so the transition is simply skipped.
                try {
                    (context as Activity).overridePendingTransition(R.anim.pop_exit, R.anim.pop_in)
                } catch (e: Exception) {

                }
            }
        }

    }

    private fun setRead(id: String, token: String) {
        val tokenBean = TokenBean(token)
        tokenBean.id = id
        LeanCloudService7.service.readAlert(requestBody(tokenBean))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(SuccessBean())
                .subscribe {
                    li(it.message)
                    EventBus.getDefault().post(UpdateAlertEvent.newMessage())
                }
    }

    fun updateAlerts(alerts: List<ArticleAlert>, page: Int) {
        // Page 1 replaces the list and any other page is appended. For example, 10 alerts followed
        // by page 2 with 10 more gives 20 rows.
        if (page == 1)
            this.alerts.clear()
        this.alerts.addAll(alerts)
        notifyDataSetChanged()
    }
}
