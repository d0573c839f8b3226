/*
 * Pairs a token with a cancers list; equality compares references, not values.
 */
package com.fenmefen.tumourhelper.model

class UpdateFavoriteCancersBean(
    val token: String,
    val cancers: List<String>
)
