/*
 * HomeModel fetches the home screen's data from several backends and passes each result to one
 * registered IInternetDataListener. Each result is tagged with an integer code so the listener can
 * tell the requests apart. Requests read the "user" entry and location values from an ACache and
 * send them as JSON bodies. Some replies are written back to the cache (the first news page, the
 * banner, doctor verification and daily trials) so that later calls can use them without waiting
 * for the network. setInternetDataListener must run before any fetch whose callback reaches the
 * listener, because every such callback dereferences it with !!.
 */
package com.fenmefen.tumourhelper.model

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.fenmefen.tumourhelper.bean.AlertAck
import com.fenmefen.tumourhelper.bean.ArticleAck
import com.fenmefen.tumourhelper.bean.ArticleBriefAck
import com.fenmefen.tumourhelper.bean.BannerBean
import com.fenmefen.tumourhelper.bean.CertificationResultBean
import com.fenmefen.tumourhelper.bean.DailyTrials
import com.fenmefen.tumourhelper.bean.StatisticsBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.bean.TokenReq
import com.fenmefen.tumourhelper.bean.UserInfoAck
import com.fenmefen.tumourhelper.bean.WorkResultBean
import com.fenmefen.tumourhelper.bean.WorkResultListBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.lg
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.network.Api9Repository
import com.fenmefen.tumourhelper.network.getFavoriteCancer
import com.fenmefen.tumourhelper.network.api.LeanApi
import com.fenmefen.tumourhelper.network.model.ArticleHeadline
import com.fenmefen.tumourhelper.network.model.RecommendationHeadline
import com.fenmefen.tumourhelper.network.provider.LeanCloudService1
import com.fenmefen.tumourhelper.network.provider.LeanCloudService3
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.RetrofitUtil
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers


