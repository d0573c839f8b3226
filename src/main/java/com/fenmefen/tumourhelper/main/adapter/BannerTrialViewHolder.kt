/*
 * Holds the four TextViews of a trial row and fills them from a BriefTrial in setup, hiding the
 * date when the adapter asks.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.view.View
import android.widget.TextView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.BriefTrial

class BannerTrialViewHolder( val itemView : View) {
    val title: TextView = itemView.findViewById(R.id.titleTv)
    val date: TextView = itemView.findViewById(R.id.dateTv)
    val drug: TextView = itemView.findViewById(R.id.drugTv)
    val phase: TextView = itemView.findViewById(R.id.phaseTv)
    /**
     * Overwritten on every setup, so a recycled row always holds the Identifier of the trial it
     * currently shows.
     */
    private var trialId: String? = null
    init {
        itemView.setOnClickListener {
        }
    }

    fun setup(trial: BriefTrial,showDate:Boolean){
        // GONE removes the date's space from the layout, so rows that share a date stack without a
        // blank gap.
        if (showDate) date.visibility = View.VISIBLE else date.visibility = View.GONE
        title.text = trial.BriefTitle
        date.text = trial.add_time
        phase.text = trial.StudyPhase
        drug.text = trial.DrugName
        trialId = trial.Identifier
    }
}
