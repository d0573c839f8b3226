/*
 * Article entry that is Serializable and an IPres; version is its only var, and only version and
 * purchase accept null.
 */
package com.fenmefen.tumourhelper.bean

import com.fenmefen.tumourhelper.interfaces.IPres
import java.io.Serializable

data class ArticlePres(
    val id: String,
    val presName: String,
    val cancer: String,
    val tag: String,
    val name: String,
    val avatar: String,
    val type: Int,
    val isFav: Int,
    val favs: Int,
    val isMine: Int,
    var version: String?,
    val showCancer: Int,
    val purchase: MutableList<String>?
) : Serializable, IPres