import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeModel(private val mContext: Context) {

    private val _recommendations by lazy {
        MutableLiveData<List<RecommendationHeadline>>()
    }

    /**
     * This is a read-only view of the lazily created mutable holder, so callers can observe it but
     * cannot post to it.
     */
    val recommendations: LiveData<List<RecommendationHeadline>>
        get() = _recommendations

    private val _articles by lazy {
        MutableLiveData<List<ArticleHeadline>>()
    }

    val articles: LiveData<List<ArticleHeadline>>
        get() = _articles

    /**
     * These codes go as the second argument of onDataSuccess and tell the listener which request
     * produced the data. ARTICLE and RECOMMEND are public so that outside code can compare against
     * them.
     */
    private val GET_BANNER = 0x000001
    private val UPDATE_FAVORITE_LIST = 0x00002
    private val GET_STATISTIC = 0x00003
    private val GET_NOTIFICATION = 0x00004
    private val GET_CLINICAL_TRIALS = 0x00005
    private val ALERTS = 11
    private val NEWS = 10
    val ARTICLE = 13
    val RECOMMEND = 14
    private val ARTICLE_DETAIL = 15
    private var mListener: IInternetDataListener? = null
    /**
     * This cache is shared by every method. Its "user" entry is read by each request, and several
     * replies are stored back into it under fixed keys.
     */
    private val mCache: ACache = ACache.get(mContext)

    /**
     * This replays the first news page that getNews(1) cached. A missing entry makes the cast
     * throw, and the catch swallows that, so nothing is delivered.
     */
    fun getLastDisplay() {
        try {
            // The cast to a non-null ArticleAck fails on a null entry or an entry of another type.
            // Both cases end in the empty catch.
            val ack = mCache.getAsObject("page_1") as ArticleAck
            if (ack.success == 1) {
                mListener!!.onDataSuccess(ack.data!!.result, NEWS)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * This sends the page, the user and the cached coordinates through Api9Repository. No
     * scheduler is set here, so the thread the consumer runs on is whatever the repository's
     * observable uses.
     */
    fun getHomePageNews(page: Int) {
        val user = mCache.getAsString("user")
        val lat = mCache.getAsDouble("lat")
        val lon = mCache.getAsDouble("lon")
        Api9Repository.getHomeNews(page, user, lat, lon).subscribe(Consumer {
            if (it.success == 1 && it.status == 0 && it.data != null) {
                // Recommendations are delivered before articles, and the two go as separate
                // onDataSuccess calls with different codes.
                mListener!!.onDataSuccess(it.data!!.recommend, RECOMMEND)
                mListener!!.onDataSuccess(it.data!!.articles, ARTICLE)
            } else {
                // Any failed or empty reply still reaches the listener, as null under ARTICLE, so
                // the listener must accept a null payload for that code.
                mListener!!.onDataSuccess(null, ARTICLE)
            }
        })
    }

    /**
     * The page number defaults to 1. The reply is observed on the main thread, so both the
     * listener and the toast run there.
     */
    fun getNews(page: Int = 1) {
        val user = mCache.getAsString("user")
        var bean = TokenBean(user)
        bean.page = page
        var body = requestBody(bean)
        val service = LeanCloudService7.service
        service.getNews(body).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturnItem(ArticleAck(0))
            .subscribe(Consumer {
                if (it.success == 1) {
                    mListener!!.onDataSuccess(it.data!!.result, NEWS)
                    // Only the first page is cached, under "page_1", which is the key
                    // getLastDisplay reads.
                    if (page == 1)
                        mCache.put("page_1", it)
                } else {
                    // The toast says that the connection to the server failed.
                    ToastUtil.showToast("服务器连接失败")
                }
            })
    }

    /**
     * This is delivered under GET_STATISTIC only when RetrofitUtil.verifyToken accepts the reply's
     * success flag. A stream error is turned into an empty StatisticsBean before it reaches the
     * observer.
     */
    fun getStatistic() {
        val bean = TokenBean(mCache.getAsString("user"))
        val json = Gson().toJson(bean)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        val service: LeanApi = LeanCloudService1.service
        service.getStatistic(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturnItem(StatisticsBean())
            .subscribe(object : Observer<StatisticsBean> {
                override fun onNext(t: StatisticsBean) {
                    if (RetrofitUtil.verifyToken(mContext, t.success))
                        mListener!!.onDataSuccess(t, GET_STATISTIC)
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    Log.v("hz", "失败$e")
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * This uses a plain Retrofit Call on the Constant.BASE_URL_2 service, not RxJava, and sends
     * the "getToDoList" action with the user body.
     */
    fun getNotification() {
        val bean = TokenBean(mCache.getAsString("user"))
        val json = Gson().toJson(bean)
        RetrofitUtil.createRetrofit(Constant.BASE_URL_2)
            .create(IPostRetrofit::class.java).getWorkLResultList("getToDoList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
            .enqueue(object : Callback<WorkResultListBean> {
                override fun onFailure(call: Call<WorkResultListBean>, t: Throwable) {
                    Log.v("hz", "推送失败$t")
                }

                override fun onResponse(call: Call<WorkResultListBean>, response: Response<WorkResultListBean>) {
                    if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(mContext, response.body()!!.success)) {
                        val datas = response.body()!!.list
                        val list = arrayListOf<WorkResultBean>()
                        if (datas != null)
                            for (i in datas.indices) {
                                // Each item's body is re-serialized into a JSON string with
                                // fastjson in place before filtering. This rewrites every item,
                                // not only the ones that are kept.
                                datas[i].body = JSON.toJSONString(datas[i].body)
                                //整理出全局通知
                                if (datas[i].category == "通知") {
                                    list.add(datas[i])
                                }
                            }
                        mListener!!.onDataSuccess(list, GET_NOTIFICATION)
                    }
                }
            })
    }

    /**
     * There is no observeOn, so the listener is called on the worker thread that subscribeOn
     * created.
     */
    fun getFavoriteData() {
        val user = mCache.getAsString("user")
        getFavoriteCancer(user)
            .subscribeOn(Schedulers.newThread())
            .subscribe(Consumer {
                if (it.success == 1)
                    mListener!!.onDataSuccess(it.favoriteList, UPDATE_FAVORITE_LIST)
                else {
                    // On failure this only logs that fetching the favorites failed, and the
                    // listener gets nothing.
                    li(this, "获取收藏失败")
                }
            })
    }

    /**
     * This first delivers the cached banner, then asks the server and delivers again. One call can
     * therefore produce two GET_BANNER callbacks, or one if the cache is empty.
     */
    fun getBannerData() {
        try {
            val data = mCache.getAsObject("banner_data") as BannerBean
            if (RetrofitUtil.verifyToken(mContext, data.success)) {
                mListener!!.onDataSuccess(data.geBannerList(), GET_BANNER)
            }
        } catch (e: Exception) {

        }
        val bean = TokenBean(mCache.getAsString("user"))
        val location = mCache.getAsString("user_address")
        // The location is sent only when the cached address is non-null and non-empty. Otherwise
        // the field keeps whatever TokenBean sets by default.
        if (location != null && location.isNotEmpty()) {
            bean.location = location
        }
        val json = Gson().toJson(bean)
        Log.i("HomeModel", "getBannerData")
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        val service: LeanApi = LeanCloudService3.service
        service.getBanner(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BannerBean> {
                override fun onNext(t: BannerBean) {
                    if (RetrofitUtil.verifyToken(mContext, t.success)) {
                        mListener!!.onDataSuccess(t.geBannerList(), GET_BANNER)
                        // The fresh reply is cached only after a verified success, and the next
                        // getBannerData call replays it.
                        mCache.put("banner_data", t)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    Log.v("hz", "失败$e")
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Nothing reaches the listener. Only the verification result is stored under "doctor_verify",
     * so anything reading that key sees it only after this request succeeds.
     */
    fun getVerifyDoctorResult() {
        val bean = TokenBean(mCache.getAsString("user"))
        val json = Gson().toJson(bean)
        Log.i("HomeModel", "getVerifyDoctorResult")
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        val service: LeanApi = LeanCloudService1.service
        service.getVerifyDoctor(body)
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(CertificationResultBean())
            .subscribe(object : Observer<CertificationResultBean> {
                override fun onNext(t: CertificationResultBean) {
                    if (RetrofitUtil.verifyToken(mContext, t.success)) {
                        // This runs on the worker thread from subscribeOn, because there is no
                        // observeOn.
                        mCache.put("doctor_verify", t.verify.result)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    Log.v("hz", "失败$e")
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Only one listener is held. A new call replaces the previous one.
     */
    fun setInternetDataListener(listener: IInternetDataListener) {
        mListener = listener
    }

    //得到推送的临床试验并缓存
    fun getRecommentation() {
        // The request goes to Constant.BASE_URL_6 with the "getRecommentTrials" action, as the log
        // line shows.
        var user = mCache.getAsString("user")
        val req = TokenReq(user)
        li(this, "getRecommentation>, url:" + Constant.BASE_URL_6 + "getRecommentTrials")
        var body = requestBody(req)
        RetrofitUtil.createRetrofit(Constant.BASE_URL_6)
            .create(IPostRetrofit::class.java)
            .getDailyTrials("getRecommentTrials", body)
            .enqueue(object : Callback<DailyTrials> {
                override fun onResponse(call: Call<DailyTrials>, response: Response<DailyTrials>) {
                    if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(mContext, response.body()!!.success)) {
                        // The whole response body is cached under "daily_trials", and no listener
                        // callback is made, so consumers must read that key themselves.
                        mCache.put("daily_trials", response.body())
                    }
                }

                override fun onFailure(call: Call<DailyTrials>, t: Throwable) {
                    Log.v("hz", "失败$t")
                }
            })
    }

    /**
     * This sends the cached province, city and district with the user. Each may be null if it was
     * never cached.
     */
    fun getUserInfo() {
        val user = mCache.getAsString("user")
        val province = mCache.getAsString("province")
        val city = mCache.getAsString("city")
        val district = mCache.getAsString("district")
        val bean = TokenBean(user)
        bean.province = province
        bean.city = city
        bean.district = district
        li(this, "request: getUserInfo")
        var body = requestBody(bean)
        LeanCloudService7.service
            .getUserInfo(body)
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(UserInfoAck(0))
            .subscribe(Consumer {
                // The reply, or UserInfoAck(0) after an error, is only logged. Neither the cache
                // nor the listener receives it.
                lg(this, it)
            })
    }

    /**
     * There is no observeOn, so the listener runs on the subscribeOn worker thread.
     */
    fun getAlerts() {
        val user = mCache.getAsString("user")
        val req = TokenReq(user)
        LeanCloudService7.service
            .getAlerts(requestBody(req))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(AlertAck(0))
            .subscribe(Consumer {
                li(this, gson(it))
                if (it.success == 1 && it.status == 0) {
                    // The whole ack, not just its data, is delivered under ALERTS, and only when
                    // success is 1 and status is 0.
                    mListener!!.onDataSuccess(it, ALERTS)
                }
            })
    }

    /**
     * This asks for one article by id. Its data is delivered under ARTICLE_DETAIL on the main
     * thread.
     */
    fun getArticle(articleId: String) {
        val user = mCache.getAsString("user")
        val bean = TokenBean(user)
        bean.articleId = articleId
        LeanCloudService7.service
            .getArticle(requestBody(bean))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(ArticleBriefAck(0, 0, "", null))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // A reply whose success is not 1, whose status is not 0 or whose data is null
                // delivers nothing, so the listener gets no signal for that case.
                if (it.success == 1 && it.status == 0 && it.data != null) {
                    mListener!!.onDataSuccess(it.data!!.article, ARTICLE_DETAIL)
                }
            })
    }
}
