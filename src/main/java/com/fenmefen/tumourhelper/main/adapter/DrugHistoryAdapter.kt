/*
 * Shows DrugHistory items in a RecyclerView. Each row is inflated from item_drug_history and
 * filled by DrugHistoryViewHolder.setItem, and updateHistories replaces the whole list.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.DrugHistory
import com.fenmefen.tumourhelper.main.viewHolder.DrugHistoryViewHolder

class DrugHistoryAdapter(val context: Context) : RecyclerView.Adapter<DrugHistoryViewHolder>() {

  /**
   * Holds the adapter's own copy of the items, so later changes to the caller's list don't show
   * until updateHistories runs again.
   */
  private val histories = mutableListOf<DrugHistory>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrugHistoryViewHolder {
    return DrugHistoryViewHolder(
        LayoutInflater.from(context)
            .inflate(R.layout.item_drug_history, parent, false)
    )
  }

  override fun getItemCount(): Int {
    return histories.size
  }

  override fun onBindViewHolder(holder: DrugHistoryViewHolder, position: Int) {
    holder.setItem(histories[position])
  }

  fun updateHistories(histories: List<DrugHistory>) {
    this.histories.clear()
    this.histories.addAll(histories)
    // Redraws every row, since the list is swapped as a whole with no per-item changes.
    this.notifyDataSetChanged()
  }


}
