/*
 * Feeds clinical-trial entries into a list view, showing at most limit of them unless limit is
 * negative. Each row's view is reused through a CtViewHolder stored in its tag, and assigning the
 * holder's ct fills the row. isCard picks the card layout for newly inflated rows.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Prescription2Bean

class CtAdapter(val context: Context, private val cts: List<Prescription2Bean.Ct>, var limit: Int=2) : BaseAdapter() {
    private var uid: String

    var isCard = false

    init {
      uid=""
    }

    fun setCurrrentPatient(patientUid: String) {
        this.uid = patientUid
    }
    override fun getItem(position: Int): Prescription2Bean.Ct {
        return cts[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        var res=cts.size
        // With limit 2 and five trials the count is 2; with limit -1 all five show; limit 0 shows
        // none.
        if (limit>=0&&res>limit)res=limit
        return res
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder:CtViewHolder
        if (convertView == null) {
            if (!isCard) convertView = LayoutInflater.from(context).inflate(R.layout.item_clinical_trial, parent, false) else convertView = LayoutInflater.from(context).inflate(R.layout.item_card_clinical_trial, parent, false)
           holder = CtViewHolder(convertView!!)
            // Reused views keep their holder and layout, so changing isCard affects only rows
            // inflated afterwards.
            convertView.tag = holder
        } else {
            holder = convertView.getTag() as CtViewHolder
        }

        holder.ct=cts[position]

        return convertView

    }


}
