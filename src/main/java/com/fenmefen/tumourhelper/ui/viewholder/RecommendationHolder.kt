/*
 * Base ViewHolder with an empty setRecommendation. Subclasses override it to bind a
 * RecommendationHeadline.
 */
package com.fenmefen.tumourhelper.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.network.model.RecommendationHeadline

open class RecommendationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun setRecommendation(recommendation: RecommendationHeadline) {

    }
}
