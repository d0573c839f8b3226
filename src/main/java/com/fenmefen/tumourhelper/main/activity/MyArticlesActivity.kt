/*
 * Lists the articles the signed-in user has claimed, using the cached "user" token for a single
 * request on open. The reply fills MyArticleAdpter, and a no-data panel, with its tip set in
 * onCreate, shows when the reply has no article list.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.MyArticleAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.common.setTranslucentStatusBar
import com.fenmefen.tumourhelper.main.adapter.MyArticleAdpter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_my_articles.*

class MyArticlesActivity : AppCompatActivity() {
    lateinit var adapter: MyArticleAdpter
    lateinit var mCache: ACache
    lateinit var token: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCache = ACache.get()
        // The token is read before the layout is set, so getMyArticles can use it.
        token = mCache.getAsString("user")
        setContentView(R.layout.activity_my_articles)
        setTranslucentStatusBar()
        tvTip.text = "您没有认领文章"
        adapter = MyArticleAdpter(this)
        rvArticles.layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = getDrawable(R.drawable.divider)
        dividerItemDecoration.setDrawable(drawable!!)
        // The divider is added only when none is attached, so it is never doubled.
        if (rvArticles.itemDecorationCount == 0) {
            rvArticles.addItemDecoration(dividerItemDecoration)
        }
        rvArticles.adapter = adapter
        getMyArticles()
        btnClose.setOnClickListener { finish() }
    }

    // Errors become an empty MyArticleAck, so the subscriber always runs. Only a reply with
    // success 1 and status 0 changes the screen. A present list, even an empty one, hides the
    // panel. A null data or list shows the panel instead.
    private fun getMyArticles() {
        val req = TokenBean(token)
        LeanCloudService7.getService().postMyArticles(requestBody(req)).subscribeOn(
            Schedulers.newThread()
        ).onErrorReturnItem(MyArticleAck())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.success == 1 && it.status == 0) {
                    if (it.data != null && it.data!!.aricles != null){
                        adapter.updateArticls(it.data!!.aricles!!)
                        llNoData.visibility = View.GONE
                    }
                    else llNoData.visibility = View.VISIBLE
                }
            }
    }
}
