/*
 * Binds a list of PresAlert items into a RecyclerView and hides a row's date view when its date
 * equals the row above, so each date appears once as a header over its group. Data arrives only
 * through updateAlerts, which replaces the whole list and redraws. Tapping a row posts an
 * UpdateAlertEvent on the default EventBus and then opens CancerActivity with the alert's cancer
 * value under the "cancer" extra.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PresAlert
import com.fenmefen.tumourhelper.eventbus.UpdateAlertEvent
import com.fenmefen.tumourhelper.main.activity.CancerActivity
import com.fenmefen.tumourhelper.main.viewHolder.PresAlertViewHolder

import org.greenrobot.eventbus.EventBus

class PresAlertAdapter(val context: Context) : RecyclerView.Adapter<PresAlertViewHolder>() {

    /**
     * Owned copy of the alerts; the caller's list is copied in, never held.
     */
    private val alerts = ArrayList<PresAlert>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresAlertViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_pres_alert, parent, false)
        return PresAlertViewHolder(view)
    }

    override fun getItemCount(): Int {
        return alerts.size
    }

    override fun onBindViewHolder(holder: PresAlertViewHolder, position: Int) {
        val alert = alerts[position]
        holder.setPresAlert(alert)

        // The date header is only shown for the first alert of each date
        try {
            // At position 0 this reads index -1, which throws and lands in the catch, so the first
            // row always shows its date.
            val preDate = alerts[position - 1].date
            val date = alert.date

            if (date == preDate) {
                holder.tvDate.visibility = View.GONE
            } else {
                holder.tvDate.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // Any failure in the comparison defaults to showing the date rather than hiding it.
            holder.tvDate.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            val intent = Intent(context, CancerActivity::class.java)
            intent.putExtra("cancer", alert.cancer)
            // The event is posted before the activity starts, so subscribers see it while this
            // screen is still in front.
            EventBus.getDefault().post(UpdateAlertEvent.newMessage())
            context.startActivity(intent)
        }
    }

    /**
     * Clears before adding, so passing an empty list empties the adapter.
     */
    fun updateAlerts(alerts : List<PresAlert>){
        this.alerts.clear()
        this.alerts.addAll(alerts)
        notifyDataSetChanged()
    }

}
