/*
 * Fills a drug search result row from a DrugHeadline, prefixing the price with a yen sign and a
 * space and letting the caller decide whether the ingredient line is shown.
 */
package com.fenmefen.tumourhelper.ui.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.network.model.DrugHeadline

class DrugResultViewholder (itemView: View) : RecyclerView.ViewHolder(itemView){
    private val tvDrug = this.itemView.findViewById<TextView>(R.id.tv_drug)
    private val tvSpecification = this.itemView.findViewById<TextView>(R.id.tv_specification)
    private val tvVendor =  this.itemView.findViewById<TextView>(R.id.tv_vendor)
    private val tvPrice =  this.itemView.findViewById<TextView>(R.id.tv_price)
    private val tvIngredient = this.itemView.findViewById<TextView>(R.id.tv_ingredient)

    fun setDrug(drug: DrugHeadline,showIngrdient: Boolean){
        tvDrug.text = drug.name
        tvSpecification.text = drug.specification
        tvVendor.text = drug.vendor
        tvPrice.text = "¥ " + drug.price
        // The ingredient text is set even when the view is hidden; showIngrdient only controls
        // visibility, and GONE removes the line from layout.
        tvIngredient.visibility = if(showIngrdient) View.VISIBLE else View.GONE
        tvIngredient.text = drug.ingredient
    }
}
