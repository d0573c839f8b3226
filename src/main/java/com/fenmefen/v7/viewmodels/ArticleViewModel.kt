/*
 * Loads and toggles an article's favourite and like info using the token cached under "user", and
 * publishes accepted replies to one LiveData. getInfo, setFav and setLike all write favInfo, so
 * the last accepted reply wins. A reply counts only when success is 1, status is 0 and data is
 * present; otherwise observers keep the old value.
 */
package com.fenmefen.v7.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenmefen.tumourhelper.network.Api9Repository
import com.fenmefen.tumourhelper.network.model.FavInfo
import com.fenmefen.tumourhelper.utils.ACache
import io.reactivex.disposables.CompositeDisposable

class ArticleViewModel:ViewModel() {
    lateinit var mCache:ACache
    lateinit var token:String
    private val disposables = CompositeDisposable()
    init {
        mCache = ACache.get()
        // This works because mCache is declared above this block. The token is read once for the
        // life of the ViewModel.
        token = mCache.getAsString("user")
    }
    private val _favInfo:MutableLiveData<FavInfo> by lazy {
        MutableLiveData<FavInfo>()
    }
    val favInfo : LiveData<FavInfo>
        get()=_favInfo
    fun getInfo(id :String){
        Api9Repository.getArticleInfo(token, id).subscribe{
            if(it.success==1&&it.status==0 && it.data!=null){
                _favInfo.value = it.data
            }
        }.let { disposables.add(it) }
    }
    fun setFav(id: String){
        // The toggle replies are published to the same favInfo as getInfo. The toggles are not
        // disposed in onCleared, so a tap just before leaving still reaches the server.
        Api9Repository.setArticleFav(token,id).subscribe{
            if(it.success==1&&it.status==0 && it.data!=null){
                _favInfo.value = it.data!!
            }
        }
    }
    fun setLike(id: String){
        Api9Repository.setArticleLike(token,id).subscribe{
            if(it.success==1&&it.status==0 && it.data!=null){
                _favInfo.value = it.data!!
            }
        }
    }
    /**
     * This clears only the getInfo subscription, because it is the only one added to disposables.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
