/*
 * Declares the Retrofit routes written mostly as relative paths, so they resolve under whatever
 * path the base URL carries. Nearly every call posts a caller-built RequestBody and gets a bean
 * back through an RxJava Observable, sent on subscription. The exceptions are the two
 * parameterless GETs, getSuggest's keyword query, scanRecord's extra token query and
 * getCancerTag's TokenBean body. Many writes reply with the shared SuccessBean. Several routes are
 * declared twice with different reply beans, so the method chosen, not the path, decides how the
 * reply is parsed.
 */
package com.fenmefen.tumourhelper.network.api

import com.fenmefen.tumourhelper.bean.AlertAck
import com.fenmefen.tumourhelper.bean.AlertListAck
import com.fenmefen.tumourhelper.bean.ArticleAck
import com.fenmefen.tumourhelper.bean.ArticleBriefAck
import com.fenmefen.tumourhelper.bean.ArticleDrugsAck
import com.fenmefen.tumourhelper.bean.ArticleInfoAck
import com.fenmefen.tumourhelper.bean.ArticlePresAck
import com.fenmefen.tumourhelper.bean.ArticlePresDetailAck
import com.fenmefen.tumourhelper.bean.ArticleTagsAck
import com.fenmefen.tumourhelper.bean.ArticleVerifyAck
import com.fenmefen.tumourhelper.bean.AuthorsAck
import com.fenmefen.tumourhelper.bean.BannerBean
import com.fenmefen.tumourhelper.bean.CancerTagAck
import com.fenmefen.tumourhelper.bean.CancersAck
import com.fenmefen.tumourhelper.bean.CertificationResultBean
import com.fenmefen.tumourhelper.bean.CommentAck
import com.fenmefen.tumourhelper.bean.CommentDetailAck
import com.fenmefen.tumourhelper.bean.CommodityAck
import com.fenmefen.tumourhelper.bean.CreditAck
import com.fenmefen.tumourhelper.bean.CtsPrescriptionBean
import com.fenmefen.tumourhelper.bean.DailyTrials
import com.fenmefen.tumourhelper.bean.DepartmentListAck
import com.fenmefen.tumourhelper.bean.DrugAck
import com.fenmefen.tumourhelper.bean.DrugDetailAck
import com.fenmefen.tumourhelper.bean.DrugHistoryAck
import com.fenmefen.tumourhelper.bean.DrugListAck
import com.fenmefen.tumourhelper.bean.FavArticlAck
import com.fenmefen.tumourhelper.bean.FavArticleAck
import com.fenmefen.tumourhelper.bean.FavDrugAck
import com.fenmefen.tumourhelper.bean.FavDrugsAck
import com.fenmefen.tumourhelper.bean.FavPresAck
import com.fenmefen.tumourhelper.bean.FavoriteBean
import com.fenmefen.tumourhelper.bean.HospitalAck
import com.fenmefen.tumourhelper.bean.HospitalListAck
import com.fenmefen.tumourhelper.bean.LoginPhoneResultBean
import com.fenmefen.tumourhelper.bean.MobilePhoneAck
import com.fenmefen.tumourhelper.bean.MyArticleAck
import com.fenmefen.tumourhelper.bean.MyArticlePresDetailAck
import com.fenmefen.tumourhelper.bean.MyFavPresAck
import com.fenmefen.tumourhelper.bean.OcrAck
import com.fenmefen.tumourhelper.bean.Patient
import com.fenmefen.tumourhelper.bean.PatientCancerListAck
import com.fenmefen.tumourhelper.bean.PatientListBean
import com.fenmefen.tumourhelper.bean.PatientUse
import com.fenmefen.tumourhelper.bean.PatientUserAck
import com.fenmefen.tumourhelper.bean.PresDetailAck
import com.fenmefen.tumourhelper.bean.PresResultAck
import com.fenmefen.tumourhelper.bean.Prescription2Bean
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean
import com.fenmefen.tumourhelper.bean.RecipeAck
import com.fenmefen.tumourhelper.bean.SearchAck
import com.fenmefen.tumourhelper.bean.SearchHistoryAck
import com.fenmefen.tumourhelper.bean.SellersAck
import com.fenmefen.tumourhelper.bean.SideEffectAck
import com.fenmefen.tumourhelper.bean.StatisticsBean
import com.fenmefen.tumourhelper.bean.SuccessAck
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.SuggestAck
import com.fenmefen.tumourhelper.bean.TimeLineBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.bean.TranslateAck
import com.fenmefen.tumourhelper.bean.TrialAck
import com.fenmefen.tumourhelper.bean.UserInfoAck
import com.fenmefen.tumourhelper.model.UpdateFavoriteCancerAck

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Only /presDetail and /getPrescription start with a slash and ignore the base URL's path; every
 * other route is appended to it. The search route is declared twice, as newSearch parsing
 * SearchAck and search parsing ArticleAck. getCancerTag passes a TokenBean rather than a
 * RequestBody, so it relies on the Retrofit instance's converter to serialize that object.
 */
