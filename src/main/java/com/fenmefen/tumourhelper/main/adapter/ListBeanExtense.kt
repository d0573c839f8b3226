/*
 * Flattens chemotherapy plan data into ListBeanExtense rows that carry each item with its group
 * name, group alphabet and a flag marking the first row of a group. fromWorkChemotherapyBean uses
 * the grouped list when it is non-empty and otherwise the prescription's own list. It returns null
 * when both are empty.
 */
package com.fenmefen.tumourhelper.main.adapter

import com.fenmefen.tumourhelper.bean.ChemotherapyDetailBean
import com.fenmefen.tumourhelper.bean.ChemotherapyDetailBean.ListBean
import com.fenmefen.tumourhelper.bean.WorkChemotherapyBean

class ListBeanExtense() {
    var data: ListBean? = null
    var isTitle = false
    var title = ""
    var aphalbet = ""

    companion object {
        fun fromListBean(
            bean: ListBean,
            title: String,
            alphabet: String,
            isTitle: Boolean = false
        ): ListBeanExtense {
            return ListBeanExtense().apply {
                this.data = bean
                this.title = title
                this.aphalbet = alphabet
                this.isTitle = isTitle
            }
        }

        fun fromWorkChemotherapyBean(bean: WorkChemotherapyBean): MutableList<ListBeanExtense>? {
            val list = mutableListOf<ListBeanExtense>()
            if (!bean.list.isNullOrEmpty()) {
                // Groups are used only when the first group's alphabet equals the prescription's;
                // otherwise a non-empty list yields an empty result rather than null. Example:
                // groups A[a1, a2] and B[b1] give B/b1 (title), A/a2 (title), A/a1, since both
                // groups and items are reversed.
                if (bean.list[0].alphabet == bean.prescription.alphabet) {
                    bean.list.reversed().forEach { group: ChemotherapyDetailBean ->
                        var first = true
                        group.list.reversed().forEach { item ->
                            list.add(fromListBean(item, group.name, group.alphabet, first))
                            first = false
                        }
                    }
                }
                if (bean.list[0].alphabet == bean.prescription.alphabet) {
                }
            }

            if (bean.list == null || bean.list.isEmpty()) {
                if (!bean.prescription.list.isNullOrEmpty()) {
                    var first = true

                    bean.prescription.list.reversed().forEach {
                        list.add(
                            fromListBean(
                                it,
                                bean.prescription.name,
                                bean.prescription.alphabet,
                                first
                            )
                        )
                        first = false
                    }
                }
            }
            // Null is returned only when neither source has data, which keeps it distinct from the
            // empty list of the mismatched-alphabet case.
            if (bean.list.isNullOrEmpty() && bean.prescription.list.isNullOrEmpty())
                return null
            return list
        }
    }
}
