/*
 * Binds one PresBean into a prescription row with the same fields and type rules as
 * ArticlePresViewHolder, but without favourites and with a checkbox. Type 1 shows the prescription
 * tag and hides the author and avatar. Type 2 shows the author-prescription tag with the author
 * and avatar. Any other type shows the author and avatar with no tag.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PresBean
import com.fenmefen.tumourhelper.common.isNotNullOrBlank
import com.makeramen.roundedimageview.RoundedImageView

class ArticlePresViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvCancer = itemView.findViewById<TextView>(R.id.tvCancer)
    val tvPresName = itemView.findViewById<TextView>(R.id.tvPresName)
    val tvTag = itemView.findViewById<TextView>(R.id.tvTag)
    val ivAvatar = itemView.findViewById<RoundedImageView>(R.id.ivAvatar)
    val tvAuthor = itemView.findViewById<TextView>(R.id.tvAuthor)
    val tvTagPres = itemView.findViewById<TextView>(R.id.tvTagPres)
    val tvTagAuthorPres = itemView.findViewById<TextView>(R.id.tvTagAuthorPres)
    val cbCheck = itemView.findViewById<CheckBox>(R.id.cbCheck)

    /**
     * selectMode defaults to false, so callers that omit it get no checkbox. The checkbox's
     * checked state is never set here, only its visibility.
     */
    fun setPres(pres: PresBean, selectMode: Boolean = false) {
        tvCancer.text = pres.cancer
        tvTag.text = pres.tag
        // The name comes from prescriptionName, not presName as in ArticlePres.
        tvPresName.text = pres.prescriptionName
        tvAuthor.text = pres.name
        // A null or blank avatar falls back to the default image, which also clears a recycled
        // row's picture.
        if (isNotNullOrBlank(pres.avatar)) {
            Glide.with(itemView).load(pres.avatar).into(ivAvatar)
        } else {
            ivAvatar.setImageResource(R.drawable.xk_default_male)
        }

        tvTagPres.visibility = if (pres.type == 1) View.VISIBLE else View.GONE
        tvTagAuthorPres.visibility = if (pres.type == 2) View.VISIBLE else View.GONE
        tvAuthor.visibility = if (pres.type == 1) View.GONE else View.VISIBLE
        ivAvatar.visibility = if (pres.type == 1) View.GONE else View.VISIBLE
        if (selectMode) {
            cbCheck.visibility = View.VISIBLE
        } else {
            cbCheck.visibility = View.GONE
        }
    }

    fun updateFav(favs: Int, fav: Boolean) {
    }
}
