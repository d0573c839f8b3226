/*
 * Pairs one cancer name with its list of tag strings.
 */
package com.fenmefen.tumourhelper.bean

data class CancerTags(
        val cancer: String,
        val tags: List<String>
)
