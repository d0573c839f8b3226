package com.fenmefen.tumourhelper.bean

//处方详情
data class PresDetail(
    val cancer: String,
    val id: String,
    val tags: List<String>,
    val tag: String,
    val detail: List<DrugUse>
)
