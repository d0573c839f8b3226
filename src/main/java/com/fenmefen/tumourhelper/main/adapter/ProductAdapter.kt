/*
 * Lists commodities in a RecyclerView and colors the row at curSelection as highlighted. A tap
 * only reports its position to listener, leaving any change to curSelection and the redraw to the
 * caller.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean

class ProductAdapter(val context: Context, val commodities: List<PrescriptionEventBean.ListBean.Commodity>, var curSelection: Int) :
    RecyclerView.Adapter<ProductViewHolder>() {
    /**
     * Must be set before the first tap, or the click throws UninitializedPropertyAccessException.
     */
    lateinit var listener: OnItemClickListener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false)
        return ProductViewHolder(view)
    }

    override fun getItemCount(): Int {
        return commodities.size
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // After changing curSelection the caller must notify for rows to repaint. A value outside
        // 0 until size highlights no row.
        val highLight = position == curSelection
        holder.setCommodity(commodities[position], highLight)
        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound.
            listener.onSelect(position)
        }
    }

    interface OnItemClickListener{
        fun onSelect(position: Int)
    }

}
