/*
 * A response holder for a success flag, trials, favorites and their counts; the favorite fields
 * are var.
 */
package com.fenmefen.tumourhelper.bean

import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.entity.Trial

data class MainInfoAck(

    val success: Int,

    val trials: List<Trial>,

    var favorite: List<Cancer>,

    var favoriteCount: Int,

    val trialCount: Int,

    val message: String

) {
    /**
     * Serializes the whole object, lists included, through the shared gson helper.
     */
    fun toGson(): String = gson(this)
}
