/*
 * Feeds an ExpandableListView in which each group is a FavorCancer and its children are that
 * cancer's prescriptions. The group list lives in cancers; init sets it through updateCancers, and
 * calling updateCancers again replaces it and refreshes the list. Group and child rows reuse
 * recycled views through holders kept in each view's tag. Every child holder receives listener
 * when it is bound. A group shows its icon only when it starts a new category.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.FavorCancer
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.main.viewHolder.CancerItemViewHolder
import com.fenmefen.tumourhelper.main.viewHolder.CancersGroupViewHolder

class CancersAdapter(val context: Context, cancerList : List<FavorCancer>) : BaseExpandableListAdapter(){

    private val inflator = LayoutInflater.from(context)
    /**
     * This property is nullable, but init fills it, so the non-null assertions in the getters hold
     * once the object is constructed.
     */
    private var cancers :List<FavorCancer>? = null
    var listener :IInternetDataListener? = null
    init {
        updateCancers(cancerList)
    }

    fun updateCancers(cancerList: List<FavorCancer>){
        cancers = cancerList
        notifyDataSetChanged()
    }


    /**
     * This keeps the constructor's list, and updateCancers does not change it, so after an update
     * it can differ from cancers.
     */
    var cancerList = cancerList

    override fun getGroupCount(): Int = cancers!!.size

    override fun getGroup(groupPosition: Int): FavorCancer {
        return cancers!![groupPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        //返回一个类别界面
        val view : View
        val viewHolder : CancersGroupViewHolder
        if (convertView == null){
            view = inflator.inflate(R.layout.item_favorite_group, parent, false)
            viewHolder = CancersGroupViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as CancersGroupViewHolder
        }
        val cancer = getGroup(groupPosition)
        viewHolder.setCancer(cancer)
        // The check on groupPosition == 0 comes first, which stops getGroup(-1) from being called.
        // Example: categories X, X, Y show the icon on groups 0 and 2.
        if (groupPosition == 0 || cancer.category != getGroup(groupPosition-1).category)
            viewHolder.showIcon()  else viewHolder.hideIcon()

        return view
    }

    /**
     * A null or empty prescriptions list gives 0 children, so getChild is never asked for a child
     * of such a group.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        //返回某个条目下有多少个对象
        return if (cancers!![groupPosition].prescriptions ==null || cancers!![groupPosition].prescriptions.isEmpty()) 0 else cancers!![groupPosition].prescriptions.size
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {

        //返回某一个对象  方法参照上面 getGroup() 返回类别自己的对象
        return cancers!![groupPosition].prescriptions!![childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        //同上
        return  childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {

        //返回一个子项的界面
        val view : View
        val viewHolder : CancerItemViewHolder
        if (convertView == null){
            view = inflator.inflate(R.layout.item_favorite_item, parent, false)
            viewHolder = CancerItemViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as CancerItemViewHolder
        }
        // Both the prescription and the listener are set again on every bind, because a recycled
        // holder may still hold another row's values; listener may be null.
        viewHolder.prescription = cancers!![groupPosition].prescriptions!![childPosition]
        viewHolder.listener  = listener
        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        //返回true 是的 item可点击
        return true;
    }

    override fun hasStableIds(): Boolean {
        //ID稳定
        return true;
    }

}
