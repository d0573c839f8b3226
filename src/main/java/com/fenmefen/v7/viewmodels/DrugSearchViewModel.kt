/*
 * Runs a paged drug search by keyword and publishes each page, or an empty result, to one
 * LiveData. searchNow stores the token and keyword and fetches page 1. searchNext reuses those
 * stored values, so it needs searchNow to run first.
 */
package com.fenmefen.v7.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenmefen.tumourhelper.network.Api9Repository
import com.fenmefen.tumourhelper.network.model.DrugHeadline
import com.fenmefen.tumourhelper.network.model.SearchSpecificResult

class DrugSearchViewModel : ViewModel() {
    private val _result= MutableLiveData<SearchSpecificResult<DrugHeadline>>()
    private var token =""
    private var keyword=""

    val result: LiveData<SearchSpecificResult<DrugHeadline>>
        get() = _result

    fun searchDrugs(token: String, keyword: String, page: Int, retry: Int = 0) {
        // after three failed attempts publish an empty result
        if (retry == 3) {
            _result.value = SearchSpecificResult<DrugHeadline>()
            return
        }
        // Retries repeat the same page: attempts with retry 0, 1 and 2 each send a request, and
        // retry 3 publishes an empty result without a fourth request.
        Api9Repository.searchDrugsByKeyword(token, keyword, page).subscribe{
            try{
                if(it.success==1){
                    // A success reply without data throws here and is caught below, which
                    // publishes an empty result.
                    _result.value = it.data?: throw NullPointerException()
                }else{
                    searchDrugs(token,keyword,page,retry+1)
                }
            }catch (e:Exception){
                _result.value = SearchSpecificResult<DrugHeadline>()
            }
        }
    }
    fun searchNow(keyword: String,token: String){
        this.keyword=keyword
        this.token=token
        searchDrugs(token,keyword,1)
    }
    fun searchNext(page:Int){
        searchDrugs(token,keyword,page)
    }
}
