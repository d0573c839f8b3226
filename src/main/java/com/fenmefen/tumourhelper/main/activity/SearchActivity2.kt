/*
 * Runs a search screen: typing in etSearch fetches suggestions from LeanCloudService7 into a
 * SuggestPopup. Pressing the search key, picking a suggestion or tapping a history keyword resets
 * page to 1 and calls search. search posts the token, keyword and page to LeanCloudService8 and
 * fills the result sections. The first page refreshes the cancer, prescription, drug and article
 * lists, while later pages, loaded when rvArticle is scrolled to its end, only pass articles on.
 * The isQuickWay flag is shared between code that sets the text itself and onTextChanged, so those
 * changes skip the suggestion request.
 */
package com.fenmefen.tumourhelper.main.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ArticlePres
import com.fenmefen.tumourhelper.bean.SearchAck
import com.fenmefen.tumourhelper.bean.SearchHistoryAck
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.SuggestAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.common.setTranslucentStatusBar
import com.fenmefen.tumourhelper.main.adapter.ArticleAdapter
import com.fenmefen.tumourhelper.main.adapter.KeywordAdapter
import com.fenmefen.tumourhelper.main.adapter.OnKeywordClickListener
import com.fenmefen.tumourhelper.main.adapter.PresAdapter
import com.fenmefen.tumourhelper.main.adapter.TradeDrugBriefAdapter
import com.fenmefen.tumourhelper.main.popup.OnSearchSuggest
import com.fenmefen.tumourhelper.main.popup.SuggestPopup
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.network.provider.LeanCloudService8
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.hideKeyboard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_search2.*

class SearchActivity2 : AppCompatActivity(), TextWatcher, TextView.OnEditorActionListener, OnSearchSuggest, PresAdapter.OnArticlePresClickListener {

    // Read from the cache under the key "user" in initData and sent with every request inside a
    // TokenBean.
    var token = ""
    private lateinit var mCache: ACache
    private lateinit var suggestPopUp: SuggestPopup
    // Set just before the code calls etSearch.setText itself; onTextChanged sees it, resets it and
    // returns, so that one programmatic change does not request suggestions.
    private var isQuickWay = false
    internal lateinit var historyAdapter: KeywordAdapter
    // Page of results to request: reset to 1 for each new keyword and raised by one when the
    // article list is scrolled to its end. search treats 1 as a fresh result set and any other
    // value as a further page of articles.
    private var page = 1
    private lateinit var progressDialog: ProgressDialog
    private lateinit var presAdapter: PresAdapter
    private lateinit var articleAdapter: ArticleAdapter
    private lateinit var drugAdapter: TradeDrugBriefAdapter
    private lateinit var cancerAdapter: ArticleAdapter

