package com.fenmefen.tumourhelper.main.fragment

/**
 * String keys kept as shared constants so every use spells them the same.
 */
const val IMAGENAME = "image_name"
const val CURRENT_INDEX = "current_index"
const val TOTAL_INDEX = "total_index"