interface LeanApi {

    //获取新闻列表
    @POST("getArticle")
    fun getArticle(@Body requestBody: RequestBody): Observable<ArticleBriefAck>

    //获取文章列表
    @POST("main")
    fun getNews(@Body requestBody: RequestBody): Observable<ArticleAck>

    //获取文章详情
    @POST("articleDetail")
    fun getArticleDetail(@Body requestBody: RequestBody): Observable<ArticleInfoAck>

    //搜索新的方法
    @POST("search")
    fun newSearch(@Body requestBody: RequestBody): Observable<SearchAck>

    //新版搜索
    @POST("search")
    fun search(@Body requestBody: RequestBody): Observable<ArticleAck>

    //收藏文章
    @POST("favArticle")
    fun favArticle(@Body requestBody: RequestBody): Observable<FavArticleAck>

    //点赞文章
    @POST("likeArticle")
    fun likeActicle(@Body requestBody: RequestBody): Observable<SuccessBean>

    //获取我的收藏
    @POST("myFavPres")
    fun getMyFavPres(@Body requestBody: RequestBody): Observable<MyFavPresAck>

    //获取登录验证码
    @POST("verifyPhone")
    fun verifyPhone(@Body requestBody: RequestBody): Observable<LoginPhoneResultBean>

    //保存新的用户信息
    @POST("saveUserInfo")
    fun saveUSerInfo(@Body requestBody: RequestBody): Observable<SuccessBean>

    //请求邮箱验证码
    @POST("requestMailCode")
    fun requestEmailCode(@Body requestBody: RequestBody): Observable<SuccessBean>

    //忘记密码时重置密码
    @POST("resetPasswordByEmail")
    fun postEmail(@Body requestBody: RequestBody): Observable<SuccessBean>

    //重置密码
    @POST("updatePassword")
    fun updatePassword(@Body requestBody: RequestBody): Observable<SuccessBean>

    //获取用户信息
    @POST("getUserInfo")
    fun getUserInfo(@Body requestBody: RequestBody): Observable<UserInfoAck>

    //绑定邮箱
    @POST("bindEmail")
    fun bindEmail(@Body requestBody: RequestBody): Observable<SuccessBean>

    //绑定电话
    @POST("bindMobilePhone")
    fun bindMoblePhone(@Body requestBody: RequestBody): Observable<SuccessBean>

    //发评论
    @POST("comment")
    fun postComment(@Body requestBody: RequestBody): Observable<CommentAck>

    //获取评论列表
    @POST("getComment")
    fun getComment(@Body requestBody: RequestBody): Observable<CommentAck>

    //获取评论回复列表
    @POST("comment_detail")
    fun getCommentDetail(@Body requestBody: RequestBody): Observable<CommentDetailAck>

    //评论点赞
    @POST("comment_like")
    fun postLike(@Body requstBody: RequestBody): Observable<SuccessBean>

    //文章专家人数
    @POST("authors")
    fun getArticleAuthors(@Body requestBody: RequestBody): Observable<AuthorsAck>

    //文章相关药物
    @POST("getArticleDrugs")
    fun getArticleDrugs(@Body requestBody: RequestBody): Observable<ArticleDrugsAck>

    //邀请作者
    @POST("inviteDoctor")
    fun inviteAuthor(@Body requestBody: RequestBody): Observable<SuccessBean>

    //获取搜索建议
    @GET("suggest")
    fun getSuggest(@Query(value = "keyword") keyword: String): Observable<SuggestAck>

    //获取搜索历史
    @POST("search_history")
    fun getSearchHistory(@Body requestBody: RequestBody): Observable<SearchHistoryAck>

    //删除搜索历史
    @POST("clearSearchHistory")
    fun clearSearchLog(@Body requestBody: RequestBody): Observable<SuccessBean>

