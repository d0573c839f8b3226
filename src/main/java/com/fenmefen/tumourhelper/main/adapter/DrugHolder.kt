package com.fenmefen.tumourhelper.main.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.DrugUse

/**
 * Holds one drug row. setDrug shows the drug name, and shows the index letter only when the drug's
 * showHeader is 1 and the caller also allows headers.
 */
class DrugHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  val tvDrug: TextView = itemView.findViewById(R.id.tvDrug)
  val tvIndex: TextView = itemView.findViewById(R.id.tvChar)
  lateinit var drugUse: DrugUse

  fun setDrug(drug: DrugUse, showHeader: Boolean = true) {
    this.drugUse = drug
    tvDrug.visibility = View.VISIBLE
    tvDrug.text = drug.name
    // The else branch hides the letter because recycled holders keep the visibility left by their
    // last item.
    if (drug.showHeader == 1 && showHeader) {
      tvIndex.visibility = View.VISIBLE
      tvIndex.text = drug.char
    } else tvIndex.visibility = View.GONE
  }
}