    // initViews must run before initData, since the getSearchHistory callback writes to
    // historyAdapter, which initSearchBar creates.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search2)
        initViews()
        initData()
    }

    private fun initViews() {
        setTranslucentStatusBar(this)
        initSearchBar()
        initPresList()
        initCancerList()
        initDrugList()
        initArticleList()
        initProgressDialog()
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage("搜索中...")
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER) // 可设置风格
        // Back dismisses only the spinner; the request is not disposed and its result is still
        // applied.
        progressDialog.setCancelable(true)
    }

    private fun initPresList() {
        presAdapter = PresAdapter(this)
        presAdapter.listener = this
        rvPres.layoutManager = LinearLayoutManager(this)
        rvPres.adapter = presAdapter
    }

    private fun initCancerList() {
        cancerAdapter = ArticleAdapter(this)
        rvCancer.layoutManager = LinearLayoutManager(this)
        rvCancer.adapter = cancerAdapter
    }

    private fun initDrugList() {
        drugAdapter = TradeDrugBriefAdapter(this)
        rvDrug.layoutManager = LinearLayoutManager(this)
        rvDrug.adapter = drugAdapter
    }

    private fun initArticleList() {
        articleAdapter = ArticleAdapter(this)
        val layoutManager = LinearLayoutManager(this)
        rvArticle.layoutManager = layoutManager
        rvArticle.adapter = articleAdapter
        rvArticle.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Index of the last visible row, refreshed on every scroll so the idle check can
            // compare it with the item count.
            var lastVisibleItem: Int = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Loads the next page once scrolling stops with the last item in view. With 10
                // articles the last index is 9, and 9 + 1 == 10, so page becomes 2 and search runs
                // again with the current text.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == articleAdapter.itemCount){
                    page += 1
                    search(etSearch.text.toString())
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }

        })

    }
    private fun initData() {
        mCache = ACache.get()
        token = mCache.getAsString("user")
        getSearchHistory()
    }

    private fun initSearchBar() {
        etSearch.addTextChangedListener(this)
        etSearch.requestFocus()
        etSearch.setOnEditorActionListener(this)
        btnCancel.setOnClickListener {
            // Flag set first so clearing the box does not trigger a suggestion lookup.
            isQuickWay = true
            etSearch.setText("")
        }
        btnBack.setOnClickListener {
            finish()
        }
        btnDeleteHistory.setOnClickListener {
            val bean = TokenBean(token)
            // A failure is turned into SuccessBean(0), so the subscriber runs either way and the
            // local history is emptied and hidden whether or not the server cleared it.
            LeanCloudService7
                .service
                .clearSearchLog(requestBody(bean))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(SuccessBean(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    historyAdapter.clear()
                    containerHistory.visibility = View.GONE
                }
        }
        suggestPopUp = SuggestPopup(this, this)
        // Two rows that scroll sideways for the history keywords.
        val keywordLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        historyAdapter = KeywordAdapter(this)
        // Tapping a history keyword fills the box with it, moves the cursor to its end and starts
        // a fresh search from page 1.
        historyAdapter.listener = object: OnKeywordClickListener {
            override fun onWord(word: String) {
                isQuickWay = true
                etSearch.setText(word)
                etSearch.setSelection(word.length)
                page = 1
                search(word)
            }
        }
        rvSearchHistory.layoutManager = keywordLayoutManager
        rvSearchHistory.adapter = historyAdapter
    }

    // The clear button is shown only while the box holds text.
    override fun afterTextChanged(s: Editable?) {
        if(s == null || s.isEmpty()) {
            btnCancel.visibility = View.GONE
        } else {
            btnCancel.visibility = View.VISIBLE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Any edit hides a popup left from earlier text; a new one appears only if the next
        // suggestion request returns words.
        if(suggestPopUp.isShowing) suggestPopUp.dismiss()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if(isQuickWay) {
            isQuickWay = false
            return
        }
        // Each non-blank change sends its own request; empty or whitespace-only text sends none.
        if(!s.isBlank()) {
            LeanCloudService7
                .service
                .getSuggest(s.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(SuggestAck())
                .subscribe {
                    // The popup is updated and shown 10 pixels below etSearch only when success is
                    // 1, status is 0 and the suggestion list has entries; otherwise nothing
                    // changes.
                    if(it.success == 1 && it.status == 0)
                        if(it.data.suggest != null && it.data.suggest.isNotEmpty()) {
                            suggestPopUp.updateKeyword(s.toString(), it.data.suggest)
                            suggestPopUp.showAsDropDown(findViewById<View>(R.id.etSearch), 0, 10)
                        }
                }
        }
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returns true for the search key so the event is consumed; any other action returns false
        // and keeps its default handling.
        return when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                v.hideKeyboard()
                if(suggestPopUp.isShowing) suggestPopUp.dismiss()
                // Blank text only closes the keyboard and popup, without searching.
                if(etSearch.text.toString().isNotBlank()) {
                    page = 1
                    search(etSearch.text.toString())
                }
                true
            }
            else -> false
        }
    }

    private fun getSearchHistory() {
        val bean = TokenBean(token)
            // Errors become a default SearchHistoryAck so the subscriber still runs. Without
            // success 1, status 0 and a non-empty keyword list, the history block is hidden.
            LeanCloudService7
                .service
                .getSearchHistory(requestBody(bean))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(SearchHistoryAck())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if(it.success == 1 && it.status == 0 && it.data.keywords.isNotNullOrEmpty()) {
                        historyAdapter.updateList(it.data.keywords)
                        rvSearchHistory.visibility = View.VISIBLE
                        containerHistory.visibility = View.VISIBLE
                    } else {
                        containerHistory.visibility = View.GONE
                    }
                }
    }

    private fun search(keyword: String) {
        // The spinner appears only for a fresh search, not while further pages load.
        if(page == 1)
            progressDialog.show()
        findViewById<View>(android.R.id.content).hideKeyboard()
        containerHistory.visibility = View.GONE
        if(suggestPopUp.isShowing) suggestPopUp.dismiss()
        val bean = TokenBean(token)
        bean.keyword = keyword
        bean.page = page
        // onErrorReturnItem gives a default SearchAck on failure, so the callback below still runs
        // and dismisses the spinner.
        LeanCloudService8.service.newSearch(requestBody(bean))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturnItem(SearchAck())
            .subscribe { ack ->
                progressDialog.dismiss()
                Log.i("hz", gson(ack))
                // Only the first page refreshes the cancer, prescription and drug sections, each
                // one hidden when its list is null or empty; later pages leave them as they are.
                if(page == 1) {
                    if (ack.data.cancerList.isNotNullOrEmpty()) {
                        cancerAdapter.keword = keyword
                        cancerAdapter.updateNews(ack.data.cancerList)
                        llCancers.visibility = View.VISIBLE
                    } else llCancers.visibility = View.GONE
                    if (ack.data.presList.isNotNullOrEmpty()) {
                        presAdapter.keyword = keyword
                        presAdapter.setPresList(ack.data.presList)
                        llPres.visibility = View.VISIBLE
                    } else llPres.visibility = View.GONE
                    if (ack.data.drugList.isNotNullOrEmpty()) {
                        drugAdapter.keyword = keyword
                        drugAdapter.update(ack.data.drugList)
                        llDrug.visibility = View.VISIBLE
                    } else llDrug.visibility = View.GONE
                }

                if (ack.data.articleList.isNotNullOrEmpty()) {
                    articleAdapter.updateNews(ack.data.articleList, page)
                    llArticle.visibility = View.VISIBLE
                } else {
                    // An empty later page keeps the articles already shown; only an empty first
                    // page hides the section.
                    if(page == 1)
                        llArticle.visibility = View.GONE
                }
            }
    }

    // Called through OnSearchSuggest, which this activity hands to SuggestPopup, when a suggestion
    // is chosen. It sets the flag before setText, so no new suggestion request is made, and
    // searches from page 1.
    override fun onWord(word: String) {
        isQuickWay = true
        page = 1
        etSearch.setText(word)
        etSearch.setSelection(word.length)
        search(word)
    }

    override fun onPres(pres: ArticlePres) {

    }

}
