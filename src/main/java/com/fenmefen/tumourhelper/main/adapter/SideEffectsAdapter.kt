/*
 * Lists side effects in rows inflated from layout_access, each row getting an event, its total and
 * a description through ValuePercentageViewHolder. The data is private and is set only through
 * setSideEffects, which replaces it and redraws all rows.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean
import com.fenmefen.tumourhelper.main.viewHolder.ValuePercentageViewHolder

class SideEffectsAdapter(val context: Context) : RecyclerView.Adapter<ValuePercentageViewHolder>() {

    private val sideEffects = ArrayList<PrescriptionEventBean.SideEffect>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValuePercentageViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_access, parent, false)
        return ValuePercentageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return sideEffects.size
    }

    override fun onBindViewHolder(holder: ValuePercentageViewHolder, position: Int) {
        val effect = sideEffects[position]
        val event = effect.event
        val total = effect.total
        val desc = effect.desc
        // The three fields go to the holder unchanged.
        holder.setValue(event, total, desc)
    }

    /**
     * An empty list clears all rows. The entries are copied, so the caller's list is not kept.
     */
    fun setSideEffects(sfs: List<PrescriptionEventBean.SideEffect>) {
        sideEffects.clear()
        sideEffects.addAll(sfs)
        notifyDataSetChanged()
    }


}
