/*
 * Three search states; only Searching carries data, a flag for whether the search is new.
 */
package com.fenmefen.v7.viewmodels

sealed class SearchState{
    object Initial:SearchState()
    data class Searching(val isNewSearch: Boolean):SearchState()
    object SearchDone:SearchState()
}
