/*
 * Shows prescription headlines in a RecyclerView and opens PresViewerActivity with the tapped
 * item's id. update only appends and clear is the only way to drop items, so a fresh list needs
 * clear before update. Each bind also passes the previous headline to PresHeadlineViewholder,
 * which uses it to decide whether to show the cancer header.
 */
package com.fenmefen.v7.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.databinding.ItemPresBinding
import com.fenmefen.tumourhelper.main.activity.PresViewerActivity
import com.fenmefen.tumourhelper.network.model.PrescriptionHeadline

class PresHeadlineAdapter(
    val context: Context
) : RecyclerView.Adapter<PresHeadlineViewholder>() {

    private val presList = ArrayList<PrescriptionHeadline>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresHeadlineViewholder {
        val itemBinding = ItemPresBinding.inflate(LayoutInflater.from(context), parent, false)
        return PresHeadlineViewholder(itemBinding)
    }

    override fun onBindViewHolder(holder: PresHeadlineViewholder, position: Int) {
        // For position 0 the lookup at index -1 throws and the previous headline becomes null,
        // which the holder treats as the start of the list.
        val preHeadline: PrescriptionHeadline? = try {
            presList[position - 1]
        } catch (e: Exception) {
            null
        }
        val headline = presList[position]
        holder.setPres(headline, preHeadline)
        // The listener keeps the headline bound here, so the id it sends belongs to this row.
        holder.itemBinding.root.setOnClickListener {
            val intent = Intent(context, PresViewerActivity::class.java)
            intent.putExtra("presId",headline.id)
            context.startActivity(intent)
        }
    }

    override fun getItemCount() = presList.size

    /**
     * Appends rather than replaces: calling update with 3 items on a list of 5 leaves 8, all
     * rebound at once.
     */
    fun update(presList: List<PrescriptionHeadline>) {
        this.presList.addAll(presList)
        notifyDataSetChanged()
    }

    fun clear() {
        this.presList.clear()
        notifyDataSetChanged()
    }

}
