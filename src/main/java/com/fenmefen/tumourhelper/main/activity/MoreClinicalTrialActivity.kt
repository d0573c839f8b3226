/*
 * Lists the clinical trials held in the ACache under "home_trials" as card-style rows, with no
 * network request. Tapping any row opens ClinicActivity without extras, and the more button opens
 * CancerListSelectActivity.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.TrialAck
import com.fenmefen.tumourhelper.main.adapter.TrialAdapter
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.utils.ACache

import kotlinx.android.synthetic.main.activity_more_clinical_trial.*

class MoreClinicalTrialActivity : BaseActivity() {
    private lateinit var mCache: ACache
    override fun getContentView(): Int {
        return R.layout.activity_more_clinical_trial
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCache = ACache.get()
        // The cast needs a TrialAck stored under this key; any other value, null included, makes
        // the cast throw before the layout is filled.
        val data = mCache.getAsObject("home_trials") as TrialAck
        val adapter = TrialAdapter(this, data.trials, 10)
        adapter.isCard = true
        lvMoreClinicalTrial.adapter = adapter
        // The position is ignored, so every row opens the same screen.
        lvMoreClinicalTrial.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                var intent = Intent(this@MoreClinicalTrialActivity, ClinicActivity::class.java)
                startActivity(intent)
            }
        btnMore.setOnClickListener {
            val intent = Intent(this, CancerListSelectActivity::class.java)
            startActivity(intent)
        }
    }
}
