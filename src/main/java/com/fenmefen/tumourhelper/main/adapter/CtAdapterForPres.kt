/*
 * Lists clinical trials for a prescription screen, collapsed to limit rows until the user expands
 * them. getCount sets hasMore when the list is longer than a positive limit. getView then shows a
 * toggle on the first row while collapsed, or on the last row while expanded, and a tap flips
 * showAll and redraws the list. Each row's CtViewHolderForPres is built with the cancer string and
 * kept in the view's tag.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Prescription2Bean

class CtAdapterForPres(val context: Context, private val cts: List<Prescription2Bean.Ct>, val cancer:String, var limit: Int=2) : BaseAdapter() {

    private var uid: String = ""
    /*
    	显示所有临床试验，不根据默认展示限制。
     */
    var showAll = false
    var isCard = false
    var hasMore=false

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
        // With limit 2 and five trials hasMore becomes true; with limit 0, or five trials and
        // limit 5, it stays as it was.
        if (limit in 1..(res-1)&&!showAll) hasMore=true
        if (limit>=0&&!showAll&&res>limit)res=limit
        return res
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: CtViewHolderForPres
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_clinical_trial_pres, parent, false)
            holder = CtViewHolderForPres(convertView!!,cancer)
            convertView.tag = holder
        } else {
            holder = convertView.getTag() as CtViewHolderForPres
        }
        // Relies on hasMore from getCount; while collapsed the toggle sits on row 0, while
        // expanded on the last trial's row.
        if (position==0&&hasMore&&!showAll){
            holder.tvMore.text="更多临床资讯"
            holder.tvMore.visibility=View.VISIBLE
        } else if (position== cts.lastIndex&&hasMore&&showAll){
            holder.tvMore.text="隐藏临床资讯"
            holder.tvMore.visibility=View.VISIBLE
        } else{
            holder.tvMore.visibility=View.GONE
        }

        // The listener is replaced on every bind, so it is set even on rows where the toggle is
        // hidden.
        holder.tvMore.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                showAll=!showAll
                try {
                    this@CtAdapterForPres.notifyDataSetChanged()
                }catch (e:Exception){}
            }

        })

        holder.ct=cts[position]

        return convertView

    }


}
