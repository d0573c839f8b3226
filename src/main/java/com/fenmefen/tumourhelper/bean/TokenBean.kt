package com.fenmefen.tumourhelper.bean

/**
 * The request body of most calls: the token cached under "user" plus the fields a call sets.
 * Fields left unset stay null, and Gson leaves null fields out of the JSON, so each call sends
 * only the token and what it set.
 */
class TokenBean @JvmOverloads constructor(var token: String? = null) {
    var patient: String? = null
    var patientList: List<String>? = null
    var pid: String? = null
    var pushId: String? = null
    var id: String? = null
    var prescriptionId: String? = null
    var articleId: String? = null
    var friendId: String? = null
    var goodId: String? = null
    var identifier: String? = null
    var cancer: String? = null
    var category: String? = null
    var typeName: String? = null
    var forType: String? = null
    var keyword: String? = null
    var tag: String? = null
    var by: String? = null
    var list: List<String>? = null
    var location: String? = null
    var clinicalTrial: String? = null
    var reviewContent: String? = null
    var viewTime: Long? = null
    var status: Int? = null
    var action: Int? = null
    var generation: Int? = null
    var account: String? = null
    var fee: Float? = null
    var articles: List<ArticleVerifyAck.DataBean.ArticlesBean>? = null
    var commentId: String? = null
    var content: String? = null
    var ids: List<String>? = null
    var name: String? = null
    var email: String? = null
    var mobilePhone: String? = null
    var code: String? = null
    var password: String? = null
    var hospital: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var lat: Double? = null
    var lon: Double? = null
    var page: Int? = null
    var start: String? = null
    var end: String? = null
    var timestamp: Float? = null
    var sideEffectLevel: ChemotherapyDetailBean.ListBean.SideEffectLevelBean? = null
    var overallResponse: ChemotherapyDetailBean.ListBean.OverallResponseBean? = null
}
