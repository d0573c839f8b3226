/*
 * Holds one recommended item for the home screen: drug names, approval details, disease, image, an
 * ordering position and a type code.
 */
package com.fenmefen.tumourhelper.model

data class HomeRecommend(
        val approval_date: String,
        val approval_number: String,
        val begin: String,
        val common_name: String,
        val disease: String,
        val end: String,
        val id: String,
        val image: String,
        val ingredient: String,
        val license_holder: String,
        val objectId: String,
        val position: Int,
        val title: String,
        val trade_name: String,
        val type: Int)
