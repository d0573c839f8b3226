/*
 * Looks up the trade-name commodities for a drug name and lists them. onCreate reads the user
 * token from the cache and the "name" extra, binds an empty TradeDrugBriefAdapter to the list,
 * then starts the request. The reply arrives on the main thread and either fills the adapter or
 * shows a toast.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.CommodityAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.bean.TradeDrug
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.main.adapter.TradeDrugBriefAdapter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService8
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_commodity.*

class CommodityActvity  : AppCompatActivity(){

    private var drugs : List<TradeDrug.Brief>? = null
    private lateinit var adapter : TradeDrugBriefAdapter
    lateinit var layoutManager : RecyclerView.LayoutManager

    lateinit var mCache: ACache
    lateinit var token: String
    lateinit var drugName:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commodity)

        mCache = ACache.get()
        token = mCache.getAsString("user")

        // Trimmed so that a name like " X " is sent as "X".
        drugName = intent.getStringExtra("name")!!.trim()

        adapter = TradeDrugBriefAdapter(this)
        layoutManager = LinearLayoutManager(this)

        rvDrugs.adapter = adapter
        rvDrugs.layoutManager = layoutManager

        getDrugCommodityList(drugName)

        btnClose.setOnClickListener { finish() }
    }

    private fun getDrugCommodityList(drugName: String)  {
        val tokenBean = TokenBean(token)
        tokenBean.name = drugName

        // The request runs on a new thread, and onErrorReturnItem turns any error into a default
        // CommodityAck, so failures reach the same subscriber instead of an error handler.
        LeanCloudService8.getService().getDrugCommodity(requestBody(tokenBean))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(CommodityAck())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only success 1 together with status 0 and non-empty data fills the list.
                    // Every other case falls through to the toast, including the default ack from
                    // an error and success 1 with an empty list.
                    if (it.success == 1 && it.status == 0){
                        if (isNotNullOrEmpty(it.data)) {
                            drugs = it.data
                            adapter.update(drugs!!)
                            return@subscribe
                        }
                    }
                    ToastUtil.showToast("没有该药物对应的商品")
                }

    }

}
