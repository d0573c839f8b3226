/*
 * Tab titles for the prescription pager, used for titles and page count.
 */
@file:JvmName("PatientPresUsePagerAdapterKt")

package com.fenmefen.tumourhelper.main.adapter

internal val PRES_USE_TAB_TITLES = listOf("方案收藏", "方案库")
