/*
 * Holds one clinical-trial row's text views and opens the trial's detail page when the row is
 * tapped. Setting ct writes its topic, drug and phase into the views. The click handler, attached
 * once in init, reads whichever ct is current and starts DetailWebActivity with a URL built from
 * the trial id. It also caches the trial as JSON under "current_trial".
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Prescription2Bean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.entity.Trial
import com.fenmefen.tumourhelper.main.activity.DetailWebActivity
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil

class CtViewHolder(val itemView: View){

    val tvTrialTitle: TextView=itemView.findViewById(R.id.trial_title)
    val tvTrialDrug: TextView=itemView.findViewById(R.id.trial_drugs)
    val tvTrialTip: TextView=itemView.findViewById(R.id.trial_state)
    val tvTrialPhase: TextView=itemView.findViewById(R.id.trial_phase)
    /**
     * Only non-null values may be assigned: the setter reads the new value back with !!, so
     * assigning null throws.
     */
    var ct: Prescription2Bean.Ct? = null
        set(value) {
            field = value
            this.tvTrialTitle.text = this.ct!!.topic
            // Line breaks in the drug list become spaces so the field reads as one line.
            this.tvTrialDrug.text = this.ct!!.drug.replace('\n',' ')
            this.tvTrialPhase.text = this.ct!!.phase
        }
    var patient: String=""
    private val mCache: ACache = ACache.get()


    init {

        itemView.setOnClickListener(View.OnClickListener {
            // Taps on a row whose ct was never set do nothing.
            if (ct!=null) {
                val url:String="http://www.e-interconnection.com/search-detail/"+ct!!.id
                if (url != "") {
                    val intent = Intent(itemView.context, DetailWebActivity::class.java)
                    intent.putExtra("web_url", url)
                    intent.putExtra("web_title", ct!!.topic)
                    intent.putExtra("id",ct!!.id)
                    itemView.context.startActivity(intent)
                } else {
                    ToastUtil.showToast("暂无地址可打开")
                }

                // Remember the opened trial
                mCache.put("current_trial", gson(Trial().apply {
                    id=ct!!.id
                    link=ct!!.url
                    title=ct!!.topic
                    studyphase=ct!!.phase
                }))
            }
        })
    }
}
