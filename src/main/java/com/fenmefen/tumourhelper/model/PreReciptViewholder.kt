/*
 * Binds one drug row of a prescription list: image, trade name, spec times pack size, price and a
 * suggested quantity. setData also writes that quantity back into the bean's count, so each bind
 * resets the item's count. The increment and decrement views and etNum are exposed as fields for
 * the code that creates the holder to wire up.
 */
package com.fenmefen.tumourhelper.model

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.SavePostBean
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import kotlin.math.ceil

class PreReciptViewholder(itemtView: View) : RecyclerView.ViewHolder(itemtView) {
    val ivDrug: ImageView = itemView.findViewById(R.id.ivDrug)
    val tvDrug: TextView = itemView.findViewById(R.id.tvDrugName)
    val tvSpec: TextView = itemView.findViewById(R.id.tvSpec)
    val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
    val btnIncrement: TextView = itemView.findViewById(R.id.btnIncrement)
    val btnDecrement: TextView = itemView.findViewById(R.id.btnDecrement)
    val etNum: EditText = itemView.findViewById(R.id.etNum)

    fun setData(drug: SavePostBean.ListBean) {
        val commodity = drug.recipeDrug
        // Glide is skipped when the image is null or empty.
        if (commodity.image.isNotNullOrEmpty()) {
            Glide.with(itemView).load(commodity.image).into(ivDrug)
        }
        tvDrug.text = commodity.tradeName
        tvSpec.text = "${commodity.spec} x ${commodity.delivery_pack}"
        tvPrice.text = "￥${commodity.price}"
        // Number of packs needed to cover the usage; falls back to 1 if it can't be computed
        try {
            // Rounds up so the packs cover the whole usage. For example, usage 30 with
            // delivery_pack 14 gives 30 / 14 = 2.14, which becomes 3. A null delivery_pack, or any
            // other exception, falls back to a count of 1.
            val preNum = ceil(commodity.usage / commodity.delivery_pack!!.toDouble()).toInt()
            etNum.setText("$preNum")
            commodity.count = preNum
        } catch (e: Exception) {
            etNum.setText("1")
            commodity.count = 1
        }
    }
}
