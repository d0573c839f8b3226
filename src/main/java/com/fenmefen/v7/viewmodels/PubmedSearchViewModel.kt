/*
 * Searches articles by keyword with paging and publishes each page to result, or an empty result
 * when the search cannot succeed. searchNow sets keyword and token and loads page 1; searchNext
 * fetches another page with the same values.
 */
package com.fenmefen.v7.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenmefen.tumourhelper.network.Api9Repository
import com.fenmefen.tumourhelper.network.model.ArticleHeadline
import com.fenmefen.tumourhelper.network.model.SearchSpecificResult

class PubmedSearchViewModel : ViewModel() {
    private val _result = MutableLiveData<SearchSpecificResult<ArticleHeadline>>()
    private var keyword = ""
    private var token = ""
    val result: LiveData<SearchSpecificResult<ArticleHeadline>>
        get() = _result
    fun search(page: Int, retry: Int = 0) {
        // after three failed attempts publish an empty result
        if (retry == 3) {
            _result.value = SearchSpecificResult<ArticleHeadline>()
            return
        }

        // A reply whose success is not 1 retries the same page, so a search started with retry 0
        // makes at most three requests.
        Api9Repository.searchArticlesByKeyword(token,keyword,page).subscribe{
            try{
                if (it.success == 1) {
                    _result.value = it.data ?: throw NullPointerException()
                } else {
                    search(page,retry+1)
                }
            }catch (e:Exception){
                // Reached when a success reply carries no data.
                _result.value = SearchSpecificResult<ArticleHeadline>()
            }
        }
    }
    fun searchNow(keyword: String,token:String){
        this.keyword = keyword
        this.token = token
        search(1)
    }
    fun searchNext(page:Int){
        search(page)
    }


}
