/*
 * Pairs a pid with one OverallResponse value.
 */
package com.fenmefen.tumourhelper.bean

data class UpdateOverallResponseReq(          //更新整体评估，请求响应格式准备
    val pid:String,
    val overallResponse: OverallResponse
)
