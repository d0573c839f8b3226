/*
 * Binds a brief trade-drug search row. setDrug reads the keyword field, wraps each match of it in
 * a colored font tag and renders the names through Html.fromHtml, then writes the price,
 * specification and vendor. Assign the keyword before each bind.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.TradeDrug

class TradeDrugBriefHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val tvCommercialName: TextView = itemView.findViewById(R.id.tvCommercialName)
    private val tvDrug: TextView = itemView.findViewById(R.id.tvDrug)
    private val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
    private val tvSpecification: TextView = itemView.findViewById(R.id.tvSpecification)
    private val tvVendor: TextView = itemView.findViewById(R.id.tvVendor)
    val ivPurchasable: ImageView = itemView.findViewById(R.id.ivPurchasable)
    var keyword: String = ""

    fun setDrug(drug: TradeDrug.Brief) {
        // Highlight the search keyword in the names
        val hintCommercialName =
            drug.tradeName.replace(keyword, "<font color='#00b7c7'>$keyword</font>", false)
        val hintGenerName =
            drug.commonName.replace(keyword, "<font color='#00b7c7'>$keyword</font> ", false)
        // From Android N the HTML-mode overload is used and the generic name is shown in brackets
        // without highlighting. Older versions use the one-argument overload and show the
        // highlighted generic name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvCommercialName.text = Html.fromHtml(hintCommercialName, Html.FROM_HTML_MODE_LEGACY)
            tvDrug.text = "【${drug.commonName}】"
        } else {
            tvCommercialName.text = Html.fromHtml(hintCommercialName)
            tvDrug.text = Html.fromHtml(hintGenerName)
        }
        // Only an exact match on the placeholder text is shown unchanged, in one fixed color. Any
        // other value gets a ￥ prefix and another color.
        if (drug.retailPrice == "暂无价格") {
            tvPrice.text = drug.retailPrice
            tvPrice.setTextColor(Color.parseColor("#A5A5A5"))
        } else {
            tvPrice.setTextColor(Color.parseColor("#F13358"))
            tvPrice.text = "￥${drug.retailPrice}"
        }

        // Pack 10, packUnit "tablets", component 0.5f and componentUnit "g" give "10tablets:0.5g".
        // A zero component falls back to the raw spec text.
        val specBuilder = StringBuilder()
        if (drug.pack > 0 && drug.packUnit != "")
            specBuilder.append("${drug.pack}${drug.packUnit}:")
        specBuilder.append("${drug.component}${drug.componentUnit}")
        if (drug.component != 0f) {
            tvSpecification.text = specBuilder.toString()
        } else tvSpecification.text = drug.spec
        tvVendor.text = drug.vendor
    }
}
