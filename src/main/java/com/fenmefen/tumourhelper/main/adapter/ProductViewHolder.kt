/*
 * Holds the views of one item_product row and fills them from a Commodity in setCommodity. Each
 * call sets the visibility or content of every view, so a recycled row carries no visible state
 * from its previous item.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty

class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvName = itemView.findViewById<TextView>(R.id.tvName)
    val tvSpec = itemView.findViewById<TextView>(R.id.tvSpec)
    val tvVendor = itemView.findViewById<TextView>(R.id.tvVendor)
    val tvCommonName = itemView.findViewById<TextView>(R.id.tvCommonName)
    val ivFav = itemView.findViewById<ImageView>(R.id.ivFav)
    val ivSource = itemView.findViewById<ImageView>(R.id.ivSource)

    fun setCommodity(
        commodity: PrescriptionEventBean.ListBean.Commodity, highLight: Boolean
    ) {
        // Only the value 1 shows the favourite mark; any other value hides it.
        if (commodity.isFav == 1) {
            ivFav.visibility = View.VISIBLE
        } else {
            ivFav.visibility = View.GONE
        }

        // The Glide load is tied to itemView. With no icon the view is hidden rather than cleared,
        // so an older image stays loaded but is not seen.
        if (commodity.icon.isNotNullOrEmpty()) {
            ivSource.visibility = View.VISIBLE
            Glide.with(itemView).load(commodity.icon).into(ivSource)
        } else {
            ivSource.visibility = View.GONE
        }

        // The highlight changes only the name's text color; other fields look the same either way.
        if (highLight) {
            tvName.setTextColor(Color.parseColor("#00B7C4"))
        } else {
            tvName.setTextColor(Color.parseColor("#101010"))
        }

        // The name and common name go through setText, and spec and vendor through the text
        // property.
        tvName.setText(commodity.tradeName)
        tvCommonName.setText(commodity.commonName)
        tvSpec.text = commodity.spec
        tvVendor.text = commodity.vendor

    }


}
