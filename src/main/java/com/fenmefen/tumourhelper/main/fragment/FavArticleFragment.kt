/*
 * Shows the user's favourited articles in two lists. One is filled from
 * LeanCloudService7.getMyFavArticles through ArticleAdapter, the other from
 * XkLeancloudProvider.getFavArticles through ArticleHeadlineAdapter. onViewCreated binds the
 * views, reads the token cached under "user", registers with EventBus and starts both requests.
 * Each result arrives on the main thread and hides the no-data layout when it holds items. An
 * ArticleFavEvent reloads the first list, and a confirmed un-favourite call removes the article
 * from the shared articles list and redraws it.
 */
package com.fenmefen.tumourhelper.main.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Article
import com.fenmefen.tumourhelper.bean.ArticleAck
import com.fenmefen.tumourhelper.bean.FavArticleAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.eventbus.ArticleFavEvent
import com.fenmefen.tumourhelper.main.adapter.ArticleAdapter
import com.fenmefen.tumourhelper.network.model.Ack
import com.fenmefen.tumourhelper.network.model.ArticleHeadline
import com.fenmefen.tumourhelper.network.model.Req
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.network.provider.XkLeancloudProvider
import com.fenmefen.tumourhelper.ui.adapter.ArticleHeadlineAdapter
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavArticleFragment : Fragment(), ArticleAdapter.OnArticleFavedClickListener {
    companion object {
        /**
         * Holds one shared instance, so every call to newInstance after the first returns the same
         * fragment until that fragment is destroyed.
         */
        var fragment: FavArticleFragment? = null
        fun newInstance(): FavArticleFragment {
            if (fragment == null) {
                fragment = FavArticleFragment()
            }
            // The !! holds because the field was just set when null; only onDestroy clears it, and
            // only while it still points at that instance.
            return fragment!!
        }
    }

    private lateinit var rvArticles: RecyclerView
    lateinit var rvNewFav: RecyclerView
    lateinit var llNoData: LinearLayout
    protected lateinit var token: String
    private lateinit var adapter: ArticleAdapter
    lateinit var newAdapter: ArticleHeadlineAdapter
    /**
     * Backing list for adapter: getFavArticle clears and refills it, onDefav removes from it, and
     * adapter.updateNews is called after changes.
     */
    val articles = ArrayList<Article>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_fav_articles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvArticles = view.findViewById(R.id.rvArticles)
        llNoData = view.findViewById(R.id.llNoData)
        rvNewFav = view.findViewById(R.id.rvNewArticles)
        adapter = ArticleAdapter(requireContext())
        adapter.listener = this
        adapter.showInfo = false
        adapter.showFav = true
        newAdapter = ArticleHeadlineAdapter(requireContext())
        rvNewFav.adapter = newAdapter
        rvNewFav.layoutManager = LinearLayoutManager(requireContext())
        val divier =
            DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        divier.setDrawable(requireActivity().getDrawable(R.drawable.divider)!!)
        // The guard keeps the divider from being added a second time to a RecyclerView that
        // already has a decoration.
        if (rvArticles.itemDecorationCount == 0) rvArticles.addItemDecoration(divier)
        rvArticles.layoutManager = LinearLayoutManager(requireContext())
        rvArticles.adapter = adapter
        mCache = ACache.get()
        // The token is read before registering and before the requests, since getFavArticle,
        // getNewFavArticles and onDefav all send it.
        token = mCache.getAsString("user")
        // Because onFavEvenet is a sticky subscriber, any sticky ArticleFavEvent already posted is
        // delivered during register, which can start a getFavArticle call on top of the one below.
        EventBus.getDefault().register(this)
        getFavArticle(token)
        getNewFavArticles(token)

    }

    private lateinit var mCache: ACache
    private fun getNewFavArticles(token: String) {
        // onErrorReturnItem swaps any failure for a default-constructed Ack(), so the subscriber
        // never sees onError; the data is used only when success is 1 and status is 0.
        XkLeancloudProvider.serivce.getFavArticles(requestBody(Req(token = token)))
            .subscribeOn(Schedulers.io())
            .onErrorReturnItem(Ack())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { ack: Ack<List<ArticleHeadline>> ->
                if (ack.success == 1 && ack.status == 0) {
                    if (ack.data != null && !ack.data!!.isEmpty()) {
                        // A null or empty data list leaves newAdapter and the no-data layout as
                        // they were.
                        newAdapter.update(1, ack.data)
                        llNoData.visibility = View.GONE
                    }
                }
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onFavEvenet(event: ArticleFavEvent) {
        getFavArticle(token)
    }

    private fun getFavArticle(token: String) {
        // A failed request becomes ArticleAck(0) instead of an error, and the response is handled
        // only when success is 1.
        LeanCloudService7.service.getMyFavArticles(requestBody(TokenBean(token)))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(ArticleAck(0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.success == 1) {
                    if (it.data != null) {
                        // Clearing first makes the list mirror the latest response rather than
                        // pile up entries across reloads.
                        articles.clear()
                        if (it.data!!.result != null) {
                            articles.addAll(it.data!!.result)
                            adapter.updateNews(articles)
                        }
                        // The no-data layout is only hidden here, never shown, so an empty result
                        // keeps whatever visibility it already had.
                        if (!articles.isEmpty()) {
                            llNoData.visibility = View.GONE
                        }
                    }
                }
            }

    }

    override fun onClickArticle(pos: Int, article: Article) {

    }

    /**
     * The request is sent only after the user confirms the dialog, and it carries the token plus
     * this article's articleId.
     */
    override fun onDefav(aritcle: Article) {
        AlertDialog.Builder(requireActivity())
            .setMessage("是否要取消收藏？")
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(
                R.string.confirm,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {

                        val fav = TokenBean(token)
                        fav.articleId = aritcle.articleId
                        this@FavArticleFragment.li("${fav.articleId}")
                        LeanCloudService7.service.favArticle(requestBody(fav))
                            .subscribeOn(Schedulers.newThread())
                            .onErrorReturnItem(FavArticleAck())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                if (it.success == 1) {
                                    // remove drops the first element equal to aritcle, so it
                                    // depends on how Article defines equality.
                                    articles.remove(aritcle)
                                    adapter.updateNews(articles)
                                } else {
                                    ToastUtil.showToast("取消收藏失败")
                                }
                                // Visibility is recomputed after both success and failure, so
                                // removing the last favourite shows the no-data layout.
                                if (!articles.isEmpty()) {
                                    llNoData.visibility = View.GONE
                                }else{
                                    llNoData.visibility = View.VISIBLE
                                }
                            }
                    }

                })
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the register in onViewCreated, so a reused instance can register again
        // when its view is recreated without EventBus rejecting a second registration.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check clears the shared field only when it holds this instance, so a newer
        // instance that newInstance stored is kept.
        if (fragment === this) fragment = null
    }
}
