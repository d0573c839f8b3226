/*
 * Copies a DrugHeadline's name, specification, vendor and price into four TextViews of a list row,
 * with the price shown as given, unlike the currency-prefixed result row.
 */
package com.fenmefen.tumourhelper.ui.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.network.model.DrugHeadline

class DrugHeadlineViewholder(itemView: View) : RecyclerView.ViewHolder(itemView){
    private val tvDrug = this.itemView.findViewById<TextView>(R.id.tv_drug)
    private val tvSpecification = this.itemView.findViewById<TextView>(R.id.tv_specification)
    private val tvVendor =  this.itemView.findViewById<TextView>(R.id.tv_vendor)
    private val tvPrice =  this.itemView.findViewById<TextView>(R.id.tv_price)

    /**
     * Overwrites all four views on each call, so a recycled row shows only the new drug.
     */
    fun setDrug(drug: DrugHeadline){
        tvDrug.text = drug.name
        tvSpecification.text = drug.specification
        tvVendor.text = drug.vendor
        tvPrice.text = drug.price
    }
}
