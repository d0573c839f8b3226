/*
 * Wraps a success flag, a count and a list of nested prescription entries; nothing here ties count
 * to the list's size.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class CtsPrescriptionBean(val success : Int,
                                         val count : Int,
                                         val list : List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean>) : Serializable
