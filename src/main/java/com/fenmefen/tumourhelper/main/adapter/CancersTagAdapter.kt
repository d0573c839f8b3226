/*
 * Declares a RecyclerView adapter typed to CancerTagViewHolder that keeps the Context it is built
 * with.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.main.viewHolder.CancerTagViewHolder

class CancersTagAdapter(val context: Context) : RecyclerView.Adapter<CancerTagViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancerTagViewHolder {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: CancerTagViewHolder, position: Int) {
        TODO("Not yet implemented")
    }


}
