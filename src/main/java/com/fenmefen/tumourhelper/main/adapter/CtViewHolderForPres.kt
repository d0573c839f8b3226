/*
 * Binds one clinical-trial row and opens its detail page when tapped. Assigning ct fills the
 * title, drug and phase views. The click listener reads ct and launches DetailWebActivity with the
 * trial's URL, title, id and the cancer name. It then stores the trial as JSON in ACache under
 * "current_trial".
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

class CtViewHolderForPres(val itemView: View, val cancer: String) {

  private val mCache = ACache.get()

  var patient = ""
  /**
   * The setter writes to the views at once, so only assign a non-null value. Line breaks in the
   * drug text become spaces.
   */
  var ct: Prescription2Bean.Ct? = null
    set(value) {
      field = value
      tvTrialTitle.text = field!!.topic
      tvTrialDrug.text = field!!.drug.replace('\n', ' ')
      tvTrialPhase.text = field!!.phase
    }

  val tvTrialTip: TextView = itemView.findViewById(R.id.trial_state)
  val tvTrialTitle: TextView = itemView.findViewById(R.id.trial_title)
  val tvTrialDrug: TextView = itemView.findViewById(R.id.trial_drugs)
  val tvTrialPhase: TextView = itemView.findViewById(R.id.trial_phase)
  val tvMore: TextView = itemView.findViewById(R.id.more_tab)

  init {
    itemView.setOnClickListener {
      // Taps before any trial is bound do nothing.
      if (ct == null) return@setOnClickListener
      // The server base comes from the "tumourhelper.server" system property when it is set,
      // otherwise from a built-in default, and the trial id ends the path.
      val url = (System.getProperty("tumourhelper.server") ?: "http://api.example") + "/web/search-detail/${ct!!.id}"
      url?.let {
        if (it != "") {
          val intent = Intent(itemView.context, DetailWebActivity::class.java)
          intent.putExtra("web_url", it)
          intent.putExtra("web_title", ct!!.topic)
          intent.putExtra("id", ct!!.id)
          intent.putExtra("indications", cancer)
          itemView.context.startActivity(intent)
        } else ToastUtil.showToast("暂无地址可打开")
      }
      // Cache the selected trial
      val trial = Trial()
      trial.id = ct!!.id
      trial.link = ct!!.url
      trial.title = ct!!.topic
      trial.studyphase = ct!!.phase
      mCache.put("current_trial", gson(trial))
    }
  }
}
