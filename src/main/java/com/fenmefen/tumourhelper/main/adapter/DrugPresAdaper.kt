/*
 * Lists FavDrugAck prescription entries. Rows come from item_drug_pres and are bound through
 * DrugPresViewholder.setPres, while updatePresList swaps in a new list and redraws all rows.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.FavDrugAck
import com.fenmefen.tumourhelper.main.viewHolder.DrugPresViewholder

class DrugPresAdaper(val context: Context) : RecyclerView.Adapter<DrugPresViewholder>() {

  /**
   * getItemCount and binding read only this copy, so the caller's list can change afterwards
   * without affecting what is shown.
   */
  private val presList = mutableListOf<FavDrugAck.DataBean.PresListBean>()
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrugPresViewholder {
    return DrugPresViewholder(LayoutInflater.from(context).inflate(R.layout.item_drug_pres, parent, false))
  }

  override fun getItemCount(): Int {
    return presList.size
  }

  override fun onBindViewHolder(holder: DrugPresViewholder, position: Int) {
    holder.setPres(presList[position])
  }

  fun updatePresList(presList: List<FavDrugAck.DataBean.PresListBean>) {
    this.presList.clear()
    this.presList.addAll(presList)
    notifyDataSetChanged()
  }
}
