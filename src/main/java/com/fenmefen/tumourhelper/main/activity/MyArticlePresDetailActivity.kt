/*
 * Shows one prescription, either an ArticlePres or a PresBean passed as the "pres" extra, and then
 * loads its drug rows from LeanCloudService7. initData fills pres and token from the intent and
 * the ACache. initViews then binds the header fields to pres and creates the adapter. Only after
 * both does initProcess send the request. Its reply feeds the drug rows into the adapter and fills
 * or hides the shared cycle line.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ArticlePres
import com.fenmefen.tumourhelper.bean.MyArticlePresDetailAck
import com.fenmefen.tumourhelper.bean.PresBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.main.adapter.MyPresAdapter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_pres_detail.*

class MyArticlePresDetailActivity: AppCompatActivity() {

    private lateinit var adapter: MyPresAdapter

    lateinit var mCache: ACache

    lateinit var pres: ArticlePres

    lateinit var token: String

    // The order matters: initViews reads pres from initData, and the request's reply writes into
    // the adapter that initViews creates.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pres_detail)
        initData()
        initViews()
        initProcess()
    }

    // The user name and avatar are read here only for the PresBean case, where they become the
    // author fields of the converted prescription.
    private fun initData() {
        mCache = ACache.get(this)
        val name = mCache.getAsString("user_name")
        val avatar = mCache.getAsString("user_avatar")
        // The cached "user" string is the token sent with the detail request.
        token = mCache.getAsString("user")
        try {
            pres = intent.getSerializableExtra("pres") as ArticlePres
        } catch (e: Exception) {
            // The extra may hold a PresBean instead of an ArticlePres
            val presBean = intent.getSerializableExtra("pres") as PresBean
            pres = presBean.toArticlePres(name, avatar)
            Log.i("hz", gson(pres))
        }
    }

    private fun initViews() {
        tvPresName.text = pres.presName
        tvPresTag.text = pres.tag
        tvAuthor.text = pres.name
        Glide.with(this).load(pres.avatar).into(ivAvatar)
        adapter = MyPresAdapter(this)
        rvDrugs.layoutManager = LinearLayoutManager(this)
        rvDrugs.adapter = adapter
        btnExit.setOnClickListener { finish() }
        btnReportWrongPres.setOnClickListener {
            var intent =
                Intent(this@MyArticlePresDetailActivity, PrescriptionFeedbackActivity::class.java)
            intent.putExtra("prescription_id", pres.id)
            // This category tags the feedback as a report about an article prescription.
            intent.putExtra("category", "方案文章报错")
            startActivity(intent)
        }
        // Type 1 and type 2 each reveal one tag; any other type leaves both tags as the layout set
        // them.
        when(pres.type){
            1 -> tvTagPres.visibility = View.VISIBLE
            2 -> tvTagAuthorPres.visibility = View.VISIBLE
        }
    }

    private fun initProcess() {
        getPresDetail()
    }

    // Network errors become an empty MyArticlePresDetailAck, so the subscriber always runs on the
    // main thread and the success check decides what happens. A reply whose success is not 1
    // changes nothing on screen.
    private fun getPresDetail() {
        val req = TokenBean(token)
        req.id = pres.id
        li("req: ${gson(req)}")
        LeanCloudService7.getService().getMyArticlePresDetail(requestBody(req)).subscribeOn(
            Schedulers.newThread()
        ).onErrorReturnItem(
            MyArticlePresDetailAck()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.i("hz", gson(it))
                if (it.success == 1) {
                    val detail = it.data!!.presDetail.detail
                    if (detail != null) {
                        adapter.updateDrugs(detail)
                        // Where MyPresAdapter hides each row's cycle (its drugTag: all drugs, one drug
                        // too, share one interval and cycles), the shared cycle shows here once, as in
                        // ArticlePresDetailACtivity; drugs that differ keep each row's own.
                        if (adapter.drugTag.size == 1)
                            // Each drug gives an "interval,cycles" line, and duplicate lines are
                            // dropped. For example, two drugs both at 21 and 4 give the single
                            // line "21,4".
                            tvCycle.text = detail.map { use -> "${use.interval},${use.cycles}" }.distinct().joinToString("\n")
                        else tvCycle.visibility = View.GONE
                    } else ToastUtil.showToast("该方案已被删除")
                }
            }
    }
}
