/*
 * Declares an expandable-list adapter built from a Context and a WorkResultBean, both kept as
 * public read-only properties, and overrides the group and child callbacks of
 * BaseExpandableListAdapter.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import com.fenmefen.tumourhelper.bean.WorkResultBean

/**
 * The constructor takes its data as one WorkResultBean rather than a list, so any group and child
 * counts would have to come from that bean.
 */
class ChemotherapyExpandableAdapter(val context: Context, val workbean: WorkResultBean):BaseExpandableListAdapter() {
    override fun getGroup(groupPosition: Int): Any {
        TODO("not implemented") 
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        TODO("not implemented") 
    }

    override fun hasStableIds(): Boolean {
        TODO("not implemented") 
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        TODO("not implemented") 
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        TODO("not implemented") 
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        TODO("not implemented") 
    }

    override fun getGroupId(groupPosition: Int): Long {
        TODO("not implemented") 
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View? {
        TODO("not implemented") 
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        TODO("not implemented") 
    }

    override fun getGroupCount(): Int {
        TODO("not implemented") 
    }

}
