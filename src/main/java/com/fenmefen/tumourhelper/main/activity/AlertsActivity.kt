/*
 * A screen listing two kinds of alerts, each in its own RecyclerView. Each request fetches article
 * alerts and prescription alerts together, using the token cached under "user". Article alerts are
 * paged: when scrolling stops on the last item, the page number goes up and the next page is
 * fetched. A restart or an UpdateAlertEvent resets paging to page 1 and reloads. The page counter
 * is shared state between the scroll listener, the refresh paths and the requests.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.AlertListAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.eventbus.UpdateAlertEvent
import com.fenmefen.tumourhelper.main.adapter.AlertAdapter
import com.fenmefen.tumourhelper.main.adapter.PresAlertAdapter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_alerts.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AlertsActivity : AppCompatActivity() {

    private lateinit var mCache: ACache
    private lateinit var token: String
    private lateinit var alertAdapter: AlertAdapter
    private lateinit var presAdapter: PresAlertAdapter
    /**
     * Starts at 1. The scroll listener increments it, and onRestart and onAlertUpdate reset it.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alerts)
        EventBus.getDefault().register(this)
        initViews()
        initDatas()
    }

    private fun initDatas() {
        mCache = ACache.get(this)
        token = mCache.getAsString("user")
        alertAdapter = AlertAdapter(this)
        val alertLayout = LinearLayoutManager(this)
        presAdapter = PresAlertAdapter(this)
        val presLayout = LinearLayoutManager(this)
        rvAlerts.layoutManager = alertLayout
        rvAlerts.adapter = alertAdapter
        rvPresAlerts.layoutManager = presLayout
        rvPresAlerts.adapter = presAdapter
        // This first load runs before the scroll listener is attached, using page 1.
        getAlerts(token)
        rvAlerts.itemAnimator = null
        rvAlerts.isNestedScrollingEnabled = false
        rvAlerts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastVisibleItem: Int = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //SCROLL_STATE_IDLE是当屏幕停止滚动时为0；SCROLL_STATE_DRAGGING是当屏幕滚动且用户使用的触碰或手指还在屏幕上时为1;SCROLL_STATE_SETTLING是由于用户的操作，屏幕产生惯性滑动时为2
                //当屏幕停止滚动，加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == alertAdapter.itemCount) {
                    page += 1
                    getAlerts(token)
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //最后一个可见的ITEM
                lastVisibleItem = alertLayout.findLastVisibleItemPosition()
            }
        })
    }

    private fun initViews() {
        btnBack.setOnClickListener {
            finish()
        }
    }

    private fun getAlerts(token: String) {
        val tokenBean = TokenBean(token)
        // Captures the page at request time, so the adapter receives the page this request asked
        // for even if page changes before the response arrives.
        val requestPage = page
        tokenBean.page = requestPage
        LeanCloudService7.getService().getAlertList(requestBody(tokenBean))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(AlertListAck())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.success == 1 && it.data != null) {
                    alertAdapter.updateAlerts(it.data.articleAlert, requestPage)
                    // Prescription alerts are replaced without a page number, so only the article
                    // list is paged.
                    presAdapter.updateAlerts(it.data.presAlert)
                }
            }
    }

    override fun onRestart() {
        super.onRestart()
        // Returning to the screen restarts from page 1, so the adapter can rebuild the article
        // list from the start.
        page = 1
        getAlerts(token)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlertUpdate(e: UpdateAlertEvent){
        page = 1
        getAlerts(token)
    }
}
