/*
 * Feeds a fixed list of drug entries into a RecyclerView, inflating each row from item_recipe_drug
 * and handing the holder the entry together with its index. The list comes in through the
 * constructor, and nothing here notifies the view of later changes to it.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.SavePostBean
import com.fenmefen.tumourhelper.main.viewHolder.RecipeDrugViewholder

class RecipeDrugAdater(val context: Context, val drugs: List<SavePostBean.ListBean>) : RecyclerView.Adapter<RecipeDrugViewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeDrugViewholder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_recipe_drug, parent, false)
        return RecipeDrugViewholder(view)
    }

    override fun getItemCount(): Int {
        return drugs.size
    }

    override fun onBindViewHolder(holder: RecipeDrugViewholder, position: Int) {
        holder.setDrug(drugs[position], position)
    }

}
