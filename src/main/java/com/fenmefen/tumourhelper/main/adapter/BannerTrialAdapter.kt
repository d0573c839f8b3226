/*
 * Serves a ListView-style list built from a fixed list of BriefTrial. Each row reuses a recycled
 * view when one is offered and finds its BannerTrialViewHolder in the view's tag. Only the first
 * row of each run of equal add_time values shows the date.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.BriefTrial

class BannerTrialAdapter( val context: Context,
                          val list: List<BriefTrial>
) : BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: BannerTrialViewHolder
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_trial_center, parent,false)
            holder = BannerTrialViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as BannerTrialViewHolder
        }
        // Example: add_time values A, A, B show the date at rows 0 and 2 and hide it at row 1.
        // Only neighbouring rows are compared, so the grouping follows the list's order.
        val showDate = if (position == 0) true else !(position > 0 && list[position].add_time==list[position-1].add_time)
        holder.setup(list[position],showDate)
        return view
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return  list.size
    }
}
