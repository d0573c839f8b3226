/*
 * Serializable record of one drug's dosage, unit, route, interval, timing and cycles, plus listing
 * fields; a shorter constructor and a shared preset build instances.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class DrugUse(
    val char: String,
    val dosage: Float,
    val formula: Int,
    val interval: String,
    val interval1: Int,
    val interval2: Int,
    val name: String,
    val route: String,
    val remark: String,
    val showHeader: Int,
    val sortIndex: String,
    val unit: String,
    val time: String,
    val cycles: String,
    var order:Int=0
):Serializable{
    /**
     * Takes the entered fields and fixes the rest: empty char, remark and sortIndex, formula 1,
     * and zero interval1, interval2 and showHeader.
     */
    constructor(name: String, dosage:Float, unit:String, route: String, interval:String, time:String, cycles:String, order:Int) : this("",dosage,1,interval,0,0,name,route,"",0,"",unit, time, cycles,order)
    companion object{
        // Shared preset with a single space as char and showHeader 1; its other numbers are zero,
        // and every text besides name is empty.
        val custom=DrugUse(" ",0f,0,"", 0,0,"自定义","","",1,"","","","",0)
    }
}
