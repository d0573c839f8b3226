package com.fenmefen.tumourhelper.bean

//处方结果
data class PresResultReq(
    val token:String,
    val drugs:List<PrescriptionEventBean.ListBean>
)
