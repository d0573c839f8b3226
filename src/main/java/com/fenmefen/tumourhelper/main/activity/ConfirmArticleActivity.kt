/*
 * Shows a list of articles for the user to confirm, then saves the selected ones to the server.
 * onCreate takes an ArticleVerifyAck passed in the intent, or fetches one with the cached token
 * when that is missing, unreadable or not successful. The adapter gets this activity as its
 * listener, so add and remove build up myArticles. The confirm button sends that list with the
 * token to postMyArticles, and the screen closes only on success.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ArticleVerifyAck
import com.fenmefen.tumourhelper.bean.MyArticleAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.main.adapter.OnArticleConfirmListener
import com.fenmefen.tumourhelper.main.adapter.SuspectArticleAdapter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConfirmArticleActivity : AppCompatActivity(), OnArticleConfirmListener, View.OnClickListener{
    private lateinit var mCahce : ACache;
    /**
     * Read once in onCreate from the cache entry "user", and used by both the fetch and the save
     * request.
     */
    private lateinit var token: String;
    /**
     * Changed only through add and remove, which the adapter can reach because it is given this
     * activity as its OnArticleConfirmListener.
     */
    private val myArticles = ArrayList<ArticleVerifyAck.DataBean.ArticlesBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_article)
        mCahce = ACache.get(this)
        token = mCahce.getAsString("user")
        try{
            // The !! and the cast throw when the bundle or the entry is missing or has another
            // type, and the catch below then loads from the server.
            val articleAck = intent.getBundleExtra("bundle")!!.getSerializable("articleAck") as ArticleVerifyAck
            // Only an ack with success 1 and status 0 is shown as passed in; any other ack starts
            // a fresh fetch.
            if (articleAck.success == 1 && articleAck.status == 0) {
                val articleAdapter = SuspectArticleAdapter(
                    this,
                    articleAck.data.articles,
                    this@ConfirmArticleActivity
                )
                this.findViewById<RecyclerView>(R.id.rvArticles).run {
                    layoutManager = LinearLayoutManager(this@ConfirmArticleActivity)
                    adapter = articleAdapter
                }
            } else {
                getArticles()
            }
        }
        catch (e: Exception){
            // Missing or unreadable extra: load the articles from the server instead
            getArticles()
        }
        // Clicks go to onClick, which matches the view against this same button.
        this.findViewById<AppCompatButton>(R.id.btnConfirm).setOnClickListener(this)
    }

    private fun getArticles(){
        val tokenBean = TokenBean(token)
        // A failed request becomes ArticleVerifyAck(0) instead of an error, so the subscriber
        // still runs; the list is filled only when success is 1 and status is 0, and nothing is
        // shown otherwise.
        LeanCloudService7.service.getDoctorArticle(requestBody(tokenBean))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(ArticleVerifyAck(0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    li(this,"getArticles:${gson(it)}")
                    if(it.success==1 && it.status==0){
                        val articleAdapter = SuspectArticleAdapter(
                            this,
                            it.data.articles,
                            this@ConfirmArticleActivity
                        )
                        this.findViewById<RecyclerView>(R.id.rvArticles).run {
                            layoutManager = LinearLayoutManager(this@ConfirmArticleActivity)
                            adapter = articleAdapter
                        }
                    }
                }
            )
    }

    override fun add(article: ArticleVerifyAck.DataBean.ArticlesBean) {
        myArticles.add(article)
    }

    /**
     * Removing an article that is not in the list leaves it unchanged.
     */
    override fun remove(article: ArticleVerifyAck.DataBean.ArticlesBean) {
        try {
            myArticles.remove(article)
        }catch (e: Exception){

        }
    }

    override fun onClick(
        v: View?
    ) {
        when(v){
            // The views are compared for equality, so only this button's view runs the save.
            this.findViewById<AppCompatButton>(R.id.btnConfirm)->{
                postMyArticles()
            }
        }
    }

    private fun postMyArticles(){
        // The current selection is sent inside the token bean, even when it is empty.
        val tokenBean  = TokenBean(token).apply {
            articles = myArticles
        }
        LeanCloudService7.service.postMyArticles(requestBody(tokenBean))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturnItem(MyArticleAck())
            .subscribe(
                {
                    // Success shows a "saved" toast and closes the screen; any other value shows a
                    // "save failed" toast and keeps the selection for another try.
                    if(it.success==1){
                        ToastUtil.showToast("保存成功")
                        finish()
                    } else {
                        ToastUtil.showToast("保存失败")
                    }
                }
            )
    }
}
