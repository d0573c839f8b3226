/*
 * Fetches one drug's details by id and publishes them to detail when success is 1, status is 0 and
 * data is present. Any other reply publishes nothing.
 */
package com.fenmefen.v7.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenmefen.tumourhelper.network.Api9Repository
import com.fenmefen.tumourhelper.network.model.DrugDetail

class DrugDetailViewModel : ViewModel() {
    private val _detail :MutableLiveData<DrugDetail> by lazy {
        MutableLiveData<DrugDetail>()
    }
    val detail:LiveData<DrugDetail>
        get() =_detail
    fun getDetail(id:String?){
        // A null id throws here, before any request is made.
        Api9Repository.getDrugDetail(id!!).subscribe{
            if(it.success==1&&it.status==0&&it.data!=null){
                _detail.value = it.data
            }
        }
    }
}
