/*
 * Tabbed screen that shows a patient's prescription pages in a ViewPager supplied by
 * PatientPresUsePagerAdapter. The launching intent must carry a "bundle" extra. The patient is
 * read from that bundle, or copied into it from the "patient" extra when it is missing there, and
 * the bundle is then handed to the adapter. When the adapter reports an empty list, the pager
 * jumps to the second tab.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.main.adapter.PatientPresUsePagerAdapter
import com.fenmefen.tumourhelper.utils.ActivityTaskManager

class PatientPresListActivity : AppCompatActivity(), PatientPresUsePagerAdapter.OnEmpytDataListener {
    private lateinit var viewPager: ViewPager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patient_pres_list)
        ActivityTaskManager.getInstance().putActivity("PatientPresListActivity", this)
        val pagerAdapter = PatientPresUsePagerAdapter(this, supportFragmentManager)
        val bundle = intent.getBundleExtra("bundle")!!
        try {
            // The cast only tests what the bundle holds: a null or wrongly typed value throws, and
            // the catch copies the patient from the intent's own "patient" extra.
            val patientBean = bundle.getSerializable("patient") as PatientBean
        } catch (e: Exception) {
            bundle.putSerializable("patient", intent.getSerializableExtra("patient"))
        }
        pagerAdapter.bundle = bundle
        pagerAdapter.listener = this
        viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = pagerAdapter
        val tabs = findViewById<TabLayout>(R.id.tabs)
        tabs.setupWithViewPager(viewPager)
        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }
    }

    override fun onEmpyList() {
        // Page index 1 is the second tab; false switches to it without the scroll animation.
        viewPager.setCurrentItem(1, false)

    }
}
