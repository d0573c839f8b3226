/*
 * Shows the pres entries of one article, fetched from a remote service with the cached user token
 * and the article id passed in the intent. onCreate sets up the adapter and loads the list once.
 * After that, a NewPresEvent on EventBus runs the same request again and refreshes the list, so
 * the EventBus registration made in onCreate is paired with the one in onDestroy. Tapping an item
 * opens the viewer, and the adapter's favourite callback shows a short alert.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ArticlePres
import com.fenmefen.tumourhelper.bean.ArticlePresAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.eventbus.NewPresEvent
import com.fenmefen.tumourhelper.main.adapter.ArticlePresAdapter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_article_pres_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArticlePresListActivity : AppCompatActivity(), ArticlePresAdapter.OnArticlePresClickListener {

    lateinit var mCache: ACache
    lateinit var token: String
    /**
     * Must be supplied as the "articleId" intent extra, because every later use asserts it is
     * non-null.
     */
    private var articleId: String? = null
    lateinit var presListAdapter: ArticlePresAdapter
    /**
     * Holds the initial load subscription so onDestroy can dispose it with the activity.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_pres_list)

        mCache = ACache.get(this)
        // The string cached under "user" is passed to the adapter and goes into each request body.
        token = mCache.getAsString("user")

        articleId = intent.getStringExtra("articleId")

        val layoutManager = LinearLayoutManager(this)
        presListAdapter = ArticlePresAdapter(this, token)
        presListAdapter.listener = this
        rvArticlePres.layoutManager = layoutManager
        rvArticlePres.adapter = presListAdapter

        btnExit.setOnClickListener {
            finish()
        }

        btnNewPres.setOnClickListener {
            ActivityUtil.startActivityWithData(this, NewArticlePresActivity::class.java, "articleId", articleId!!, false)
        }

        val tokenModel = TokenBean(token)
        tokenModel.articleId = articleId!!

        val tokenStr = gson(tokenModel)
        EventBus.getDefault().register(this)

        // The request runs on a new thread, and any error is replaced by a fallback
        // ArticlePresAck. The subscriber therefore never gets an error callback and only sees what
        // the checks below accept.
        disposables.add(LeanCloudService7.service.getArticlePresList(requestBody(tokenModel))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(ArticlePresAck(0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // If success is not 1 or data is null, the views stay as the layout defines them.
                if (it.success==1 && it.data!=null){
                    if (isNotNullOrEmpty(it.data.presList)){
                        llNoData.visibility= View.GONE
                        presListAdapter.setPresList(it.data.presList)

                        // This branch is only reached with a non-empty list, so the new-pres
                        // button ends up hidden whenever entries exist.
                        if (isNotNullOrEmpty(it.data.presList)) btnNewPres.visibility = View.GONE
                        else btnNewPres.visibility = View.VISIBLE
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePresList(event: NewPresEvent){
        val tokenModel = TokenBean(token)
        tokenModel.articleId = articleId!!

        // Sends the same request as onCreate. Here an empty list shows llNoData again, while the
        // new-pres button is left as it is.
        LeanCloudService7.service.getArticlePresList(requestBody(tokenModel))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(ArticlePresAck(0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.success==1 && it.data!=null){
                    if (isNotNullOrEmpty(it.data.presList)) {
                        llNoData.visibility= View.GONE
                        presListAdapter.setPresList(it.data.presList)
                    } else {
                        llNoData.visibility= View.VISIBLE
                    }

                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        disposables.dispose()
    }

    override fun onPres(pres: ArticlePres) {
        val intent = Intent(this, ArticlePresViewerActivity::class.java)
        intent.putExtra("presId",pres.id)
        // Sends both the id and the whole object, so the viewer can use either.
        intent.putExtra("pres",pres)
        startActivity(intent)
        // Called right after startActivity so the custom animations replace the default
        // transition.
        overridePendingTransition(R.anim.pop_exit, R.anim.pop_in)
    }

    override fun onAddFavListerner() {
        // Counts 2000 ms in 1000 ms ticks. Ticks do nothing, so the alert stays visible for about
        // two seconds and then onFinish hides it.
        val timer = object : CountDownTimer(2000, 1000) {
            override fun onTick(l: Long) {

            }

            override fun onFinish() {
                runOnUiThread {
                    jf_alert.visibility = View.GONE
                }
            }

        }
        jf_alert.visibility = View.VISIBLE
        timer.start()
    }

}
