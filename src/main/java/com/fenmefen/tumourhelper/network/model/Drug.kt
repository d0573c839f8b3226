/*
 * Holds one drug record: names, IDs and applicants, which default to null when omitted.
 */
package com.fenmefen.tumourhelper.network.model

data class Drug(
    //药品申请方
    val applicants: List<String>? = null,
    //通用名
    val commonNameCN: String,
    val commonNameEn: String,
    //药品id
    val drugID: String,
    val listingID: String,
    //商品名中文
    val tradeNameCN: String
)
