/*
 * Lists PresBean entries for one patient in one of two modes. In browse mode, a row tap opens
 * PatientPrescriptionUseActivity with the patient and pres in a Bundle. In select mode, the row
 * checkboxes add to or remove from the selected list, which is reported to listener after every
 * change. patient and listener are lateinit and must be set before rows are tapped or checked.
 * setPresList sets the mode together with the data.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.bean.PresBean
import com.fenmefen.tumourhelper.interfaces.OnPresSelectListener
import com.fenmefen.tumourhelper.main.activity.PatientPrescriptionUseActivity
import com.fenmefen.tumourhelper.main.viewHolder.ArticlePresViewHolder2
import com.fenmefen.tumourhelper.utils.ActivityUtil

class ArticlePresAdapter2(val context: Context, val token: String) :
    RecyclerView.Adapter<ArticlePresViewHolder2>() {
    private val presList = ArrayList<PresBean>()
    /**
     * Kept across setPresList calls; each bind restores checkbox state by matching entries with
     * PresBean equals.
     */
    private val selected = ArrayList<PresBean>()
    lateinit var patient: PatientBean
    lateinit var listener: OnPresSelectListener
    /**
     * The default argument of setPresList resets this to false unless true is passed each time.
     */
    var selectMode = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticlePresViewHolder2 {
        return ArticlePresViewHolder2(
            LayoutInflater.from(context).inflate(R.layout.item_article_pres2, parent, false)
        )
    }

    override fun getItemCount() = presList.size

    override fun onBindViewHolder(holder: ArticlePresViewHolder2, position: Int) {
        val pres = presList[position]
        // Detaching the listener first stops the isChecked assignment below from firing the
        // handler left over from the recycled holder's previous row, which would edit selected for
        // the wrong pres.
        holder.cbCheck.setOnCheckedChangeListener(null)
        holder.setPres(pres, selectMode)
        holder.cbCheck.isChecked = selected.contains(pres)

        holder.itemView.setOnClickListener {
            if (!selectMode) {
                val bundle = Bundle()
                bundle.putSerializable("patient", patient)
                bundle.putSerializable("pres", pres)
                ActivityUtil.startActivityWithBundle(
                    context,
                    PatientPrescriptionUseActivity::class.java,
                    bundle,
                    false
                )
            }
        }
        holder.cbCheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selected.add(pres)
            } else {
                if (selected.contains(pres)) {
                    selected.remove(pres)
                }
            }
            // Passes the adapter's own list and not a copy, so later checks also change what the
            // listener holds.
            listener.onSelected(selected, 0)
        }
    }

    fun setPresList(presList: List<PresBean>, selectMode: Boolean = false) {
        this.presList.clear()
        this.presList.addAll(presList)
        this.selectMode = selectMode
        notifyDataSetChanged()
    }
}
