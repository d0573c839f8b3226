/*
 * Shows the signed-in user's own prescriptions in a list, loaded from a remote service with a
 * token read from the cache, and lets the user delete them in an edit mode. onCreate reads the
 * token, registers with EventBus, wires the adapter, then the click handlers, and then fetches the
 * data. The activity sets itself as the adapter's OnPresDeleteListener, so deletions come back
 * through deltePres. A NewPresEvent reloads the list, and presList holds the items shown, replaced
 * on each successful load.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.FavPresAck
import com.fenmefen.tumourhelper.bean.PresBean
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.eventbus.NewPresEvent
import com.fenmefen.tumourhelper.main.adapter.MyCreationAdpter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_my_creation.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCreationActivity : AppCompatActivity(),MyCreationAdpter.OnPresDeleteListener {
    /**
     * Toggled by btnEdit and copied into adapter.isDelMode; it starts false, so the list opens
     * read-only.
     */
    private var isEditMode: Boolean = false
    lateinit var mCache: ACache
    lateinit var token: String
    lateinit var adapter: MyCreationAdpter
    private var presList = ArrayList<PresBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_creation)
        mCache = ACache.get(this)
        // Read once here; getData and deltePres both wrap this token in a TokenBean for their
        // requests.
        token = mCache.getAsString("user")
        // Paired with unregister in onDestroy, so events reach this activity only while it exists.
        EventBus.getDefault().register(this)
        initData()
        initView()
        getData()
    }

    /**
     * This must run before initView, because btnEdit's handler writes adapter.isDelMode on the
     * lateinit adapter set here.
     */
    private fun initData() {
        adapter = MyCreationAdpter(this)
        adapter.listener = this
        rvPresList.layoutManager = LinearLayoutManager(this)
        rvPresList.adapter = adapter
    }

    private fun initView() {
        btnBack.setOnClickListener {
            this.onBackPressed()
        }
        btnEdit.setOnClickListener {
            isEditMode = !isEditMode
            adapter.isDelMode = isEditMode
            btnEdit.text =if(isEditMode) "完成" else "编辑"
        }
        btnCreatePres.setOnClickListener {
            // Opens NewArticlePresActivity with an empty articleId; a posted NewPresEvent triggers
            // onNewPres, which reloads this list.
            ActivityUtil.startActivityWithData(this@MyCreationActivity, NewArticlePresActivity::class.java, "articleId", "", false)
        }

    }

    private fun getData() {
        val tokenBean = TokenBean(token)
        LeanCloudService7.service.getMyCreation(requestBody(tokenBean))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(FavPresAck())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // onErrorReturnItem turns any request failure into an empty FavPresAck, so
                    // errors land in the else branch and show the empty view. A load counts only
                    // when success is 1, data is non-null and result is non-empty.
                    if (it.success==1 && it.data != null && isNotNullOrEmpty(it.data!!.result)) {
                        llNoData.visibility = View.GONE
                        presList.clear()
                        presList.addAll(it.data!!.result)
                        // toList hands the adapter a new list copied from presList.
                        adapter.updateFavs(presList.toList())
                        btnEdit.visibility = View.VISIBLE
                    } else {
                        llNoData.visibility = View.VISIBLE
                        // Hiding btnEdit keeps the user from entering delete mode when nothing is
                        // shown.
                        btnEdit.visibility = View.GONE
                    }
                })
    }

    override fun deltePres(pres: PresBean, position: Int) {
        val tokenBean = TokenBean(token)
        tokenBean.id = pres.prescriptionId
        LeanCloudService7.service.deletePres(requestBody(tokenBean))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(SuccessBean(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // A failed request becomes SuccessBean(0), so the item is removed locally only
                    // after the server answers with success 1.
                    if (it.success == 1) {
                        presList.remove(pres)
                        adapter.updateFavs(presList)
                    }
                })
    }

    /**
     * Any posted NewPresEvent refetches the whole list from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewPres(event: NewPresEvent) {
        getData()
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