    //获取个人统计数据
    @POST("statistics")
    fun getStatistic(@Body requestBody: RequestBody): Observable<StatisticsBean>

    //翻译
    @POST("translate")
    fun translate(@Body requestBody: RequestBody): Observable<TranslateAck>

    //获取今日临床试验横幅
    @POST("todayClinicalTrial")
    fun getBanner(@Body body: RequestBody): Observable<BannerBean>

    //取消收藏文章
    @POST("deFavArticle")
    fun deFavAricle(@Body requestBody: RequestBody): Observable<SuccessBean>

    //获取药厂信息
    @GET("stores")
    fun getSellers(): Observable<SellersAck>

    //获取药物的销售商
    @POST("drug_seller")
    fun getDrugSellers(@Body requestBody: RequestBody): Observable<SellersAck>

    //获取药物商品信息
    @POST("get_commodity")
    fun getDrugCommodity(@Body requestBody: RequestBody): Observable<CommodityAck>

    //获取推荐的临床试验
    @POST("getRecommentTrials")
    fun getRecommentation(@Body requestBody: RequestBody): Observable<DailyTrials>

    //通过瘤种id获取处方列表
    @POST("getPrescriptionsByTag")
    fun getCtsPrescription(@Body requestBody: RequestBody): Observable<CtsPrescriptionBean>

    //获取展示的文章
    @POST("lastDisplay")
    fun getLastDisplay(@Body requestBody: RequestBody): Observable<ArticleAck>

    //晒处方列表
    @POST("getPrescriptionsByCancer")
    fun getPrescriptionsByCancer(@Body requestBody: RequestBody): Observable<Prescription2Bean>

    //上传文章处方组
    @POST("newArticlePres")
    fun newArticlePres(@Body requestBody: RequestBody): Observable<SuccessBean>

    //获取医生认证结果
    @POST("getVerifyDoctorResult")
    fun getVerifyDoctor(@Body body: RequestBody): Observable<CertificationResultBean>

    //获取文章里的处方树
    @POST("articlePresList")
    fun getArticlePresList(@Body requestBody: RequestBody): Observable<ArticlePresAck>

    //获取文章的处方详细信息
    @POST("articlePresDetail")
    fun getArticlePresDetail(@Body requestBody: RequestBody): Observable<ArticlePresDetailAck>

    //按瘤种获取患者列表
    @POST("getPatientsByCancers")
    fun getPatientsByCancers(@Body requestBody: RequestBody): Observable<PatientListBean>

    //上传病历ocr结果
    @POST("scan")
    fun scanRecord(@Query(value = "token") token:String, @Body requestBody: RequestBody): Observable<OcrAck>

    //患者所有处方阶段列表
    @POST("getPatientCancerList")
    fun getPatientCancerList(@Body requestBody: RequestBody): Observable<PatientCancerListAck>

    //上传手术时间
    @POST("operation")
    fun uploadEMRSurgery(@Body body: RequestBody):Observable<SuccessBean>

    //分阶段保存病程录
    @POST("save_recipe")
    fun saveRecipe(@Body requestBody: RequestBody):Observable<RecipeAck>

    //保存患者的调研信息relatedTrials
    @POST("save_investigator")
    fun saveInvestigation(@Body requestBody: RequestBody):Observable<SuccessBean>

    //获取患者信息 临床试验列表
    @POST("getPatientClinic")
    fun getPatientClinic(@Body requestBody: RequestBody):Observable<TrialAck>

    //获取调研列表里药物使用详细信息
    @POST("getDrugUse")
    fun getDrugList(@Body requestBody: RequestBody):Observable<DrugListAck>

    //获取时间轴数据
    @POST("patientTimeLine")
    fun getTimeLineData(@Body requestBody: RequestBody):Observable<TimeLineBean>

    //查询数字人基本信息
    @POST("getPatient")
    fun getPatient(@Body requestBody: RequestBody):Observable<Patient>

    //查询数字人使用药物等信息
    @POST("getPatientUse")
    fun getPatientUse(@Body requestBody: RequestBody):Observable<PatientUse>

    //查询数字人处方组等信息
    @POST("getPatientData")
    fun getPatientData(@Body requestBody: RequestBody):Observable<PatientUserAck>

    //更新患者副作用等级
    @POST("updateSideEffectLevel")
    fun updateSideEffectLevel(@Body requestBody: RequestBody):Observable<SideEffectAck>

