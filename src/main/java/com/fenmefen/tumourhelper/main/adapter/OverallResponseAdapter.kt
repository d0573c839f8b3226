/*
 * Shows each OverallResponse as a row of content and value, using the layout_access layout and
 * ValuePercentageViewHolder.setValue. setResponse is the only way to change the rows: it replaces
 * the held list and redraws all of them.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean
import com.fenmefen.tumourhelper.main.viewHolder.ValuePercentageViewHolder

class OverallResponseAdapter(val context: Context) : RecyclerView.Adapter<ValuePercentageViewHolder>() {
    private val response = ArrayList<PrescriptionEventBean.OverallResponse>()

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ValuePercentageViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_access, parent, false)
        return ValuePercentageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return response.size
    }

    override fun onBindViewHolder(holder: ValuePercentageViewHolder,position: Int) {
        val singalResponse = response[position]
        holder.setValue(singalResponse.content, singalResponse.value)
    }

    /**
     * The records are copied into the adapter's own list, so later changes to the caller's list
     * stay hidden until setResponse runs again.
     */
    fun setResponse(response: List<PrescriptionEventBean.OverallResponse>) {
        this.response.clear()
        this.response.addAll(response)
        notifyDataSetChanged()
    }
}
