/*
 * Wraps the remote calls for home news, search, detail, favourite, like and complaint requests as
 * RxJava Observables. Each method packs its arguments into a TokenBean or Req, turns that into a
 * request body with requestBody, and calls the matching method on XkLeancloudProvider.serivce.
 * Each chain then runs the request on the IO scheduler, replaces any error with a newly built
 * Ack(), and delivers the result on the Android main thread. Because errors are replaced,
 * subscribers never get onError, so they must tell a failed call from a real reply by looking at
 * the Ack itself. The object keeps no state of its own, so the calls need no particular order.
 */
package com.fenmefen.tumourhelper.network

import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.network.model.Ack
import com.fenmefen.tumourhelper.network.model.ArticleHeadline
import com.fenmefen.tumourhelper.network.model.DrugDetail
import com.fenmefen.tumourhelper.network.model.DrugHeadline
import com.fenmefen.tumourhelper.network.model.FavInfo
import com.fenmefen.tumourhelper.network.model.HomeAck
import com.fenmefen.tumourhelper.network.model.PrescriptionHeadline
import com.fenmefen.tumourhelper.network.model.Req
import com.fenmefen.tumourhelper.network.model.SearchResult
import com.fenmefen.tumourhelper.network.model.SearchSpecificResult
import com.fenmefen.tumourhelper.network.model.TrialDetail
import com.fenmefen.tumourhelper.network.provider.XkLeancloudProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object Api9Repository {

/**
 * Unlike the search methods, the home feed request carries paging and location in a TokenBean
 * rather than a Req. The lat and lon values are sent as given, with no range check.
 */
fun getHomeNews(page: Int, token: String, lat: Double, lon: Double): Observable<Ack<HomeAck>> {
    val tokenBean = TokenBean().apply {
        this.token = token
        this.page = page
        this.lat = lat
        this.lon = lon
    }
    // subscribeOn moves the request onto an IO thread. onErrorReturnItem comes before observeOn,
    // so the empty fallback Ack also reaches the main thread rather than the thread where the
    // error happened.
    return XkLeancloudProvider.serivce.getHomeNews(requestBody(tokenBean)).subscribeOn(Schedulers.io())
        .onErrorReturnItem(Ack())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * type defaults to 0 and is passed through unchanged. trialId travels in the same objectId field
 * that the other by-id calls use.
 */
fun getArticleDetail(token: String, trialId: String, type: Int = 0): Observable<Ack<TrialDetail?>> {
    return XkLeancloudProvider.serivce.getArticleDetail(requestBody(Req(
        objectId = trialId, //objectId
        token = token,
        type = type
    ))).subscribeOn(Schedulers.io())
        .onErrorReturnItem(Ack())
        .observeOn(AndroidSchedulers.mainThread())
}

fun search(token: String, keyword: String): Observable<Ack<SearchResult?>> {
    return XkLeancloudProvider.serivce.search(requestBody(Req(token = token,keyword = keyword))).subscribeOn(Schedulers.io())
        .onErrorReturnItem(Ack())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * The search methods default to page 1, so a caller that fetches later pages must pass page
 * explicitly. The keyword is forwarded as given, with no check for an empty one.
 */
fun searchDrugsByKeyword(
    token: String,
    keyword: String,
    page: Int = 1
): Observable<Ack<SearchSpecificResult<DrugHeadline>>> {
    return XkLeancloudProvider.serivce.searchDrug(
        requestBody(Req(
            token = token,
            keyword = keyword,
            page = page
        ))
    ).subscribeOn(Schedulers.io())
        .onErrorReturnItem(Ack())
        .observeOn(AndroidSchedulers.mainThread())
}

fun searchTrialsByKeyword(
    token: String,
    keyword: String,
    page: Int = 1
): Observable<Ack<SearchSpecificResult<ArticleHeadline>>> {
    // Trials and articles share the ArticleHeadline result type but call separate service methods.
    // Swapping searchTrials for searchArticles here would still compile and would quietly return
    // the other kind of result.
    return XkLeancloudProvider.serivce.searchTrials(
        requestBody(Req(
            token = token,
            keyword = keyword,
            page = page
        ))
    ).subscribeOn(Schedulers.io())
        .onErrorReturnItem(Ack())
        .observeOn(AndroidSchedulers.mainThread())
}

fun searchArticlesByKeyword(
    token: String,
    keyword: String,
    page: Int = 1
): Observable<Ack<SearchSpecificResult<ArticleHeadline>>> {
    return XkLeancloudProvider.serivce.searchArticles(
        requestBody(Req(
            token = token,
            keyword = keyword,
            page = page
        ))
    ).subscribeOn(Schedulers.io())
        .onErrorReturnItem(Ack())
        .observeOn(AndroidSchedulers.mainThread())
}

fun searchPresByKeyword(
    token: String,
    keyword: String,
    page: Int = 1
): Observable<Ack<SearchSpecificResult<PrescriptionHeadline>>> {
    return XkLeancloudProvider.serivce.searchPres(
        requestBody(Req(
            token = token,
            keyword = keyword,
            page = page
        ))
    ).subscribeOn(Schedulers.io())
        .onErrorReturnItem(Ack())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * The link comes back as a plain String inside Ack. On failure the subscriber gets the fallback
 * Ack() instead, so it has to check the wrapper before using the link.
 */
fun getRawLink(token: String, id: String): Observable<Ack<String>> {
    return XkLeancloudProvider.serivce.getRawLink(
        requestBody(Req(
            objectId = id,
            token = token
        ))
    ).subscribeOn(Schedulers.io())
        .onErrorReturnItem(Ack())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Only the token is sent. No keyword or page applies to the history request.
 */
fun getSearchHistory(token: String): Observable<Ack<List<String>>> {
    return XkLeancloudProvider.serivce.getSearchHistory(
        requestBody(Req(token = token))
    ).subscribeOn(Schedulers.io())
        .onErrorReturnItem(Ack())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * This is the only call here that sends no token, just the drug's objectId.
 */
fun getDrugDetail(
    id: String
): Observable<Ack<DrugDetail?>> {
    return XkLeancloudProvider.serivce.getDrugDetail(
        requestBody(Req(objectId = id))
    ).subscribeOn(Schedulers.io())
        .onErrorReturnItem(Ack())
        .observeOn(AndroidSchedulers.mainThread())
}

fun getArticleInfo(token: String, id: String): Observable<Ack<FavInfo?>> {
    return XkLeancloudProvider.serivce.getArticleInfo(
        requestBody(Req(objectId = id, token = token))
    ).subscribeOn(Schedulers.io())
        .onErrorReturnItem(Ack())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * getArticleInfo, setArticleFav and setArticleLike send the same objectId-plus-token shape and all
 * reply with FavInfo. They differ only in the service method they call.
 */
fun setArticleFav(token: String, id: String): Observable<Ack<FavInfo?>> {
    return XkLeancloudProvider.serivce.setArticleFav(
        requestBody(Req(objectId = id, token = token))
    ).subscribeOn(Schedulers.io())
        .onErrorReturnItem(Ack())
        .observeOn(AndroidSchedulers.mainThread())
}

fun setArticleLike(token: String, id: String): Observable<Ack<FavInfo?>> {
    return XkLeancloudProvider.serivce.setArticleLike(
        requestBody(Req(objectId = id, token = token))
    ).subscribeOn(Schedulers.io())
        .onErrorReturnItem(Ack())
        .observeOn(AndroidSchedulers.mainThread())
}

fun complaint(
    token: String, uid: String, content: String
): Observable<Ack<Void?>> {
    // This call reuses TokenBean rather than Req. The token goes in through the constructor, the
    // complaint text into content, and uid into friendId. The reply body is typed Void?, so
    // subscribers can only inspect the Ack wrapper.
    return XkLeancloudProvider.serivce.complaint(
        requestBody(TokenBean(token).apply {
            this.content = content
            friendId = uid
        })
    ).subscribeOn(Schedulers.io())
        .onErrorReturnItem(Ack())
        .observeOn(AndroidSchedulers.mainThread())
}
}
