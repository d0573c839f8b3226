/*
 * Supplies the views for a FlowLayout tag list of cancer subtypes. An entry whose isCategory
 * equals 1 inflates a category heading layout, and every other entry inflates a selectable tag
 * layout. Both kinds show the entry's name. The adapter keeps its own reference to the list it
 * also hands to TagAdapter.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.CancerBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

// 肿瘤类型选择的子类型可选列表的适配器
class CancerSelectAdapter(private val mContext: Context, mData: List<CancerBean.CancerListBean.SonListBean>
) : TagAdapter<CancerBean.CancerListBean.SonListBean>(mData) {
    private val mData: List<CancerBean.CancerListBean.SonListBean>
    private var favorCancers: List<String>? = null

    init {
        this.mData = mData
    }

    override fun getView(parent: FlowLayout, position: Int, sonListBean: CancerBean.CancerListBean.SonListBean?): View {
        val view:View
        // The entry is read from mData by position, not from the sonListBean argument. Any value
        // other than 1, for example 0, is drawn as a subtype tag.
        if (mData[position].isCategory == 1){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_interest_cancer_category, parent, false)
            CategoryViewHolder(view).textView.text = mData[position].name
        }else{
            view = LayoutInflater.from(mContext).inflate(R.layout.item_cancer_son_select_list, parent, false)
            TagViewHolder(view).textView.text = mData[position].name
        }
        return view
    }

    override fun onSelected(position: Int, view: View?) {
        super.onSelected(position, view)
    }


    /**
     * These holders are created on each getView call and are not stored in the view's tag, so
     * every call inflates a new view.
     */
    inner class CategoryViewHolder(itemView: View) {
        var textView: TextView

        init {
            textView = itemView.findViewById(R.id.item_interest_category_tv)
        }
    }

    inner class TagViewHolder(itemView: View) {
        var textView: TextView

        init {
            textView = itemView.findViewById(R.id.item_cancer_son_tv)
        }
    }
}
