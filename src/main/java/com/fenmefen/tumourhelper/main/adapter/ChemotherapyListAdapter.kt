/*
 * Binds a list of chemotherapy groups to rows that each show an alphabet label, a shortened name
 * and a nested ListView of that group's entries. For each row, getView builds a fresh
 * ChemotherapyItemAdapter over the group's entries in reverse order and passes it the stored
 * prescription filter and the group's full, untrimmed name. Tapping the name opens
 * PrescriptionView2Activity with the first entry's prescription id, and tapping a nested item
 * opens EMRDrugDetailActivity. setFilter only stores the id, so it applies to rows bound after the
 * call.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ChemotherapyDetailBean
import com.fenmefen.tumourhelper.bean.WorkResultBean
import com.fenmefen.tumourhelper.main.activity.EMRDrugDetailActivity
import com.fenmefen.tumourhelper.main.activity.PrescriptionView2Activity
import com.fenmefen.tumourhelper.main.viewHolder.ChemotherapyListHolder

import java.io.Serializable

/**
 * The constructor list only seeds mDataList. updateList replaces mDataList but leaves the public
 * list property unchanged.
 */
class ChemotherapyListAdapter(private val mContext: Context, var list: List<ChemotherapyDetailBean>) : BaseAdapter() {
    private var mDataList: List<ChemotherapyDetailBean>? = list
    private val mInflater: LayoutInflater
    /**
     * Passed to each nested adapter in getView, so every row hides entries whose pid equals this
     * id.
     */
    private var fitlerPresciption:String = ""
    /**
     * Reading this before setData throws UninitializedPropertyAccessException, since it is
     * lateinit.
     */
    lateinit var mChemotherapyData: WorkResultBean



    init {
        mInflater = LayoutInflater.from(mContext)
    }
    /**
     * Swaps the data and refreshes, which rebinds rows with new nested adapters.
     */
    fun updateList(list: List<ChemotherapyDetailBean>) {
        this.mDataList = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mDataList!!.size
    }

    override fun getItem(position: Int): Any {
        return mDataList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ChemotherapyListHolder
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_chemotherapy_list, parent, false)
            holder = ChemotherapyListHolder(convertView)
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as ChemotherapyListHolder
        }
        holder.alphabetTv.text = mDataList!![position].alphabet
        var name = mDataList!![position].name
        // Keeps the text after the first colon, checking the full-width colon before the ASCII
        // one. For example, "X：ABC" shows "ABC", and "A:B:C" shows "B:C".
        name = if(name.contains("：")){
            name.split("：", limit = 2)[1]
        }else if(name.contains(":")){
            name.split(":", limit = 2)[1]
        }else{
            name
        }
        holder.contentTv.text = name
        holder.contentTv.setOnClickListener {
            // Reads the first entry of the group, so a group with no entries would throw
            // IndexOutOfBoundsException when its name is tapped.
            val cancerId = mDataList!![position].list[0].prescriptionId

            val intent = Intent(mContext, PrescriptionView2Activity::class.java)
            intent.putExtra("cancer_id", cancerId)
            mContext.startActivity(intent)
        }
        // Reverses the entries so the last one in the data appears first, before the nested
        // adapter filters them.
        val list = mDataList!![position].list.reversed()
        val adapter = ChemotherapyItemAdapter(mContext,list)
        adapter.setFilter(fitlerPresciption)
        // Passes the full name, not the trimmed text shown in contentTv.
        adapter.name = mDataList!![position].name
        holder.ChemotherapyLv.adapter = adapter


        // Looks up the tapped row in the reversed list captured above, which also feeds the nested
        // adapter.
        holder.ChemotherapyLv.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
            val intent = Intent(mContext,EMRDrugDetailActivity::class.java)
            intent.putExtra("pid",list[i].pid)
            intent.putExtra("side_effect",list[i].sideEffectLevel as Serializable)
            mContext.startActivity(intent)

        }
        return convertView
    }
    //更新treament
    fun setFilter(prescriptionId:String?) {
        // Stores the id without refreshing, so callers must bind or refresh rows afterwards. A
        // null argument throws NullPointerException because of the non-null assertion.
        this.fitlerPresciption = prescriptionId!!
    }
    /**
     * Only stores the bean; no method here reads it back.
     */
    fun setData(mChemotherapyData: WorkResultBean) {
        this.mChemotherapyData = mChemotherapyData
    }

}
