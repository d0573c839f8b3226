/*
 * Holds one drug's record: names, approval number, vendor, prices, dose, usage, cancers and image
 * links, all fixed except isFav, the favourite flag. Being Serializable lets an instance be
 * written out whole.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

/**
 * Equality, hashCode and copy cover every field, so flipping isFav changes both equality and hash.
 */
data class DrugDetail(
    val IU: String,
    val approvalNumber: String,
    val bias: String,
    val cancer: List<String>,
    val category: String,
    val commonName: String,
    val component: Float,
    val componentUnit: String,
    val condition: String,
    val delivery_pack: String,
    val domesticListing: Int,
    val engName: String,
    val id: String,
    val image: String,
    val inCatalogue: Int,
    // 收藏
    var isFav: Int,
    val keyword: String,
    val md5: String,
    val name: String,
    val nameEn: String,
    val packUnit: String,
    val retailPrice: Float,
    val shopPrice: Float,
    val spec: String,
    val tradeName: String,
    val usage: String,
    val vendor: String,
    val url: String,
    val icon: String,
    val seller: String
) : Serializable
