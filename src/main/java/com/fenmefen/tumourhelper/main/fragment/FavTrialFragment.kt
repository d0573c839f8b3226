/*
 * Shows the user's favourited clinical trials in two lists, each filled by its own network request
 * once the view exists. onViewCreated binds the views, reads the cached "user" token, wires both
 * adapters and then starts getNewFavTrials and getFavoriteTrials. Each request runs off the main
 * thread, replaces a failure with a default acknowledgement object, and touches views only back on
 * the main thread. The trials list is shared by the loader and onDefav, which asks for
 * confirmation, tells the server, and removes the article locally on success. The no-data panel is
 * hidden by whichever response first brings items.
 */
package com.fenmefen.tumourhelper.main.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Article
import com.fenmefen.tumourhelper.bean.ArticleAck
import com.fenmefen.tumourhelper.bean.FavArticleAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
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
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class FavTrialFragment : Fragment(), ArticleAdapter.OnArticleFavedClickListener {
    lateinit var mCache: ACache
    lateinit var token: String
    lateinit var tvTip: TextView
    lateinit var llNoData: LinearLayout
    lateinit var rvFav: RecyclerView
    lateinit var rvNewFav: RecyclerView
    lateinit var adapter: ArticleAdapter
    /**
     * Backing list for rvFav, written by getFavoriteTrials and onDefav and handed to
     * adapter.updateNews after every change.
     */
    private val trials: MutableList<Article> = ArrayList<Article>()
    lateinit var newAdapter: ArticleHeadlineAdapter
    private val newTrials: MutableList<ArticleHeadline> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fav_articles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvFav = view.findViewById(R.id.rvArticles)
        llNoData = view.findViewById(R.id.llNoData)
        tvTip = view.findViewById(R.id.tvTip)
        rvNewFav = view.findViewById(R.id.rvNewArticles)
        tvTip.setText("没有您收藏的临床研究")
        mCache = ACache.get()
        // The token read here is sent by every request this fragment makes, including later
        // de-favourite calls from the dialog.
        token = mCache.getAsString("user")
        adapter = ArticleAdapter(requireActivity())
        // These flags hide the info part of each row and show the favourite control; tapping that
        // control reaches onDefav through the listener set below.
        adapter.showInfo = false
        adapter.showFav = true
        newAdapter = ArticleHeadlineAdapter(requireContext())
        rvNewFav.setAdapter(newAdapter)
        rvNewFav.setLayoutManager(LinearLayoutManager(requireContext()))
        val favLayoutManager = LinearLayoutManager(requireActivity())
        val favDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        favDecoration.setDrawable(requireActivity().getDrawable(R.drawable.divider)!!)
        rvFav.addItemDecoration(favDecoration)
        rvFav.setLayoutManager(favLayoutManager)
        adapter.listener = this
        rvFav.setAdapter(adapter)
        // The two loads are independent and may finish in either order; either one alone can hide
        // llNoData.
        getNewFavTrials(token)
        getFavoriteTrials(token)
    }

    private fun getNewFavTrials(token: String) {
        // A failed call becomes an empty Ack() instead of an error, so the subscriber needs no
        // error handler.
        XkLeancloudProvider.serivce
                .getFavTrials(requestBody(Req(token = token)))
                .subscribeOn(Schedulers.io())
                .onErrorReturnItem(Ack())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { ack ->
                    if (ack.success == 1 && ack.status == 0) {
                        // Reached only when success is 1 and status is 0; a null or empty data
                        // list leaves the adapter and the no-data panel unchanged.
                        val articles = ack.data
                        if (articles != null && articles.isNotEmpty()) {
                            newAdapter.update(1, articles)
                            llNoData.visibility = View.GONE
                        }
                    }
                })
    }

    /**
     * Public, so it can be called again to reload; each accepted response replaces the whole
     * contents of trials.
     */
    fun getFavoriteTrials(token: String) {
        // Unlike the other load, this one uses a new thread and maps failures to ArticleAck(0).
        LeanCloudService7.service
                .getFavTrials(requestBody(TokenBean(token)))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(ArticleAck(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { ack ->
                    if (ack.success == 1) {
                        val dataBean = ack.data
                        // An empty or missing result keeps the previous list; with 3 items shown
                        // and an empty reply, all 3 stay.
                        if (dataBean != null && isNotNullOrEmpty(dataBean.result)) {
                            trials.clear()
                            trials.addAll(dataBean.result)
                            adapter.updateNews(trials)
                            if (trials.isNotEmpty()) {
                                llNoData.visibility = View.GONE
                            }
                        }
                    }
                })
    }

    /**
     * Runs only after the user confirms in the dialog; the cancel button just closes it.
     */
    override fun onDefav(aritcle: Article) {
        AlertDialog.Builder(requireActivity())
                .setMessage("是否要取消收藏？")
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, object: DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        // The request carries the cached token plus the id of the article to drop.
                        val tokenBean = TokenBean(token)
                        tokenBean.articleId = aritcle.articleId
                        this@FavTrialFragment.li("defav articleId=" + aritcle.articleId)
                        LeanCloudService7.service
                                .favArticle(requestBody(tokenBean))
                                .subscribeOn(Schedulers.newThread())
                                .onErrorReturnItem(FavArticleAck())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer { ack ->
                                    if (ack.success == 1) {
                                        // remove takes out the first element equal to aritcle; the
                                        // adapter is then given the shortened list.
                                        trials.remove(aritcle)
                                        adapter.updateNews(trials)
                                    } else {
                                        ToastUtil.showToast("取消收藏失败")
                                    }
                                    // Visibility is recomputed after every reply, failures
                                    // included, so the panel matches the list as it now stands.
                                    if (trials.isNotEmpty()) {
                                        llNoData.visibility = View.GONE
                                    } else {
                                        llNoData.visibility = View.VISIBLE
                                    }
                                })
                    }
                }).show()
    }

    override fun onClickArticle(pos: Int, article: Article) {
    }

    companion object {

        var fragment: FavTrialFragment? = null

        /**
         * Returns one fragment held in the companion; the first call creates it and later calls
         * hand back that same instance.
         */
        fun newInstance(): FavTrialFragment {
            if (fragment == null) {
                fragment = FavTrialFragment()
            }
            return fragment!!
        }
    }
}
