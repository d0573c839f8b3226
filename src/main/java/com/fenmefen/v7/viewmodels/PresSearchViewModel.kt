/*
 * Searches prescriptions by keyword one page at a time and publishes each page, or an empty
 * result, to result. The keyword and token live in fields set by searchNow, which loads page 1.
 * searchNext and every retry read those fields.
 */
package com.fenmefen.v7.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenmefen.tumourhelper.network.Api9Repository
import com.fenmefen.tumourhelper.network.model.PrescriptionHeadline
import com.fenmefen.tumourhelper.network.model.SearchSpecificResult

class PresSearchViewModel : ViewModel() {
    private val _result= MutableLiveData<SearchSpecificResult<PrescriptionHeadline>>()
    private var token =""
    private var keyword = ""

    val result:LiveData<SearchSpecificResult<PrescriptionHeadline>>
        get() = _result
    fun searchPres(page:Int,retry: Int=0){
        // after three failed attempts publish an empty result
        if (retry == 3) {
            _result.value = SearchSpecificResult<PrescriptionHeadline>()
            return
        }
        // Each retry rereads token and keyword, so a searchNow made while retries are pending
        // changes what later attempts send.
        Api9Repository.searchPresByKeyword(token,keyword,page).subscribe {
            try{
                if(it.success==1){
                    // Null data on a success reply is caught below and published as an empty
                    // result.
                    _result.value = it.data?:throw NullPointerException()
                }else{
                    searchPres(page,retry+1)
                }
            }catch (e:Exception){
                _result.value = SearchSpecificResult<PrescriptionHeadline>()
            }


        }
    }
    fun searchNow(keyword:String,token: String){
        this.keyword = keyword
        this.token = token
        searchPres(1)
    }
    fun searchNext(page:Int){
        searchPres(page)
    }
}
