/*
 * Shows a list of Indication items in a RecyclerView, with each row inflated from item_indication
 * and filled by IndicationViewHolder. setIndications replaces the whole list and triggers a full
 * rebind. onBindViewHolder compares each item's indication with the one before it so the holder
 * can mark where a new group begins, which means equal indications form one group only when they
 * are adjacent.
 */
package com.fenmefen.v7.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.network.model.Indication
import com.fenmefen.v7.adapter.viewholder.IndicationViewHolder

class IndicationAdapter(
    val context: Context
) : RecyclerView.Adapter<IndicationViewHolder>() {

    val indications = ArrayList<Indication>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicationViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_indication, parent, false)
        return IndicationViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: IndicationViewHolder, position: Int) {
        // The first item, or one whose indication differs from the previous item, starts a new group
        val changed = try {
            // At position 0 the index -1 throws IndexOutOfBoundsException, which the catch treats
            // as a change; for example, indications A, A, B give true, false, true.
            indications[position].indication != indications[position - 1].indication
        } catch (e:IndexOutOfBoundsException) {
            true
        }
        holder.setIndication(indications[position], position, changed)
    }

    override fun getItemCount() = indications.size

    /**
     * Null or empty input leaves the list empty, and the view still refreshes so that stale rows
     * disappear.
     */
    fun setIndications(indicationList: List<Indication>?) {
        indications.clear()
        if (indicationList != null) {
            if (!indicationList.isNullOrEmpty()) indications.addAll(indicationList)
        }
        notifyDataSetChanged()
    }

}
