/*
 * Lists PresBean schemes grouped by cancerCategory, showing a category header on any row whose
 * category differs from the row before it. Setting isDelMode redraws every row to show or hide its
 * delete icon. Tapping that icon asks for confirmation and then passes the scheme and its position
 * to listener. Tapping a row opens MyArticlePresDetailActivity with the scheme's id and the scheme
 * itself.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PresBean
import com.fenmefen.tumourhelper.main.activity.MyArticlePresDetailActivity
import com.fenmefen.tumourhelper.main.viewHolder.MyCreationViewHolder

class MyCreationAdpter(val context: Context) : RecyclerView.Adapter<MyCreationViewHolder>() {
    private val favs = ArrayList<PresBean>()
    /**
     * lateinit, so reading it before it is assigned throws; the first confirmed delete reads it.
     */
    lateinit var listener: OnPresDeleteListener

    var isDelMode: Boolean = false
        set(value) {
            // Every assignment redraws all rows, even when the value does not change, so each
            // bound row picks up the new visibility of its delete icon.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): MyCreationViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_my_creation_pres, parent, false)
        return MyCreationViewHolder(view)
    }

    override fun getItemCount(): Int {
        return favs.size
    }

    override fun onBindViewHolder(holder: MyCreationViewHolder,position: Int) {
        val pres = favs[position]
        // a header is shown when the category differs from the previous item (or for the first item)
        var isNewCategory = true
        // For position 0, favs[-1] throws and the empty catch leaves isNewCategory true, so the
        // first row always gets a header. For example, categories A, A, B give headers on rows 0
        // and 2 only.
        try {
            val lastName = favs[position - 1].cancerCategory
            isNewCategory = pres.cancerCategory != lastName
        } catch (e: Exception) {
        }
        holder.setPres(pres, isNewCategory)

        holder.ivDelete.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                AlertDialog.Builder(context)
                    .setMessage("是否要删除这条自定义方案?")
                    .setNegativeButton(R.string.cancel,null)
                    .setPositiveButton(R.string.confirm,object :DialogInterface.OnClickListener{
                        override fun onClick(p0: DialogInterface?, p1: Int) {
                            // Runs only after the positive button is pressed and uses the position
                            // captured when this row was bound; the adapter itself never removes
                            // the item.
                            listener.deltePres(pres, position)
                        }
                    }).show()

            }
        })

        if (isDelMode) {
            holder.ivDelete.visibility = View.VISIBLE
        } else {
            holder.ivDelete.visibility = View.GONE
        }
        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                val intent = Intent(context, MyArticlePresDetailActivity::class.java)
                // The detail screen receives both the id and the whole serialized bean under
                // separate keys.
                intent.putExtra("presId", pres.prescriptionId)
                intent.putExtra("pres",pres)
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(R.anim.pop_exit, R.anim.pop_in)
            }
        })

    }



    /**
     * Replaces the held list and redraws all rows, which also recomputes every category header.
     */
    fun updateFavs(favs: List<PresBean>) {
        this.favs.clear()
        this.favs.addAll(favs)
        notifyDataSetChanged()
    }

    interface OnPresDeleteListener{
        fun deltePres(pres: PresBean, position: Int)
    }
}
