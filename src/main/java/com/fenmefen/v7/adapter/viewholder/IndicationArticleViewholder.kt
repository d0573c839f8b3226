/*
 * Binds one article title into the item view's text field, looking the view up again on each call.
 */
package com.fenmefen.v7.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.R

class IndicationArticleViewholder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun setArticle(title: String) {
        itemView.findViewById<TextView>(R.id.text).text = title
    }

}
