/*
 * ListView adapter for `PUse` entries, each shown in an `item_chemothreapy` row. Each row's holder
 * is stored in the view's tag and reused when the view is recycled. `update` swaps in a new list,
 * and `addPuse` appends one item; both then refresh the whole list.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PUse

class PatientUseAdapter(val context: Context, var usesList: MutableList<PUse>) : BaseAdapter() {
    private val inflater = LayoutInflater.from(context)

    fun update(newList: MutableList<PUse>) {
        usesList = newList
        notifyDataSetChanged()
    }

    fun addPuse(p: PUse) {
        // The cast requires `usesList` to really be an `ArrayList`, or it throws
        // `ClassCastException`. The item goes into the same list object, so any caller holding
        // that list sees it too.
        val list = usesList as ArrayList<PUse>
        list.add(p)
        usesList = list
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: PatientUseViewHolder
        // A new row is inflated only when none is recycled; a recycled row gets its holder back
        // from the tag set below.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_chemothreapy, parent, false)
            holder = PatientUseViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as PatientUseViewHolder
        }

        holder.setup(usesList[position])

        return view
    }

    override fun getItem(position: Int): Any {
        return usesList[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are just positions, so they shift when items are added or replaced.
        return position.toLong()
    }

    override fun getCount(): Int {
        return if (usesList.isNullOrEmpty()) 0 else usesList.size
    }
}