    //更新患者药物使用结果
    @POST("drug/update")
    fun updateDrugs(@Body requestBody: RequestBody):Observable<PresResultAck>

    //数字人更新Overall response
    @POST("updateOVerallResponse")
    fun updateOverallResponse(@Body requestBody: RequestBody):Observable<SuccessBean>

    //积分明细
    @POST("getJfDetail")
    fun getJfDetail(@Body requestBody: RequestBody):Observable<CreditAck>

    //检查姓名是否合法
    @POST("isLegalName")
    fun checkName(@Body requestBody: RequestBody):Observable<SuccessBean>

    //获取疾病的所有子标签
    @POST("getCancerTag")
    fun getCancerTag(@Body req:TokenBean): Observable<CancerTagAck>

    //更新患者瘤种信息
    @POST("updateFavoriteCancers")
    fun updateFavoriteCancers(@Body requestBody: RequestBody):Observable<UpdateFavoriteCancerAck>

    //获取关注的瘤种
    @POST("getFavoriteCancers")
    fun getHomeCancers(@Body requestBody: RequestBody): Observable<CancersAck>

    //获取首页的临床试验
    @POST("getHomeTrials")
    fun getHomeTrials(@Body requestBody: RequestBody): Observable<TrialAck>

    //实时推送的消息列表
    @POST("alertList")
    fun getAlertList(@Body requestBody: RequestBody): Observable<AlertListAck>

    //获取详细的推送文章信息
    @POST("alert")
    fun getAlerts(@Body requestBody: RequestBody): Observable<AlertAck>

    //标记推送已读
    @POST("readAlert")
    fun readAlert(@Body requestBody: RequestBody): Observable<SuccessBean>

    //记录文章的阅读时长
    @POST("articleViewTime")
    fun articleDuration(@Body requestBody: RequestBody):Observable<SuccessBean>

    //取消收藏
    @POST("deFavorite")
    fun deFav(@Body requestBody: RequestBody):Observable<SuccessBean>

    /**
     * Favourite reads are split across routes with separate beans: FavoriteBean here, ArticleAck
     * from getMyFavArticles and getFavTrials, FavDrugsAck from getMyFavDrugs and MyFavPresAck from
     * getMyFavPres. Removal goes through deFav or deFavAricle.
     */
    @POST("getFavorite")
    fun getFavorite(@Body requestBody: RequestBody): Observable<FavoriteBean>

    /**
     * This replies with MyArticleAck, which is separate from the ArticleAck list shape shared by
     * getNews, search, getLastDisplay, getMyFavArticles and getFavTrials.
     */
    @POST("myArticles")
    fun postMyArticles(@Body requestBody: RequestBody): Observable<MyArticleAck>

    /**
     * Article tags come back in their own ArticleTagsAck, while cancer tags come through
     * getCancerTag as CancerTagAck.
     */
    @POST("getArticleTags")
    fun getArticleTags(@Body requestBody: RequestBody): Observable<ArticleTagsAck>

    @POST("getFavoriteArticles")
    fun getMyFavArticles(@Body requestBody: RequestBody): Observable<ArticleAck>

    /**
     * The method name and route differ here, so match this call by the route verifyArticles. It
     * parses into ArticleVerifyAck, not ArticleAck.
     */
    @POST("verifyArticles")
    fun getDoctorArticle(@Body requestBody: RequestBody): Observable<ArticleVerifyAck>

    /**
     * FavArticlAck is a separate bean from the FavArticleAck used by favArticle, and the two are
     * not interchangeable.
     */
    @POST("favArticlePres")
    fun addFavArticelPres(@Body requestBody: RequestBody): Observable<FavArticlAck>

    /**
     * The reply carries only SuccessBean, so no trace data comes back to the caller.
     */
    @POST("traceTrial")
    fun postTrialTrace(@Body requestBody: RequestBody): Observable<SuccessBean>

    /**
     * getDrugHistory and getDrugHistoryWithReact post to different routes but parse the same
     * DrugHistoryAck. Any extra fields the second route sends need matching properties on that
     * bean to be kept.
     */
    @POST("drug/history")
    fun getDrugHistory(@Body requestBody: RequestBody): Observable<DrugHistoryAck>

    @POST("drug/myfav")
    fun getMyFavDrugs(@Body requestBody: RequestBody): Observable<FavDrugsAck>

