/*
 * Single callback that passes a selected suggestion keyword string onward.
 */
package com.fenmefen.tumourhelper.main.adapter

interface OnSuggestSelectListener {
    fun onKeyword(word:String)
}
