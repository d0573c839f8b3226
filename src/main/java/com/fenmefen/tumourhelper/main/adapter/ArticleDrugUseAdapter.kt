/*
 * Backs a RecyclerView of DrugUse rows for the drug-use editing page. Callers change the data with
 * setDrugUses, appendDrugUse and updateAtPosition, and each change triggers a full rebind;
 * setEditMode rebinds every row the same way. Tapping a row's delete icon sends its position to
 * listener, and tapping the row itself opens DrugEditActivity with the item and its index as
 * extras.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.DrugUse
import com.fenmefen.tumourhelper.main.activity.DrugEditActivity
import com.fenmefen.tumourhelper.main.viewHolder.ArticleDrugUseViewHolder
import java.io.Serializable

//药物使用问题编辑页面的适配器
class ArticleDrugUseAdapter(val context: Context) : RecyclerView.Adapter<ArticleDrugUseViewHolder>(){

    interface OnDelteClickListener{
        fun deleteDrugUse(position: Int)
    }

    /**
     * Must be assigned before any delete icon is tapped, because reading an unset lateinit
     * property throws.
     */
    lateinit var listener: OnDelteClickListener

    private var  isEditMode = false
    private val drugUseList= ArrayList<DrugUse>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleDrugUseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_druguse,parent,false)
        return ArticleDrugUseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return  drugUseList.size
    }

    override fun onBindViewHolder(holder: ArticleDrugUseViewHolder, position: Int) {
        val drugUse = drugUseList[position]
        holder.setDrugUse(drugUse,isEditMode)
        holder.ivDelete.setOnClickListener {
            // The position is captured when the row is bound, so the delete callback reports the
            // index the row held at that bind.
            listener.deleteDrugUse(position)
        }
        holder.itemView.setOnClickListener {
            val intent = Intent(context,DrugEditActivity::class.java)
            // The cast throws ClassCastException unless DrugUse implements Serializable.
            intent.putExtra("drug",drugUse as Serializable)
            intent.putExtra("index",position)
            context.startActivity(intent)
        }
    }


    fun setDrugUses(drugUses : List<DrugUse>){
        drugUseList.clear()
        drugUseList.addAll(drugUses)
        notifyDataSetChanged()
    }

    fun appendDrugUse(drugUse: DrugUse){
        drugUseList.add(drugUse)
        notifyDataSetChanged()
    }

    fun updateAtPosition(position: Int,drugUse: DrugUse){
        // Any position past the end appends instead of replacing: with 3 items, position 3 or
        // position 7 both add the item at index 3.
        if (position >drugUseList.lastIndex){
            appendDrugUse(drugUse)
        }else {
            drugUseList.removeAt(position)
            drugUseList.add(position, drugUse)
            notifyDataSetChanged()
        }
    }

    fun setEditMode(isEditMode: Boolean){
        this.isEditMode = isEditMode
        notifyDataSetChanged()
    }
}
