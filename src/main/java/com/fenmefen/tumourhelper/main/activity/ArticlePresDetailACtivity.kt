/*
 * Shows one prescription article together with its drug list. initData reads the cached user name,
 * avatar and token, and takes the "pres" extra as an ArticlePres, or as a PresBean converted with
 * the cached name and avatar. initViews fills the header and the drug list's RecyclerView and
 * wires the exit and report buttons. initProcess then requests the article detail and, on the main
 * thread, passes its drugs to the adapter. The calls must run in this order, because later steps
 * read lateinit fields set by earlier ones.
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
import com.fenmefen.tumourhelper.bean.ArticlePresDetailAck
import com.fenmefen.tumourhelper.bean.PresBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.main.adapter.TagDrugsAdapter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_pres_detail.*

class ArticlePresDetailACtivity : AppCompatActivity() {

    // Set in initData; initViews and getPresDetail read it, so reading it before initData throws.
    lateinit var pres: ArticlePres
    lateinit var token: String
    private lateinit var adapter: TagDrugsAdapter
    lateinit var mCache:ACache
    private var presDetailDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pres_detail)
        initData()
        initViews()
        initProcess()
    }

    private fun initData(){
        mCache = ACache.get(this)
        val name = mCache.getAsString("user_name")
        val avatar = mCache.getAsString("user_avatar")
        // Sent as the token in the detail request's TokenBean.
        token = mCache.getAsString("user")

        try{
            // If the extra is a PresBean, this cast throws and the catch branch converts it, using
            // the cached name and avatar.
            pres = intent.getSerializableExtra("pres") as ArticlePres
        } catch (e:Exception){
            // The extra may also be passed as a PresBean
            val presBean = intent.getSerializableExtra("pres") as PresBean
            pres = presBean.toArticlePres(name, avatar)
            Log.i("hz", gson(pres))
        }
    }

    private fun initViews(){
        tvPresName.text = pres.presName
        tvPresTag.text = pres.tag
        tvAuthor.text = pres.name
        Glide.with(this)
            .load(pres.avatar)
            .into(ivAvatar)
        // The adapter is created before the request starts, so the subscriber can always call
        // updateDrugs on it.
        adapter = TagDrugsAdapter(this, false)
        rvDrugs.layoutManager = LinearLayoutManager(this)
        rvDrugs.adapter = adapter
        btnExit.setOnClickListener{
            finish()
        }
        btnReportWrongPres.setOnClickListener {
            val intent = Intent(this, PrescriptionFeedbackActivity::class.java)
            intent.putExtra("prescription_id", pres.id)
            intent.putExtra("category", "方案文章报错")
            startActivity(intent)
        }
        // Type 1 shows tvTagPres and type 2 shows tvTagAuthorPres; any other value leaves both as
        // the layout sets them.
        when(pres.type){
            1-> tvTagPres.visibility = View.VISIBLE
            2-> tvTagAuthorPres.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Disposing here stops a late response from touching views after destruction.
        presDetailDisposable?.dispose()
        super.onDestroy()
    }

    private fun initProcess(){
        getPresDetail()
    }

    private fun getPresDetail() {
        val req = TokenBean(token)
        req.id = pres.id
        li(this, "req: id=${req.id}")
        // A failed request becomes a default ArticlePresDetailAck instead of an error, so the
        // success and null checks below decide whether anything changes.
        presDetailDisposable = LeanCloudService7.service.getArticlePresDetail(requestBody(req))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(ArticlePresDetailAck())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<ArticlePresDetailAck> {
                override fun accept(ack: ArticlePresDetailAck) {
                    Log.i("hz", gson(ack))
                    if (ack.success == 1 && ack.data != null && ack.data!!.presDetail != null) {
                        val detail = ack.data!!.presDetail!!.detail

                        // Show a shared cycle only when several drugs all use the same interval and cycles
                        val cycle = detail
                            .map { use->"${use.interval},${use.cycles}"}.toSet()
                        // Two drugs both with interval 7 and cycles 3 give the set {"7,3"}, so
                        // isSame is true and tvCycle shows "7,3". A single drug or an empty list
                        // gives false and hides the cycle.
                        val isSame = (detail.size > 1 && cycle.size == 1)
                        if(isSame){
                            tvCycle.text = cycle.toList()[0]
                        } else {
                            tvCycle.visibility = View.GONE
                        }
                        // The adapter gets isSame along with the list.
                        adapter.updateDrugs(detail, isSame)
                    }
                }
            })
    }
}
