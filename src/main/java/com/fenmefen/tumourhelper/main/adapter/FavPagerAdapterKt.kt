/*
 * Holds the tab titles for FavPagerAdapter, one per page, in page order.
 */
@file:JvmName("FavPagerAdapterKt")

package com.fenmefen.tumourhelper.main.adapter

internal val TAB_TITLES = listOf(
    "方案收藏",
    "医学文献",
    "临床研究",
    "外购药品"
)
