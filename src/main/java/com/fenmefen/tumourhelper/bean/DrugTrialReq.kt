/*
 * Request values: title, cancer, city and province, each a non-null string.
 */
package com.fenmefen.tumourhelper.bean

data class DrugTrialReq(
    val title:String,
    val cancer:String,
    val city:String,
    val province:String,
)
