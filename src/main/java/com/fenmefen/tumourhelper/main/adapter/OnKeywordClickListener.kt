/*
 * Single callback that hands a clicked word string to its implementer.
 */
package com.fenmefen.tumourhelper.main.adapter

interface OnKeywordClickListener {
    fun onWord(word: String)
}
