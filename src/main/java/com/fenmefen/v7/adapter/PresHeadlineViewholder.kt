/*
 * Fills one prescription-headline row from its binding: a title built from cancer and sub-cancer,
 * plus the version, name and tag. The favourites and purchasable views are hidden. The cancer
 * header container is shown where this row starts a new cancer group compared with the previous
 * headline supplied by the adapter.
 */
package com.fenmefen.v7.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.databinding.ItemPresBinding
import com.fenmefen.tumourhelper.network.model.PrescriptionHeadline

class PresHeadlineViewholder(
    val itemBinding: ItemPresBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun setPres(headline: PrescriptionHeadline, prePres: PrescriptionHeadline?) {
        val cancer = headline.cancer
        val cancerSon = headline.cancerSon!!
        // For example, cancer "X" with cancerSon "Y" gives "X/Y"; an empty cancerSon shows only
        // the cancer.
        val title = if (cancerSon.isNotEmpty())
            headline.cancer + "/" + headline.cancerSon
        else cancer
        itemBinding.tvCancer.text = title
        itemBinding.tvVersion.text = headline.prescriptionVersion

        itemBinding.tvFavs.visibility = View.GONE

        itemBinding.tvPresName.text = headline.presName
        itemBinding.tvTag.text = headline.tag
        itemBinding.ivPurchasable.visibility = View.GONE
        // Show the cancer header only when it differs from the previous item's
        if (cancerSon.isNotEmpty() && prePres != null) {
            if (headline.cancerSon == prePres.cancerSon) itemBinding.cancerContainer.visibility =
                View.GONE
            else itemBinding.cancerContainer.visibility = View.VISIBLE
        } else if (prePres != null && headline.cancer!!.isNotEmpty()) {
            if (headline.cancer == prePres.cancer) itemBinding.cancerContainer.visibility =
                View.GONE
            else itemBinding.cancerContainer.visibility = View.VISIBLE
        } else if (prePres == null) {
            itemBinding.cancerContainer.visibility = View.VISIBLE
        }
    }

}
