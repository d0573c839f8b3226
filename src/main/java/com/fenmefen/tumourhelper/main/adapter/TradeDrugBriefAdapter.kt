/*
 * Lists brief trade-drug entries in item_commercial_drug rows and opens DrugDetailActivity for a
 * tapped drug. An optional keyword set from outside is passed to each holder before it draws its
 * drug, and update replaces the list wholesale.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.TradeDrug
import com.fenmefen.tumourhelper.main.activity.DrugDetailActivity
import com.fenmefen.tumourhelper.main.viewHolder.TradeDrugBriefHolder
import com.fenmefen.tumourhelper.utils.ActivityUtil

class TradeDrugBriefAdapter(val context: Context) : RecyclerView.Adapter<TradeDrugBriefHolder>() {
    private val drugs=ArrayList<TradeDrug.Brief>()
    /**
     * Read at every bind, so a new value appears only on rows bound after it is assigned, such as
     * after the next update.
     */
    var keyword:String?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradeDrugBriefHolder {
        val v=LayoutInflater.from(context).inflate(R.layout.item_commercial_drug,parent,false)
        return TradeDrugBriefHolder(v)
    }

    override fun getItemCount(): Int {
        return drugs.size
    }

    override fun onBindViewHolder(holder: TradeDrugBriefHolder, position: Int) {
        // The holder's keyword is set only while keyword is non-null.
        keyword?.run {
            holder.keyword = keyword!!
        }
        holder.setDrug(drugs[position])
        holder.itemView.setOnClickListener (object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Passes the drug's id under the key "id" for the detail screen to read; the drug
                // is looked up by position when the row is clicked.
                ActivityUtil.startActivityWithData(context,
                        DrugDetailActivity::class.java,
                        "id",drugs[position].id,false)
            }
        })
    }

    fun update(drugList: List<TradeDrug.Brief>) {
        drugs.clear()
        drugs.addAll(drugList)
        notifyDataSetChanged()
    }

}
