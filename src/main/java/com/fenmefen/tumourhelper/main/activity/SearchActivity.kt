/*
 * Runs the article search screen: it reads the user's token from the cache, loads the server-side
 * search history as tappable keywords, fetches suggestions into a drop-down popup while the user
 * types, and runs a paged search. A new query starts at page 1, and scrolling to the last row asks
 * for the next page with the same text. The isQuickWay flag and the page counter are shared
 * between the text callbacks, the keyword clicks and the scroll listener. initData must run before
 * init, because the history request reads the token that initData loads.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Article
import com.fenmefen.tumourhelper.bean.ArticleAck
import com.fenmefen.tumourhelper.bean.SearchHistoryAck
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.SuggestAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.common.setTranslucentStatusBar
import com.fenmefen.tumourhelper.main.adapter.ArticleAdapter
import com.fenmefen.tumourhelper.main.adapter.KeywordAdapter
import com.fenmefen.tumourhelper.main.adapter.OnKeywordClickListener
import com.fenmefen.tumourhelper.main.popup.OnSearchSuggest
import com.fenmefen.tumourhelper.main.popup.SuggestPopup
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.hideKeyboard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : AppCompatActivity(), TextWatcher, TextView.OnEditorActionListener,
    OnSearchSuggest {
    private lateinit var layoutManager: LinearLayoutManager
    private var suggestWords = ArrayList<String>()
    private lateinit var suggestAdapter : ArrayAdapter<String>
    // Set to true just before text is changed from code, so the next onTextChanged skips the
    // suggestion request and resets the flag.
    private var isQuickWay: Boolean = false
    // Page number sent with each search. It is reset to 1 for each new query and raised by one
    // each time scrolling reaches the last row.
    private var page: Int = 1

    lateinit var mCache: ACache
    // Read from the "user" cache entry in initData and sent in every request body.
    lateinit var token: String
    lateinit var articles: List<Article>
    lateinit var articleAdapter: ArticleAdapter
    lateinit var suggestPopUp: SuggestPopup
    private lateinit var historyAdapter : KeywordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        setTranslucentStatusBar(this)
        initViews()
        initData()

        //Get search history
        init()
    }

    // Runs from onCreate after initData, so the token is already set when the history request is
    // built.
    private fun init(){
        getSearchHistory()
    }

    // A failed request becomes a default SearchHistoryAck and goes through the same check. The
    // history views are only shown when the ack has success 1, status 0 and a non-empty keyword
    // list, so they otherwise keep their layout visibility.
    private fun getSearchHistory(){
        val tokenBean = TokenBean(token)
        LeanCloudService7.service.getSearchHistory(requestBody(tokenBean))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(SearchHistoryAck())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { ack ->
                if(ack.success == 1 && ack.status == 0){
                    if(ack.data.keywords.isNotNullOrEmpty()){
                        historyAdapter.updateList(ack.data.keywords)
                        rvSearchHistory.visibility = View.VISIBLE
                        containerHistory.visibility = View.VISIBLE
                    }
                }
            }
    }

    private fun initViews() {
        etSearch.addTextChangedListener(this)
        etSearch.requestFocus()
        etSearch.setOnEditorActionListener(this)

        btnCancel.setOnClickListener{
            isQuickWay = true
            etSearch.setText("")
        }

        btnBack.setOnClickListener {
            finish()
        }

        btnDeleteHistory.setOnClickListener {
            // The subscriber ignores the returned bean, so the local keywords are cleared and the
            // history hidden whenever the call completes, including when an error was mapped to
            // SuccessBean(0).
            LeanCloudService7.service.clearSearchLog(requestBody(TokenBean(token)))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(SuccessBean(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bean ->
                    historyAdapter.clear()
                    containerHistory.visibility = View.GONE
                }
        }

        suggestPopUp = SuggestPopup(this, this)

        // Two horizontal rows of keyword chips that scroll sideways.
        val keywordLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        historyAdapter = KeywordAdapter(this)
        historyAdapter.listener = object : OnKeywordClickListener {
            override fun onWord(word: String) {
                // The flag is set before setText so this text change does not open the suggestion
                // popup over the results.
                isQuickWay = true
                etSearch.setText(word)
                page = 1
                search(word)
            }
        }
        rvSearchHistory.layoutManager = keywordLayoutManager
        rvSearchHistory.adapter = historyAdapter
    }

    private fun initData() {
        page = 1
        //Init cache
        mCache = ACache.get(this)
        //Get user's token
        token = mCache.getAsString("user")
        //Init articles
        articles = ArrayList()
        //Init searchAdapter, bind to RecyclerView
        articleAdapter = ArticleAdapter(this)
        //Init dividerLine
        val itemDecorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        itemDecorator.setDrawable(getDrawable(R.drawable.divider)!!)
        // Adds the divider only if none is present, so it is never drawn twice.
        if (rvSearchResult.itemDecorationCount == 0) {
            rvSearchResult.addItemDecoration(itemDecorator)
        }
        //Init LayoutManager
        layoutManager = LinearLayoutManager(this)
        rvSearchResult.layoutManager = layoutManager
        rvSearchResult.adapter = articleAdapter
        //Roll events listener
        rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Updated on every scroll event and read when scrolling stops.
            private var lastVisibleItem = 0
            //当滑动状态改变时回调，
            //newState=RecyclerView.SCROLL_STATE_DRAGGING代表滑动中, newState=RecyclerView.SCROLL_STATE_IDLE表示停止
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //获取RecyclerView显示的最后一条的item的position,
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == articleAdapter.itemCount) {
                    page += 1
                    search(etSearch.text.toString())
                }
            }

            //当RecyclerView被滑动时回调,也就是手指滑屏,
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
        })
    }


    // Any edit dismisses the open popup, so it never shows suggestions for older text.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //Close suggest when change text or being deleted
        if (suggestPopUp.isShowing) suggestPopUp.dismiss()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if(isQuickWay){
            isQuickWay = false
            return
        }
        // Suggestions are only requested for non-blank text. The popup is filled with the typed
        // text and the returned words, then shown 10 pixels below the search toolbar.
        if(!s?.isBlank()!!){
            LeanCloudService7.service.getSuggest(s.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(SuggestAck())
                .subscribe { ack ->
                    if(ack.success == 1 && ack.status == 0){
                        // An empty or null suggestion list leaves the popup closed.
                        if(ack.data.suggest != null && !ack.data.suggest.isNullOrEmpty()){
                            suggestPopUp.updateKeyword(s.toString(), ack.data.suggest)
                            suggestPopUp.showAsDropDown(tbSearch, 0, 10)
                        }
                    }
                }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if(s == null || s.isEmpty()){
            btnCancel.visibility = View.GONE
        }else{
            btnCancel.visibility = View.VISIBLE
        }
    }

    // Only the IME search action is consumed, by returning true. Any other action returns false,
    // so the default handling still runs.
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            v!!.hideKeyboard()
            //Close suggest when press search button
            if (suggestPopUp.isShowing) suggestPopUp.dismiss()
            val query = etSearch.text.toString()
            // A blank query only hides the keyboard and the popup, and sends no request.
            if (!query.isBlank()) {
                page = 1
                search(etSearch.text.toString())
            }
            return true
        }
        return false
    }

    /**
     * search what the user types
     */
    private fun search(what: String) {
        //Close suggestPopUp first
        if (suggestPopUp.isShowing) suggestPopUp.dismiss()
        // Inside apply, a bare page would mean the bean's own field, so the activity's counter is
        // named with this@SearchActivity.
        TokenBean(token).apply {
            keyword = what
            page = this@SearchActivity.page
            LeanCloudService7.service.search(requestBody(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(ArticleAck(0))
                .subscribe { ack ->
                    if (ack.success == 1 && ack.status == 0) {
                        // The !! throws if a successful ack has no data.
                        this@SearchActivity.articles = ack.data!!.result
                        // An empty result page leaves the current rows and views unchanged, but
                        // the page counter has already been raised.
                        if (this@SearchActivity.articles.isNotEmpty()){
                            containerHistory.visibility = View.GONE
                            rvSearchHistory.visibility = View.GONE
                            // The adapter is given the page number along with the rows.
                            articleAdapter.updateNews(ack.data!!.result, this@SearchActivity.page)
                            rvSearchResult.visibility = View.VISIBLE
                        }
                    }
                }
        }
    }

    // Called by the suggestion popup when a word is picked. It follows the same steps as a history
    // keyword click: quiet text change, page 1, then search.
    override fun onWord(word: String) {
        isQuickWay = true
        page = 1
        etSearch.setText(word)
        search(word)
    }
}
