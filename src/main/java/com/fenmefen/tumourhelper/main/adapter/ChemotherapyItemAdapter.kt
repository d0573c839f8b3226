/*
 * Binds one chemotherapy group's treatment entries to rows showing an alphabet label, an
 * overall-response result and system, a start time and the joined side-effect levels. Two lists
 * are kept: allData holds everything last supplied, and list holds what is shown after dropping
 * entries whose pid equals the current filter. setFilter and update both rebuild list from allData
 * and refresh the view. Tapping a row opens EMRDrugDetailActivity with that entry's details, the
 * name set by the caller, and its 1-based position.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ChemotherapyDetailBean
import com.fenmefen.tumourhelper.main.activity.EMRDrugDetailActivity
import com.fenmefen.tumourhelper.main.viewHolder.ChemotherapyItemHolder

import java.io.Serializable

class ChemotherapyItemAdapter(private val mContext: Context,
                              private val mDataList: List<ChemotherapyDetailBean.ListBean>) : BaseAdapter() {
    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Holds the pid to hide; it starts empty and is kept so that update can re-apply it to new
     * data.
     */
    private var filter:String =""
    var name:String? = null
    /**
     * allData is the unfiltered source and list the filtered view; getCount, getItem and getView
     * read only list, so positions always refer to the filtered order.
     */
    private var allData : List<ChemotherapyDetailBean.ListBean> = mDataList
    private var list : List<ChemotherapyDetailBean.ListBean> = mDataList
    private var isContain = false

    override fun getCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }
    //更新treament
    fun setFilter(fitlerPresciption:String) {
        // Filters from allData rather than list, so changing the filter can bring back entries
        // hidden by an earlier one. With pids [p1, p2, p1] and filter "p1", only the p2 entry is
        // shown.
        filter = fitlerPresciption
        list = allData.filter {
            it.pid != fitlerPresciption
        }
        notifyDataSetChanged()
    }
    /**
     * Replaces the source and re-applies the stored filter, so a filter set before an update still
     * hides matching entries afterwards.
     */
    fun update(mDataList : List<ChemotherapyDetailBean.ListBean>){
        allData = mDataList
        list = mDataList
        list = list.filter {
            it.pid != filter
        }
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ChemotherapyItemHolder
        // Inflates a row only when none is recycled, keeping the holder in the view's tag so
        // recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_chemotherapy_item, parent, false)
            holder = ChemotherapyItemHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ChemotherapyItemHolder
        }
        holder.alphabetTv.text = list[position].alphabet.toString()
        holder.resultTv.text = list[position].overallResponse!!.result.toString()
        holder.systemTv.text = list[position].overallResponse!!.system
        // The placeholder for an empty result is hidden only when the system text is non-null and
        // non-empty.
        if(!list[position].overallResponse!!.system.isNullOrEmpty()){
            holder.resultNull.visibility = View.GONE
        }else{
            holder.resultNull.visibility = View.VISIBLE
        }
        holder.timeTv.text = list[position].beginTime


        // reduce throws on an empty list, so joining is done only inside this non-empty check.
        // Levels ("Nausea","2","mild") and ("Rash","1","") join to "Nausea 2 mild;Rash 1 ".
        if(list[position].sideEffectLevel.isNotEmpty()){
            val adapter = ChemotherapyResultAdapter(mContext,list[position].sideEffectLevel)
            val levelList  =  list[position].sideEffectLevel.map { "${it.name} ${it.level} ${it.detail}" }
            val levelValue  = levelList.reduce{ acc, next -> "$acc;$next" }
            holder.sideEffectTv.text = levelValue
            holder.sideEffectTv.visibility = View.VISIBLE
            holder.sideEffectNull.visibility = View.GONE
        }else{
            holder.sideEffectTv.visibility = View.GONE
            holder.sideEffectNull.visibility = View.VISIBLE
        }

        // The listener is set again on every bind, so a recycled row always opens the entry for
        // the position it now shows. "times" is position + 1 within the filtered list, so the
        // first visible row sends 1.
        convertView!!.setOnClickListener {
            val intent = Intent(mContext,EMRDrugDetailActivity::class.java)
            intent.putExtra("pid",list[position].pid)
            intent.putExtra("overall_response",list[position].overallResponse as Serializable)
            intent.putExtra("side_effect",list[position].sideEffectLevel as Serializable)
            intent.putExtra("name",name)
            intent.putExtra("times",position + 1)
            mContext.startActivity(intent)
        }
        return convertView
    }

}
