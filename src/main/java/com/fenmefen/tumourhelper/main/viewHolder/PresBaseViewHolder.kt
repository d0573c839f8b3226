/*
 * Bare holder that only wraps its row view and binds no fields.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PresBaseViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
