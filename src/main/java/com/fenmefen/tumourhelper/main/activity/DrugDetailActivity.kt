/*
 * Shows one drug's details fetched by id, and lets the user either favourite the drug or message a
 * support account about it. onCreate reads the "id" extra and the cached "user" token, then
 * requests the detail on a background thread. The result is stored in drug and rendered by
 * setDrugManual on the main thread. setDrugManual also sets mode, which later decides whether the
 * btnFav click runs addFav or contactKf. Both buttons and both actions need drug to be non-null,
 * so they do nothing until the detail request has succeeded.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.DrugDetail
import com.fenmefen.tumourhelper.bean.DrugDetailAck
import com.fenmefen.tumourhelper.bean.FavDrugAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.network.provider.LeanCloudService81
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.message.RichContentMessage


class DrugDetailActivity : AppCompatActivity() {
    /**
     * Stays null until a detail response with success == 1 arrives. The click handlers test it
     * before using drug!!.
     */
    private var drug: DrugDetail? = null
    private var detailDisposable: Disposable? = null

    /**
     * 0: 空价格传询价
     * 1: 有价格传加收藏
     */
    private var mode = 0

    /**
     * Assigned at the start of onCreate. It is only read there, for the "user" entry that becomes
     * token.
     */
    lateinit var mCache: ACache
    /**
     * Comes from the cache key "user" and is sent as the TokenBean credential on every request
     * this screen makes.
     */
    lateinit var token: String

    var showPromote = true

    val handler: Handler.Callback = object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
            }
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drug_detail)
        // DrugDetail has no ingredient, target or variant (the v7 screen, which shares this layout, fills them)
        intArrayOf(R.id.tvIngredientIndex, R.id.tv_ingredient, R.id.tvComponentIndex, R.id.tvGene, R.id.tvComponent, R.id.tvAlternation).forEach { findViewById<View>(it).visibility = View.GONE }

        val id = intent.getStringExtra("id")
        mCache = ACache.get()
        token = mCache.getAsString("user")
        val tokenBean = TokenBean(token)
        tokenBean.id = id

        Log.i("xk", "getDrugDetail>>>>" + gson(tokenBean))
        // A failed request is replaced by a default-constructed DrugDetailAck, so the subscriber
        // has no error path and acts only when success is 1. The disposable is kept so that
        // onDestroy can cancel it.
        detailDisposable = LeanCloudService81.service.getDrugDetail(requestBody(tokenBean)).subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(DrugDetailAck())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<DrugDetailAck> {
                override fun accept(result: DrugDetailAck) {
                    if (result.success == 1) {
                        drug = result.data
                        setDrugManual(result.data)
                    }
                }
            })

        // mode is 0 until setDrugManual runs. If the detail never loads, drug is still null and
        // the click returns early. A zero price keeps mode 0, so the button contacts support
        // instead of favouriting.
        findViewById<View>(R.id.btnFav).setOnClickListener {
            if (drug == null) return@setOnClickListener
            if (mode == 1) {
                addFav(drug)
            } else {
                contactKf(drug!!)
            }
        }

        // The keyword is the drug's commonName. The title is that name followed by a fixed suffix.
        findViewById<TextView>(R.id.btnManual).setOnClickListener {
            if (drug == null) return@setOnClickListener
            val url = "http://drugs.dxy.cn/search/drug.htm?keyword=${drug!!.commonName}"
            ActivityUtil.openUrlActivity(this, url, "${drug!!.commonName}说明书")
        }

        findViewById<ImageView>(R.id.btnBack).setOnClickListener { finish() }
    }

    override fun onDestroy() {
        // Cancels only the detail request. The addFav subscription is not stored, so it can still
        // deliver after the screen closes.
        detailDisposable?.dispose()
        super.onDestroy()
    }


    /**
     * Posts the drug id with the token. The button follows the returned isFav value rather than
     * flipping locally. A confirmation toast appears only when isFav is 1. If the response carries
     * a non-empty presList, the whole FavDrugAck is passed to DrugPresActivity under "fav_drug".
     */
    private fun addFav(drug: DrugDetail?) {
        val tokenBean = TokenBean(token)
        tokenBean.id = drug!!.id

        val params = gson(tokenBean)
        LeanCloudService81.service.addFavDrug(requestBody(tokenBean)).subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(FavDrugAck())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<FavDrugAck> {
                override fun accept(result: FavDrugAck) {
                    if (result.success == 1) {
                        // Both success == 1 and status == 0 are required. Any other combination
                        // leaves the UI unchanged.
                        if (result.status == 0) {
                            if (result.data.isFav == 1) {
                                ToastUtil.showToast("已成功添加，在患者中心发送给患者外购参考")
                            }
                            updateFavButton(result.data.isFav)

                            if (result.data != null && result.data.presList.isNotNullOrEmpty()) {
                                val intent = Intent(this@DrugDetailActivity, DrugPresActivity::class.java)
                                intent.putExtra("fav_drug", result)
                                startActivity(intent)
                            }

                        }
                    }
                }
            })

    }

    /**
     * fav == 1 shows the favourite marker, the grey button and the cancel label. Any other value,
     * including 0, shows the teal add state.
     */
    private fun updateFavButton(fav: Int) {
        if (fav == 1) {
            findViewById<ImageView>(R.id.ivFavDrug).visibility = View.VISIBLE
            findViewById<TextView>(R.id.btnFav).text = "取消添加"
            findViewById<TextView>(R.id.btnFav).setBackgroundColor(Color.parseColor("#C5C5C5"))
        } else {
            findViewById<ImageView>(R.id.ivFavDrug).visibility = View.GONE
            findViewById<TextView>(R.id.btnFav).text = "添加为常用外购药品"
            findViewById<TextView>(R.id.btnFav).setBackgroundColor(Color.parseColor("#00BECC"))
        }

    }

    /**
     * Requires a non-null drug, because of the !! on the next line.
     */
    private fun setDrugManual(drug: DrugDetail?) {
        val info = drug!!
        Log.i("xk", gson(info))
        findViewById<TextView>(R.id.tvApproval).text = info.approvalNumber
        findViewById<TextView>(R.id.tvTradeName).text = arrayOf(info.nameEn, info.name, info.tradeName).joinToString(" ")

        if (info.image.isNotNullOrEmpty()) {
            Glide.with(this).load(info.image).into(findViewById<ImageView>(R.id.ivDrug))
        }

        // Price selects the mode. For example, retailPrice 0f shows the placeholder text in grey
        // and sets mode 0, so btnFav becomes feedback via contactKf. A price of 12.5 shows "￥12.5"
        // in red, sets mode 1 and takes its label from isFav.
        if (info.retailPrice == 0f) {
            findViewById<TextView>(R.id.tvPrice).text = "暂无"
            mode = 0
            findViewById<TextView>(R.id.btnFav).text = "临床用药需求反馈"
            findViewById<TextView>(R.id.tvPrice).setTextColor(Color.parseColor("#A5A5A5"))
        } else {
            findViewById<TextView>(R.id.tvPrice).text = "￥${info.retailPrice}"
            mode = 1
            updateFavButton(info.isFav)
            findViewById<TextView>(R.id.tvPrice).setTextColor(Color.parseColor("#F13358"))
        }
        // The category is shown only when inCatalogue is exactly 1. Otherwise a fixed not-covered
        // text appears.
        findViewById<TextView>(R.id.tvCategory).text = if (info.inCatalogue == 1) info.category else "未列入医保范围"
        // Unlike btnFav, this always contacts support, whatever the mode is.
        findViewById<LinearLayout>(R.id.btnConsult).setOnClickListener {
            contactKf(drug)
        }
        findViewById<TextView>(R.id.tvTradeName).text = info.tradeName
        findViewById<TextView>(R.id.tvVendor).text = info.vendor
        findViewById<TextView>(R.id.tvSpec1).text = info.spec
        findViewById<TextView>(R.id.tvSpec).text = info.spec
        findViewById<TextView>(R.id.tvName).text = info.commonName
        findViewById<TextView>(R.id.tvUsage).text = info.usage
        findViewById<TextView>(R.id.tvCondition).text = info.condition
        if (info.icon.isNotNullOrEmpty()) {
            findViewById<ImageView>(R.id.ivPurchasable).visibility = View.VISIBLE
            Glide.with(this).load(info.icon).into(findViewById<ImageView>(R.id.ivPurchasable))
        } else {
            findViewById<ImageView>(R.id.ivPurchasable).visibility = View.GONE
        }
        // Must run after the icon branch, because the label copies the image's final visibility:
        // both are shown or both are gone.
        findViewById<View>(R.id.tvPurchasable).visibility = findViewById<View>(R.id.ivPurchasable).visibility
    }

    /**
     * Opens the private chat with Constant.KF_UID before sending. The rich message uses the trade
     * name as its title, the spec and common name on two lines as its body, a fixed icon, and a
     * link that carries the drug id.
     */
    private fun contactKf(drug: DrugDetail) {
        val url = "http://mall.example/drugdetail/?id=${drug.id}"

        val imageUrl = "https://download.example/91a95c7b8582a9ae6df6.png/message_icon.png"
        RongIM.getInstance().startPrivateChat(this, Constant.KF_UID, "\u5ba2\u670d\u5c0f\u76fa")

        val content =
            RichContentMessage(drug.tradeName, drug.spec + "\n" + drug.commonName, imageUrl, url)

        // Sends into the same PRIVATE conversation with Constant.KF_UID that was opened above,
        // with empty push strings and a null callback.
        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, Constant.KF_UID, content, "",
            "", null)
    }

}
