/*
 * Lists DrugUse entries, optionally followed by the shared DrugUse.custom entry. Taps go to
 * callback with the row position, the drug and whether it is the custom entry.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.DrugUse

class DrugsAdapter(val context: Context) : RecyclerView.Adapter<DrugHolder>() {
  /**
   * Must be assigned before the first tap, since the click listener calls it with no check.
   */
  lateinit var callback: OnDrugSelectListenr
  private val drugs = mutableListOf<DrugUse>()
  /**
   * Read at bind time, so a change only affects rows bound afterwards.
   */
  var showHeader = true
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrugHolder {
    return DrugHolder(LayoutInflater.from(context).inflate(R.layout.item_drug, parent, false))
  }

  override fun getItemCount(): Int {
    return drugs.size
  }

  override fun onBindViewHolder(holder: DrugHolder, position: Int) {
    val drug = drugs[position]
    holder.itemView.setOnClickListener {
      // The last flag is true only for the custom entry that updateDrugs added.
      callback.onDrug(position, drug, drug === DrugUse.custom)
    }
    holder.setDrug(drug, showHeader)
  }

  fun updateDrugs(drugs: List<DrugUse>, addCustom: Boolean = true) {
    this.drugs.clear()
    this.drugs.addAll(drugs)
    // The custom entry always goes last, so three drugs give four rows.
    if (addCustom) this.drugs.add(DrugUse.custom)
    notifyDataSetChanged()
  }
}
