/*
 * Supplies list rows for trials ordered by descending weight, and caps the row count at limit
 * unless limit is negative. Each new row is inflated as a plain or card layout according to
 * isCard. The row's TrialViewHolder is stored in the view tag so recycled rows can reuse it. On
 * every bind the holder receives the trial and the current patient uid.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Trial
import com.fenmefen.tumourhelper.main.viewHolder.TrialViewHolder

class TrialAdapter(val context: Context, private val trialList: List<Trial>, var limit: Int = 2): BaseAdapter() {

    private var uid: String = ""

    private lateinit var trials: List<Trial>

    init {
        // Sorting ascending and then reversing puts the highest weight first; equal weights end up
        // in reverse of their input order.
        trials = trialList.sortedBy { it.weight }.reversed() // descending
    }

    fun setCurrrentPatient(patientUid : String) {
        uid = patientUid
    }

    var isCard: Boolean = false

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): Trial {
        return trials[position]
    }

    override fun getCount(): Int {
        // A negative limit shows every trial; otherwise the count is min(limit, size), so limit 2
        // with 5 trials gives 2 rows.
        return if (limit < 0) trials.size else if (trials.size > limit) limit else trials.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val trialViewHolder: TrialViewHolder
        if (convertView == null) {
            // isCard is read only when a row is first inflated, so changing it later does not
            // restyle rows that are being recycled.
            if (!isCard){
                view = LayoutInflater.from(context).inflate(R.layout.item_clinical_trial, parent, false)
            }
            else{
                view = LayoutInflater.from(context).inflate(R.layout.item_card_clinical_trial, parent, false)
            }
            trialViewHolder = TrialViewHolder(view)
            view.tag = trialViewHolder
        } else {
            view = convertView
            trialViewHolder = view.tag as TrialViewHolder
        }
        trialViewHolder.trial = trials[position]
        // The uid is read at bind time, so a patient set with setCurrrentPatient reaches only rows
        // drawn afterwards.
        trialViewHolder.patient = uid
        return view
    }

    fun update(newTrials: List<Trial>) {
        trials = newTrials.sortedBy { it.weight }.reversed()
        notifyDataSetChanged()
    }

    fun showTrials(trials: List<Trial>) {
        // Unlike update, this keeps the given order and does not sort by weight.
        this.trials = trials
        notifyDataSetChanged()
    }


}
