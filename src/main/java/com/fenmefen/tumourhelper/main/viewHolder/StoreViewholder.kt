/*
 * Binds one store row by writing the name, address and price straight into text views. The store's
 * tags fill a nested horizontal RecyclerView through a StoreTagAdapter.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Store
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.main.adapter.StoreTagAdapter

class StoreViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvStoreName: TextView = itemView.findViewById(R.id.tvStoreName)
    val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
    val rvTags: RecyclerView = itemView.findViewById(R.id.rvTags)
    val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)


    fun setStore(store: Store) {
        tvStoreName.text = store.name
        tvAddress.text = store.address
        tvPrice.text = store.price
        if (store.tags.isNotNullOrEmpty()) {
            // A fresh adapter and horizontal layout manager are built on every bind, and the tags
            // are handed to the adapter only after it is attached.
            val adapter = StoreTagAdapter(itemView.context)
            rvTags.adapter = adapter
            rvTags.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            adapter.setTags(store.tags!!)
        } else {
            // Removing the adapter clears any tags left from the row this holder showed before.
            rvTags.adapter = null
        }
    }
}
