/*
 * Shows the prescriptions of a FavDrugAck passed in the intent as a list and saves them as the
 * user's favourites. onCreate reads the user token from ACache, wires the two buttons and fills
 * the adapter. saveFavPresList later sends the pres ids with that token and closes the screen once
 * the server reports success.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.FavDrugAck
import com.fenmefen.tumourhelper.bean.SuccessAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.main.adapter.DrugPresAdaper
import com.fenmefen.tumourhelper.network.provider.LeanCloudService81
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_drug_pres.*

class DrugPresActivity : AppCompatActivity() {
    lateinit var ack: FavDrugAck
    lateinit var token: String
    lateinit var adapter: DrugPresAdaper
    lateinit var mCahce: ACache
    private var ids: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drug_pres)
        // Touching outside the window closes the activity, just as btnClose does.
        setFinishOnTouchOutside(true)
        mCahce = ACache.get()
        token = mCahce.getAsString("user")
        btnSaveFavPresList.setOnClickListener {
            saveFavPresList()
        }
        btnClose.setOnClickListener {
            finish()
        }
        adapter = DrugPresAdaper(this)
        rvPresList.adapter = adapter
        rvPresList.layoutManager = LinearLayoutManager(this)
        // The cast is not nullable, so a missing "fav_drug" extra, or one of another type, throws
        // here.
        ack = intent.getSerializableExtra("fav_drug") as FavDrugAck
        if (ack.data != null) {
            val data = ack.data!!
            // The adapter is updated only when the list has items, so a null or empty list leaves
            // it as constructed.
            if (isNotNullOrEmpty(data.presList)) {
                adapter.updatePresList(ack.data!!.presList)
            }
        }
    }

    private fun saveFavPresList() {
        // With no data or no presList, nothing is sent and the screen stays open.
        if (ack.data != null && ack.data?.presList != null) {
            ids = ack.data?.presList?.map { it.presId }
            val bean = TokenBean(token)
            bean.ids = ids
            var json = gson(bean)
            // The work runs on a new thread and results come back on the main thread. Any error is
            // replaced by a default SuccessAck, so subscribe gets it as an ordinary reply. It
            // shows the first toast and finishes only when success is 1.
            LeanCloudService81.service.saveFavPresList(requestBody(bean))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(SuccessAck())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { ack ->
                    if (ack.success == 1) {
                        ToastUtil.showToast("已为你保存相关的治疗方案")
                        finish()
                    } else {
                        ToastUtil.showToast("保存收藏失败!")
                    }
                }
        }
    }
}
