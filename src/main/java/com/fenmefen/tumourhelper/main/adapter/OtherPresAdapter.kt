/*
 * Lists PresBean schemes for a patient, and selectMode chooses between two modes. Outside select
 * mode, a row tap opens PatientPrescriptionUseActivity with the patient and the scheme in a
 * Bundle. In select mode, a checkbox adds the scheme to selected or removes it. Each checkbox
 * change reports the whole selected list to listener with the code 2. patient and listener are
 * lateinit and must be set before a tap or a check reads them.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.bean.PresBean
import com.fenmefen.tumourhelper.interfaces.OnPresSelectListener
import com.fenmefen.tumourhelper.main.activity.PatientPrescriptionUseActivity
import com.fenmefen.tumourhelper.main.viewHolder.OtherPresViewholder
import com.fenmefen.tumourhelper.utils.ActivityUtil

class OtherPresAdapter(val context: Context) : RecyclerView.Adapter<OtherPresViewholder>() {
    private val presList = ArrayList<PresBean>()
    lateinit var patient: PatientBean
    var selectMode: Boolean = false
    /**
     * updatePresList does not clear this list. Each bind rebuilds the checkbox state from it
     * through contains, which relies on PresBean equality.
     */
    private val selected = ArrayList<PresBean>()
    lateinit var listener: OnPresSelectListener
    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): OtherPresViewholder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_other_pres, parent, false)
        return OtherPresViewholder(view)
    }

    override fun getItemCount(): Int {
        return presList.size
    }

    override fun onBindViewHolder(holder: OtherPresViewholder,position: Int) {
        val pres = presList[position]
        // The previous listener is detached first. Otherwise, setting isChecked on a recycled row
        // would fire the listener left by the row it last showed and add or remove the wrong
        // scheme.
        holder.cbCheck.setOnCheckedChangeListener(null)
        holder.setPres(pres, selectMode)
        holder.cbCheck.isChecked = selected.contains(pres)

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!selectMode) {
                    // 跳转到详情
                    val bundle = Bundle()
                    bundle.putSerializable("patient", patient)
                    bundle.putSerializable("pres", pres)
                    ActivityUtil.startActivityWithBundle(context, PatientPrescriptionUseActivity::class.java,bundle,false )
                }
            }
        })

        holder.cbCheck.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(v: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    selected.add(pres)
                } else {
                    if (selected.contains(pres)) {
                        selected.remove(pres)
                    }
                }
                // The same list object is passed each time, so the receiver holds a live view that
                // later checks keep changing.
                listener.onSelected(selected, 2)
            }
        })

    }



    fun updatePresList(presList: List<PresBean>) {
        this.presList.clear()
        this.presList.addAll(presList)
        notifyDataSetChanged()
    }


}
