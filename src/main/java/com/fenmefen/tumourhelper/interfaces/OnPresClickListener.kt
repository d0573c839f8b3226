/*
 * Callback receiving the single PresBean the user tapped.
 */
package com.fenmefen.tumourhelper.interfaces

import com.fenmefen.tumourhelper.bean.PresBean

interface OnPresClickListener{
    fun onPresClick(pres: PresBean)
}
