/*
 * Shows a list of drug headlines that each updateDrugs call replaces in full, copying the given
 * items into the adapter's own list before a full refresh. Tapping a row opens DrugDetailActivity
 * with that drug's approvalID as "id" and logs the same id.
 */
package com.fenmefen.tumourhelper.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.network.model.DrugHeadline
import com.fenmefen.tumourhelper.ui.viewholder.DrugHeadlineViewholder
import com.fenmefen.v7.DrugDetailActivity

class DrugHeadlineAdapter(val context: Context)
    : RecyclerView.Adapter<DrugHeadlineViewholder>() {
    private val drugs = ArrayList<DrugHeadline>()

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): DrugHeadlineViewholder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.item_drug_headline, parent, false)
        return DrugHeadlineViewholder(view)
    }

    override fun onBindViewHolder(holder: DrugHeadlineViewholder, position: Int) {
        holder.setDrug(drugs[position])
        // The click handler uses the position captured at bind time, so it opens whichever drug
        // holds that index when tapped.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, DrugDetailActivity::class.java)
            intent.putExtra("id", drugs[position].approvalID)
            context.startActivity(intent)
            li(drugs[position].approvalID)
        }
    }

    override fun getItemCount(): Int = drugs.size

    fun updateDrugs(drugs: List<DrugHeadline>) {
        this.drugs.clear()
        this.drugs.addAll(drugs)
        notifyDataSetChanged()
    }
}
