/*
 * Fetches trial search results one page at a time into result. searchNow stores the keyword and
 * token and requests page 1. searchNext then requests whichever page the caller passes, reusing
 * the stored keyword and token, so it must follow searchNow. Replies without success are retried,
 * with at most three requests in all, after which an empty SearchSpecificResult is published.
 */
package com.fenmefen.v7.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenmefen.tumourhelper.network.Api9Repository
import com.fenmefen.tumourhelper.network.model.Ack
import com.fenmefen.tumourhelper.network.model.ArticleHeadline
import com.fenmefen.tumourhelper.network.model.SearchSpecificResult

import io.reactivex.functions.Consumer

class TrialSearchViewModel : ViewModel() {
    private var token = ""
    private var keyword = ""

    private val _result = MutableLiveData<SearchSpecificResult<ArticleHeadline>>()

    val result: LiveData<SearchSpecificResult<ArticleHeadline>> get() = _result

    /**
     * The page is not stored here, so the caller tracks which page comes next, and a retry repeats
     * the same page.
     */
    fun search(page: Int, retry: Int = 0) {
        if (retry == 3) {
            _result.value = SearchSpecificResult()
            return
        }

        Api9Repository.searchTrialsByKeyword(token, keyword, page)
            .subscribe(object : Consumer<Ack<SearchSpecificResult<ArticleHeadline>>> {
                override fun accept(ack: Ack<SearchSpecificResult<ArticleHeadline>>) {
                    try {
                        if (ack.success == 1) {
                            // Null data with success 1 throws, and the catch publishes an empty
                            // result instead.
                            _result.value = ack.data ?: throw NullPointerException()
                        } else {
                            search(page, retry + 1)
                        }
                    } catch (e: Exception) {
                        _result.value = SearchSpecificResult()
                    }
                }
            })
    }

    fun searchNow(keyword: String, token: String) {
        this.keyword = keyword
        this.token = token
        search(1)
    }

    fun searchNext(page: Int) {
        search(page)
    }
}
