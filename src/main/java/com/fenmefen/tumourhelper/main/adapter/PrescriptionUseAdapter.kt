/*
 * Feeds an ExpandableListView from a WorkChemotherapyBean: each group is one
 * ChemotherapyDetailBean in workChemotherapyBean.list, and its children are that bean's own list
 * entries. Every group index is shifted by firstGroupOffset, which skips list[0] when that group
 * has exactly one entry and the same alphabet as workChemotherapyBean.prescription. getGroupCount
 * uses the same test, so the counts and the lookups stay in step. Group and child views are reused
 * by keeping their holder in the view's tag.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ChemotherapyDetailBean
import com.fenmefen.tumourhelper.bean.WorkChemotherapyBean
import com.fenmefen.tumourhelper.main.viewHolder.ChemotherapyItemHolder
import com.fenmefen.tumourhelper.main.viewHolder.ChemotherapyListHolder

class PrescriptionUseAdapter(val context : Context, val workChemotherapyBean: WorkChemotherapyBean) : BaseExpandableListAdapter() {

    private val mInflater = LayoutInflater.from(context)
    /**
     * This is the same list object as workChemotherapyBean.list; some methods read through one
     * name and some through the other.
     */
    private val mDataList : List<ChemotherapyDetailBean> = workChemotherapyBean.list

    override fun getGroup(groupPosition: Int): Any {
        // Example: if the first group is skipped, groupPosition 0 returns list[1].
        return mDataList[groupPosition + firstGroupOffset()]
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val holder: ChemotherapyListHolder
        var view = convertView
        if (view == null) {
            view = mInflater.inflate(R.layout.item_chemotherapy_list, parent, false)
            holder = ChemotherapyListHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as ChemotherapyListHolder
        }

        holder.setPrescriptionUse(mDataList[groupPosition + firstGroupOffset()])

        // Both branches assign view, so the non-null assertion holds.
        return view!!
    }

    /**
     * A group with the prescription's alphabet reports one fewer child. With 4 entries it reports
     * 3, so childPosition runs 0..2 and entry 3 is never shown. A group with one entry reports 0,
     * which is the case getGroupCount drops for the first group.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        val prescription = workChemotherapyBean.list[groupPosition + firstGroupOffset()]
        return if (prescription.alphabet == workChemotherapyBean.prescription.alphabet) {
            prescription.list.size - 1
        } else {
            prescription.list.size
        }
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        val list = mDataList[groupPosition + firstGroupOffset()].list
        // Children are read in the stored order, as getChildView shows them.
        return list[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are positions within a group, not values taken from the data.
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val holder: ChemotherapyItemHolder
        var view = convertView
        if (view == null) {
            view = mInflater.inflate(R.layout.item_chemotherapy_item, parent, false)
            holder = ChemotherapyItemHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as ChemotherapyItemHolder
        }

        val list = mDataList[groupPosition + firstGroupOffset()].list
        holder.setData(context, list[childPosition])

        return view!!
    }

    /**
     * Reads list[0], so the list must hold at least one group. Example: 3 groups, with the first
     * holding one entry of alphabet A and the prescription also A, gives 2.
     */
    override fun getGroupCount(): Int {
        return if (workChemotherapyBean.list[0].list.size == 1
            && workChemotherapyBean.list[0].alphabet == workChemotherapyBean.prescription.alphabet) {
            workChemotherapyBean.list.size - 1
        } else {
            workChemotherapyBean.list.size
        }
    }

    /**
     * Returns 1 only for the same condition getGroupCount tests, and 0 otherwise.
     */
    private fun firstGroupOffset(): Int {
        val first = workChemotherapyBean.list[0]
        return if (first.list.size == 1 && first.alphabet == workChemotherapyBean.prescription.alphabet) 1 else 0
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

}