    /**
     * drug/fav is declared twice: doFavDrug reads the reply as SuccessBean and addFavDrug reads it
     * as FavDrugAck. The route is the same, so the method only chooses how the reply is parsed.
     */
    @POST("drug/fav")
    fun doFavDrug(@Body requestBody: RequestBody): Observable<SuccessBean>

    /**
     * This is the only route here parsed into SuccessAck rather than SuccessBean.
     */
    @POST("prescription/fav")
    fun saveFavPresList(@Body requestBody: RequestBody): Observable<SuccessAck>

    @POST("drug/history_with_react")
    fun getDrugHistoryWithReact(@Body requestBody: RequestBody): Observable<DrugHistoryAck>

    /**
     * This is the second declaration of drug/fav, paired with doFavDrug above.
     */
    @POST("drug/fav")
    fun addFavDrug(@Body requestBody: RequestBody): Observable<FavDrugAck>

    /**
     * DrugDetailAck here is the bean-package model, whereas Api9.getDrugDetail returns the
     * network.model DrugDetail wrapped in Ack.
     */
    @POST("drug/detail")
    fun getDrugDetail(@Body requestBody: RequestBody): Observable<DrugDetailAck>

    /**
     * This is parsed as ArticleAck, the article list bean. Api9.getFavTrials likewise types
     * favourite trials as ArticleHeadline.
     */
    @POST("getFavTrials")
    fun getFavTrials(@Body requestBody: RequestBody): Observable<ArticleAck>

    /**
     * The leading slash makes this resolve against the host root, not under the base URL's path
     * like its neighbours.
     */
    @POST("/presDetail")
    fun getPresDetail(@Body requestBody: RequestBody):Observable<PresDetailAck>

    /**
     * The reply is only SuccessBean, so the deleted item's data does not come back.
     */
    @POST("delPres")
    fun deletePres(@Body requestBody: RequestBody): Observable<SuccessBean>

    /**
     * getMyCreation and getMyFavPresSort share FavPresAck, so both lists parse the same way.
     * MyFavPresAck from getMyFavPres is a different bean.
     */
    @POST("myCreation")
    fun getMyCreation(@Body requestBody: RequestBody): Observable<FavPresAck>

    /**
     * newArticlePres is declared twice, here and as newArticlePres above. Both post a RequestBody
     * and reply with SuccessBean, so the two methods are interchangeable.
     */
    @POST("newArticlePres")
    fun saveArticlePres(@Body requestBody: RequestBody): Observable<SuccessBean>

    /**
     * This route is also root-relative. Its PrescriptionEventBean reply differs from the
     * PrescriptionAck returned by AliApi's get_prescription route.
     */
    @POST("/getPrescription")
    fun getPrescription(@Body requestBody: RequestBody): Observable<PrescriptionEventBean>

    /**
     * This is the bare drug route; drug/update, drug/history, drug/myfav, drug/fav and drug/detail
     * are separate sub-paths under it.
     */
    @POST("drug")
    fun getDrug(@Body requestBody: RequestBody): Observable<DrugAck>

    //科室列表
    @POST("departments")
    fun getDepartments(@Body requestBody: RequestBody):Observable<DepartmentListAck>

    //推荐医院列表
    @POST("hospitals")
    fun getHospitalList(@Body body: RequestBody):Observable<HospitalListAck>

    /**
     * GET and POST on hospitals are separate calls. This one sends nothing and parses HospitalAck,
     * while getHospitalList posts a body and parses HospitalListAck.
     */
    @GET("hospitals")
    fun getLocalHospitals(): Observable<HospitalAck>

    //通过手机号码获取医生信息
    @POST("getPhoneUser")
    fun queryDoctorByPhone(@Body body: RequestBody): Observable<MobilePhoneAck>

    @POST("myFavPresSortCancer")
    fun getMyFavPresSort(@Body requestBody: RequestBody): Observable<FavPresAck>

    /**
     * articlePresDetail is also declared as getArticlePresDetail. The route is the same and only
     * the reply bean differs: MyArticlePresDetailAck here, ArticlePresDetailAck there.
     */
    @POST("articlePresDetail")
    fun getMyArticlePresDetail(@Body requestBody: RequestBody): Observable<MyArticlePresDetailAck>

    /**
     * This posts to the same route as updateSideEffectLevel above with the same SideEffectAck
     * reply, so the two methods differ only by name. AliApi.addSideEffect uses a separate
     * add_side_effect route.
     */
    @POST("updateSideEffectLevel")
    fun addSideEffect(@Body requestBody: RequestBody): Observable<SideEffectAck>

}
