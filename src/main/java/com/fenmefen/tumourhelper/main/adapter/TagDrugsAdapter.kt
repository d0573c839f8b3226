/*
 * Lists DrugUse entries, passing each one and the shared sameInterval flag to its row holder, and
 * opens a search page for a drug's instructions when its row is tapped. updateDrugs resets the
 * flag, replaces the drug list and records an interval,remark key for each drug before redrawing.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.DrugUse
import com.fenmefen.tumourhelper.main.viewHolder.TagDrugViewHolder
import com.fenmefen.tumourhelper.utils.ActivityUtil

class TagDrugsAdapter(val context: Context, var sameInterval: Boolean) : RecyclerView.Adapter<TagDrugViewHolder>() {

    private val drugs=ArrayList<DrugUse>()
    private val drugTag=HashSet<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagDrugViewHolder {
        val v= LayoutInflater.from(context).inflate(R.layout.item_tag_drug,parent,false)
        return TagDrugViewHolder(v)
    }

    override fun getItemCount(): Int {
        return drugs.size
    }

    override fun onBindViewHolder(holder: TagDrugViewHolder, position: Int) {
        // sameInterval is one flag for the whole list, so every row is bound with the same value.
        holder.setDrug(drugs[position],sameInterval)
        // Opens the drug's package insert search page
        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val url = "http://drugs.dxy.cn/search/drug.htm?keyword=${drugs[position].name}"
                ActivityUtil.openUrlActivity(context, url, "${drugs[position].name}说明书")
            }
        })
    }

    fun updateDrugs(drugs: List<DrugUse>,sameInterval: Boolean) {
        this.sameInterval=sameInterval
        this.drugs.clear()
        this.drugs.addAll(drugs)
        for (it in this.drugs){
            // Each key joins interval and remark with a comma. Because drugTag is a set, two drugs
            // sharing both values add one entry, and keys from earlier calls remain since only
            // drugs is cleared.
            drugTag.add("${it.interval},${it.remark}")
        }
        notifyDataSetChanged()
    }
}
