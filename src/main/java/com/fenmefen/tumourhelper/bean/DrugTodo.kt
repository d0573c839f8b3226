/*
 * Wraps a list of PrescriptionEventBean.ListBean entries as one value.
 */
package com.fenmefen.tumourhelper.bean

data class DrugTodo(
    val list:List<PrescriptionEventBean.ListBean>
)
