/*
 * Shows search suggestions in a full-width popup whose height wraps its content, listed vertically
 * in a RecyclerView with dividers. The constructor inflates the layout, attaches a SuggestAdapter
 * and layout manager to the list, and sets the background before setting the content view. Callers
 * push a keyword and its matching words through updateKeyword. The adapter is given this popup as
 * its OnSuggestSelectListener, and onKeyword passes each word it reports straight on to the
 * OnSearchSuggest listener.
 */
package com.fenmefen.tumourhelper.main.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.main.adapter.OnSuggestSelectListener
import com.fenmefen.tumourhelper.main.adapter.SuggestAdapter

class SuggestPopup(val context: Context, val listener: OnSearchSuggest) :
    PopupWindow(context),
    OnSuggestSelectListener {

    private var keyword = ""
    lateinit var suggestAdapter: SuggestAdapter
    lateinit var rvSuggest: RecyclerView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_search_suggest, null)
        // Passing this popup as the adapter's listener is what routes the adapter's selections
        // into onKeyword.
        suggestAdapter = SuggestAdapter(context, this)
        rvSuggest = view.findViewById(R.id.rvWords)
        rvSuggest.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        rvSuggest.layoutManager = LinearLayoutManager(context)
        setBackgroundDrawable(context.getDrawable(R.drawable.popup_bg))
        rvSuggest.adapter = suggestAdapter
        setContentView(view)
        isOutsideTouchable = true  // 设置非pop区域可触摸
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Hands both values to the adapter unchanged.
     */
    fun updateKeyword(keyword: String, wordList: List<String>) {
        suggestAdapter.updateKeyword(keyword, wordList)
    }

    override fun onKeyword(word: String) {
        listener.onWord(word)
    }
}
