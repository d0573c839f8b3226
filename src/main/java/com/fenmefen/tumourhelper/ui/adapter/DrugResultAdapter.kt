/*
 * Accumulates drug search results across updateDrugs calls and shows them with an ingredient
 * heading at the start of each run. Each updateDrugs call appends only drugs not equal to one
 * already held, keeping their incoming order, and clear empties the list for a new search. Tapping
 * a row opens DrugDetailActivity with the drug's approvalID and logs it.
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
import com.fenmefen.tumourhelper.ui.viewholder.DrugResultViewholder
import com.fenmefen.v7.DrugDetailActivity

class DrugResultAdapter(val context: Context) : RecyclerView.Adapter<DrugResultViewholder>() {
    private val drugs = ArrayList<DrugHeadline>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrugResultViewholder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.item_drug_result, parent, false)
        return DrugResultViewholder(view)
    }

    /**
     * showIngredient is true when this row starts a new ingredient run. The first row has no
     * predecessor, so the lookup throws and showIngredient stays true. For example, ingredients
     * A, A, B give true, false, true.
     */
    override fun onBindViewHolder(holder: DrugResultViewholder, position: Int) {
        var showIngredient = true
        try {
            val previousIngredient = drugs[position - 1].ingredient
            // Only neighbours are compared, so headings group rows only if equal ingredients
            // arrive next to each other: A, B, A gives true, true, true.
            showIngredient = drugs[position].ingredient != previousIngredient
        } catch (e: Exception) {
            //out of bounds
        }
        holder.setDrug(drugs[position], showIngredient)
        holder.itemView.setOnClickListener {
            val intent = Intent(context, DrugDetailActivity::class.java)
            intent.putExtra("id", drugs[position].approvalID)
            context.startActivity(intent)
            li(drugs[position].approvalID)
        }
    }

    override fun getItemCount(): Int = drugs.size

    fun updateDrugs(drugs: List<DrugHeadline>) {
        for (drug in drugs) {
            // contains compares with equals and scans the whole list, so duplicates are dropped at
            // a cost that grows with the list size.
            if (!(this.drugs.contains(drug)))
                this.drugs.add(drug)
        }
        notifyDataSetChanged()
    }

    fun clear() {
        drugs.clear()
        notifyDataSetChanged()
    }
}
