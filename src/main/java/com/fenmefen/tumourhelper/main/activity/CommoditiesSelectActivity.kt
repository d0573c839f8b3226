/*
 * Shows the commodities of one prescription drug, passed in the "drug" extra, with the row from
 * the "select" extra marked. Tapping a row marks it, returns its position as the "selected" result
 * and closes the screen half a second later through the main-thread handler. The close button
 * finishes without setting a result.
 */
package com.fenmefen.tumourhelper.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean
import com.fenmefen.tumourhelper.main.adapter.ProductAdapter
import kotlinx.android.synthetic.main.activity_commodites_select.*

class CommoditiesSelectActivity : AppCompatActivity(), ProductAdapter.OnItemClickListener {
    lateinit var mAdapter: ProductAdapter
    // Stays -1 when the caller passes no "select" extra.
    var curSelection = -1

    // Finishes the activity on message 0, and the delay lets the updated mark show before the
    // screen closes.
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            if (msg.what == 0) {
                finish()
            }
            // 返回 Boolean，表明 handler 成功处理消息
            true
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commodites_select)

        val drug = intent.getSerializableExtra("drug") as PrescriptionEventBean.ListBean
        curSelection = intent.getIntExtra("select",-1)

        mAdapter = ProductAdapter(this,drug.commodity,curSelection)

        //点击事件
        mAdapter.curSelection = curSelection
        mAdapter.listener = this

        rvDrugs.layoutManager = LinearLayoutManager(this)
        rvDrugs.addItemDecoration(DividerItemDecoration(this,DividerItemDecoration.VERTICAL))
        rvDrugs.adapter = mAdapter

        btnClose.setOnClickListener {finish()}


    }

    override fun onSelect(position: Int) {
        val intent = Intent()
        intent.putExtra("selected",position)
        // Each tap overwrites the result and queues another close message, so the last tap before
        // finishing is the position returned.
        setResult(Activity.RESULT_OK,intent)
        mAdapter.curSelection = position
        mAdapter.notifyDataSetChanged()
        handler.sendEmptyMessageDelayed(0,500)
    }
}
