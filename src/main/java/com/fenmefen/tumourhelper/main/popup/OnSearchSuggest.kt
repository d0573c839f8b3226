/*
 * Callback through which the suggestion popup reports the word it receives.
 */
package com.fenmefen.tumourhelper.main.popup

interface OnSearchSuggest {
    fun onWord(word: String)
}
