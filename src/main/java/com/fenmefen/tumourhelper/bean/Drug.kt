/*
 * Describes one drug entry with dosage, units, route, timing and remarks, and converts itself into
 * the mutable ListBean type nested in PrescriptionEventBean.
 */
package com.fenmefen.tumourhelper.bean

import com.fenmefen.tumourhelper.bean.PrescriptionEventBean.ListBean
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean.ListBean.Commodity

data class Drug(val remark1 : String,
                val remark2 : String,
                val unit2 : String,
                val dosage : String,
                val unit : String,
                val name : String,
                val route : String,
                val time : String,
                val trueDosage : String,
                val formula : Int,
                val interval : String,
                val commercial : String?,
                val commodity : Commodity?){
    /**
     * Copies ten fields onto a fresh ListBean; dosage, commercial and commodity are not copied, so
     * the returned ListBean does not get them from this Drug.
     */
    fun toListBean(): ListBean{
        val listBean = ListBean()
        listBean.trueDosage = this.trueDosage
        listBean.formula = this.formula
        listBean.remark1 = this.remark1
        listBean.remark2 = this.remark2
        listBean.route = this.route
        listBean.name = this.name
        listBean.time = this.time
        listBean.unit = this.unit
        listBean.unit2 = this.unit2
        listBean.interval = this.interval
        return listBean
    }
}
