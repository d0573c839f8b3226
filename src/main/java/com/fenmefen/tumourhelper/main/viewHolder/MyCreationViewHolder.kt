/*
 * Fills a row in the user's own prescriptions list from a PresBean. It uses the same view ids as
 * the favourite-prescription row and also looks up a delete icon. setPres sets the optional
 * category header, the cancer/version line, title, tag and favourite icon. It rewrites every view
 * it touches on each call.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PresBean
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty

class MyCreationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvCancer: TextView = itemView.findViewById(R.id.tvCancer)
    val llCancer: LinearLayout = itemView.findViewById(R.id.linearLayout)
    val tvpresNo: TextView = itemView.findViewById(R.id.tvPresNo)
    val tvTitle: TextView = itemView.findViewById(R.id.tvPresName)
    val tvTag: TextView = itemView.findViewById(R.id.tvTag)
    val ivDelete: ImageView = itemView.findViewById(R.id.ivDelete)
    val llFav: LinearLayout = itemView.findViewById(R.id.llFav)
    val ivFav: ImageView = itemView.findViewById(R.id.ivFav)
    val tvFav: TextView = itemView.findViewById(R.id.tvFavs)

    fun setPres(pres: PresBean, showHeader: Boolean = false) {
        if (showHeader) {
            tvCancer.text = pres.cancerCategory
            llCancer.visibility = View.VISIBLE
        } else {
            llCancer.visibility = View.GONE
        }
        // A version is appended after a space, e.g. cancer "A" and version "1234.v2" give "A
        // 1234.v2". A null or empty version leaves just the cancer name.
        if (pres.prescriptionVersion.isNotNullOrEmpty()) {
            tvpresNo.text = pres.cancer + " " + pres.prescriptionVersion
        } else {
            tvpresNo.text = pres.cancer
        }
        tvTitle.text = pres.prescriptionName
        tvTag.text = pres.tag
        // Only the exact value 1 shows the favourited icon. Every other value shows the plain one.
        if (pres.isFav == 1) {
            ivFav.setImageResource(R.drawable.faved)
        } else {
            ivFav.setImageResource(R.drawable.fav)
        }
        // The count view is always hidden here, but its text still follows favs.
        tvFav.visibility = View.GONE
        tvFav.text = pres.favs.toString()

    }
}
