/*
 * Lists the authors of one article, identified by the articleId extra, and refetches whenever an
 * AuthorEvent arrives. initData must run before getAuthors because it sets articleId and the
 * cached token. Each fetch cancels the previous one through a shared Disposable. A successful
 * reply with no authors clears the list and shows the no-data view.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Author
import com.fenmefen.tumourhelper.bean.AuthorsAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.eventbus.AuthorEvent
import com.fenmefen.tumourhelper.main.adapter.AuthorAdapter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_article_author.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArticleAuthorActivity : AppCompatActivity() {
    lateinit var token: String
    lateinit var mCache: ACache
    private val authorList = ArrayList<Author>()
    /**
     * Built during field initialisation with this activity, before onCreate runs.
     */
    private var adapter = AuthorAdapter(this)
    private var articleId = ""
    /**
     * Holds the request in flight so a refetch or onDestroy can dispose it.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_author)
        EventBus.getDefault().register(this)
        initData()
        initViews()
        getAuthors(articleId)
    }

    private fun initData() {
         // Article type 0 titles the screen "联系". Any other value, including the default 1, uses
         // "相关作者".
         val type = intent.getIntExtra("article_type", 1)
        if(type == 0) tvTitle.text = "联系" else tvTitle.text = "相关作者"
        // Throws if the caller omits the articleId extra.
        articleId = intent.getStringExtra("articleId")!!
        mCache = ACache.get(this)
        token = mCache.getAsString("user")
    }

    fun initViews() {
        btnExit.setOnClickListener { finish() }
        rvAuthors.layoutManager = LinearLayoutManager(this)
        rvAuthors.adapter = adapter
    }

    private fun getAuthors(articleId: String){
        val tokenBean = TokenBean(token)
        tokenBean.articleId = articleId
        Log.i("hz", "获取作者列表: $articleId")
        // Disposing the earlier request first means only the newest response updates the list.
        disposable?.dispose()
        disposable = LeanCloudService7.getService().getArticleAuthors(requestBody(tokenBean))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(AuthorsAck(0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Any reply failing these checks leaves the list and the no-data view as they
                // were.
                if(it.success == 1 && it.status == 0 && it.data != null) {
                    // != false is true for both a null and an empty list. The adapter is then
                    // emptied and the no-data view appears.
                    if (it.data.authors?.isEmpty() != false) {
                        adapter.updateAuthors(authorList)
                        llNoData.visibility = View.VISIBLE
                    } else {
                        adapter.updateAuthors(it.data.authors)
                        llNoData.visibility = View.GONE
                    }
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Disposing here stops a pending response from touching views after the activity is gone.
        disposable?.dispose()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun  onUpdate(event: AuthorEvent) {
        // Any exception thrown while starting the refetch is discarded, so an event never crashes
        // the activity.
        try {
            getAuthors(articleId)
        } catch (e: Exception) {

        }
    }
}
