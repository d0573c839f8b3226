/*
 * Shows a list of Store items in a RecyclerView. setStores replaces the whole backing list and
 * redraws it, and each row inflated from item_store is filled by handing its Store to the holder.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Store
import com.fenmefen.tumourhelper.main.viewHolder.StoreViewholder

class StoreAdapter(val context: Context) : RecyclerView.Adapter<StoreViewholder>() {
    private val stores=ArrayList<Store>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewholder {
        val v=LayoutInflater.from(context).inflate(R.layout.item_store,parent,false)
        return StoreViewholder(v)
    }

    override fun getItemCount(): Int {
        return stores.size
    }

    override fun onBindViewHolder(holder: StoreViewholder, position: Int) {
        holder.setStore(stores[position])
    }

    /**
     * Copies the given items rather than keeping the caller's list, so later changes to that list
     * appear only after another call.
     */
    fun setStores(stores: List<Store>) {
        this.stores.clear()
        this.stores.addAll(stores)
        notifyDataSetChanged()
    }

}
