/*
 * Binds one ArticlePres into a prescription row showing cancer, tag, prescription name, the author
 * with an avatar, and a favourite icon with its count. The type field picks what is shown. Type 1
 * shows the prescription tag and hides the author and avatar. Type 2 shows the author-prescription
 * tag along with the author and avatar. Any other type shows the author and avatar with neither
 * tag. updateFav refreshes only the count and icon, so a favourite toggle can update the row
 * without a full rebind.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ArticlePres
import com.fenmefen.tumourhelper.common.isNotNullOrBlank
import com.makeramen.roundedimageview.RoundedImageView

class ArticlePresViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvCancer = itemView.findViewById<TextView>(R.id.tvCancer)
    val tvPresName = itemView.findViewById<TextView>(R.id.tvPresName)
    val tvTag = itemView.findViewById<TextView>(R.id.tvTag)
    val ivAvatar = itemView.findViewById<RoundedImageView>(R.id.ivAvatar)
    val tvAuthor = itemView.findViewById<TextView>(R.id.tvAuthor)
    val tvTagPres = itemView.findViewById<TextView>(R.id.tvTagPres)
    val tvTagAuthorPres = itemView.findViewById<TextView>(R.id.tvTagAuthorPres)
    val tvFavs = itemView.findViewById<TextView>(R.id.tvFavs)
    val btnFav = itemView.findViewById<LinearLayout>(R.id.llFav)
    val ivFav = itemView.findViewById<ImageView>(R.id.ivFav)

    fun setPres(pres: ArticlePres) {
        tvCancer.text = pres.cancer
        tvTag.text = pres.tag
        tvPresName.text = pres.presName
        tvAuthor.text = pres.name
        // A null or blank avatar shows the bundled default image, which also overwrites any image
        // left from a recycled row.
        if (isNotNullOrBlank(pres.avatar)) {
            Glide.with(itemView).load(pres.avatar).into(ivAvatar)
        } else {
            ivAvatar.setImageResource(R.drawable.xk_default_male)
        }
        // Only an isFav of 1 shows the filled icon. Every other value shows the empty one.
        ivFav.setImageResource(if (pres.isFav == 1) R.drawable.faved else R.drawable.fav)
        tvFavs.text = pres.favs.toString()

        tvTagPres.visibility = if (pres.type == 1) View.VISIBLE else View.GONE
        tvTagAuthorPres.visibility = if (pres.type == 2) View.VISIBLE else View.GONE
        tvAuthor.visibility = if (pres.type == 1) View.GONE else View.VISIBLE
        ivAvatar.visibility = if (pres.type == 1) View.GONE else View.VISIBLE
    }

    /**
     * The caller supplies the new count and state, and nothing else in the row changes.
     */
    fun updateFav(favs: Int, fav: Boolean) {
        tvFavs.text = favs.toString()
        ivFav.setImageResource(if (fav) R.drawable.faved else R.drawable.fav)
    }
}
