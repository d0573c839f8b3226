/*
 * Declares the Retrofit routes under /api/9.0, where every reply is wrapped in the generic Ack<T>
 * model from network.model instead of a separate bean per route. Every method posts a caller-built
 * RequestBody. All but getNews return an RxJava Observable; getNews is a coroutine form of the
 * main route. Nullable type arguments mark the routes whose data part may be null.
 */
package com.fenmefen.tumourhelper.network.api

import com.fenmefen.tumourhelper.network.model.Ack
import com.fenmefen.tumourhelper.network.model.ArticleHeadline
import com.fenmefen.tumourhelper.network.model.DrugDetail
import com.fenmefen.tumourhelper.network.model.DrugHeadline
import com.fenmefen.tumourhelper.network.model.FavInfo
import com.fenmefen.tumourhelper.network.model.HomeAck
import com.fenmefen.tumourhelper.network.model.PrescriptionHeadline
import com.fenmefen.tumourhelper.network.model.SearchResult
import com.fenmefen.tumourhelper.network.model.SearchSpecificResult
import com.fenmefen.tumourhelper.network.model.TrialDetail

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface Api9 {
    /**
     * getHomeNews and getNews hit the same route and parse the same Ack<HomeAck>. This Observable
     * form sends the request on subscription.
     */
    @POST("/api/9.0/main")
    fun getHomeNews(@Body body: RequestBody): Observable<Ack<HomeAck>>

    /**
     * Because this returns Response, a non-2xx status does not throw, so callers check
     * isSuccessful themselves. Network failures still throw from the suspend call.
     */
    @POST("/api/9.0/main")
    suspend fun getNews(@Body body: RequestBody): Response<Ack<HomeAck>>

    /**
     * The fav, article_fav_info and like routes all reply with Ack<FavInfo?>, so one handler can
     * process either toggle or the query.
     */
    @POST("/api/9.0/fav")
    fun setArticleFav(@Body requestBody: RequestBody): Observable<Ack<FavInfo?>>

    @POST("/api/9.0/article_fav_info")
    fun getArticleInfo(@Body requestBody: RequestBody): Observable<Ack<FavInfo?>>

    @POST("/api/9.0/like")
    fun setArticleLike(@Body requestBody: RequestBody): Observable<Ack<FavInfo?>>

    @POST("/api/9.0/search_history")
    fun getSearchHistory(@Body body: RequestBody): Observable<Ack<List<String>>>

    @POST("/api/9.0/trial")
    fun getTrial(@Body body: RequestBody): Observable<Ack<TrialDetail?>>

    @POST("/api/9.0/fav_trials")
    fun getFavTrials(@Body requestBody: RequestBody): Observable<Ack<List<ArticleHeadline>>>

    @POST("/api/9.0/fav_articles")
    fun getFavArticles(@Body requestBody: RequestBody): Observable<Ack<List<ArticleHeadline>>>

    /**
     * getDrugDetail and getArticleDetail post to the same approval route but parse the reply into
     * different models. Which one fits depends on what the request body asks for.
     */
    @POST("/api/9.0/approval")
    fun getDrugDetail(@Body body: RequestBody): Observable<Ack<DrugDetail?>>

    @POST("/api/9.0/approval")
    fun getArticleDetail(@Body body: RequestBody): Observable<Ack<TrialDetail?>>

    @POST("/api/9.0/search")
    fun search(@Body body: RequestBody): Observable<Ack<SearchResult?>>

    /**
     * The four search_* routes share SearchSpecificResult<T> and vary only the headline type.
     * Articles and trials both use ArticleHeadline.
     */
    @POST("/api/9.0/search_articles")
    fun searchArticles(@Body requestBody: RequestBody): Observable<Ack<SearchSpecificResult<ArticleHeadline>>>

    @POST("/api/9.0/search_trials")
    fun searchTrials(@Body requestBody: RequestBody): Observable<Ack<SearchSpecificResult<ArticleHeadline>>>

    @POST("/api/9.0/search_drug")
    fun searchDrug(@Body requestBody: RequestBody): Observable<Ack<SearchSpecificResult<DrugHeadline>>>

    @POST("/api/9.0/search_pres")
    fun searchPres(@Body requestBody: RequestBody): Observable<Ack<SearchSpecificResult<PrescriptionHeadline>>>

    @POST("/api/9.0/raw_link")
    fun getRawLink(@Body requestBody: RequestBody): Observable<Ack<String>>

    /**
     * With Ack<Void?> the payload is ignored, so only the Ack wrapper's own fields reach the
     * caller.
     */
    @POST("/api/9.0/complaint")
    fun complaint(@Body requestBody: RequestBody): Observable<Ack<Void?>>
}
