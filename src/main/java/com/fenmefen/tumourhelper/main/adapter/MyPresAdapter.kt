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

class MyPresAdapter(val context: Context) : RecyclerView.Adapter<TagDrugViewHolder>() {
    private val drugs = ArrayList<DrugUse>()
    val drugTag = HashSet<String>()

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): TagDrugViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_tag_drug, parent, false)
        return TagDrugViewHolder(view)
    }

    override fun getItemCount(): Int {
        return drugs.size
    }

    override fun onBindViewHolder(holder: TagDrugViewHolder,position: Int) {
        val drug = drugs[position]
        // True only when every drug in the current list shares one interval and cycles pair; drugTag is
        // refilled by every updateDrugs call.
        holder.setMyDrug(drug, drugTag.size == 1)

        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // Reads the name from drugs at click time, using the position captured at bind.
                val url = "http://drugs.dxy.cn/search/drug.htm?keyword=${drugs[position].name}"
                ActivityUtil.openUrlActivity(context,url,"${drugs[position].name}说明书")
            }
        })
    }

    fun updateDrugs(drugs: List<DrugUse>) {
        this.drugs.clear()
        this.drugs.addAll(drugs)
        drugTag.clear()
        for (d in this.drugs) {
            // Joins interval and cycles with a comma (the row's cycle text), so identical pairs
            // collapse into one key in the set.
            drugTag.add("${d.interval},${d.cycles}")
        }
        notifyDataSetChanged()
    }
}
