/*
 * Fetches news articles with the token captured when the model is created and logs successful
 * replies; no listener receives them.
 */
package com.fenmefen.tumourhelper.model

import android.annotation.SuppressLint
import android.content.Context

import com.fenmefen.tumourhelper.bean.ArticleAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.lg
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewHomeModel(val context: Context) {

    lateinit var token: String

    init {

        val mCache = ACache.get(context)
        // The token is read once here, so a later login on the same instance is not seen by
        // getNews.
        token = mCache.getAsString("user")

    }

    @SuppressLint("CheckResult")
    fun getNews() {

        val bean = TokenBean(token)

        val body = requestBody(bean)

        LeanCloudService7.getService()
            .getNews(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturnItem(ArticleAck(0))
            .subscribe {
                if (it.success == 1) {
                    lg(it)
                }
            }

    }

}
