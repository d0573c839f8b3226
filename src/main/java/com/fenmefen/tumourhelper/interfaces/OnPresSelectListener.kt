/*
 * Callback delivering a chosen list of PresBean items along with an integer source tag.
 */
package com.fenmefen.tumourhelper.interfaces

import com.fenmefen.tumourhelper.bean.PresBean

/**
 * 选择器回调
 */
interface OnPresSelectListener {

    fun onSelected(presList: List<PresBean>, source: Int)

}
