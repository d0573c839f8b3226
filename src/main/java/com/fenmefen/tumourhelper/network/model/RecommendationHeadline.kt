/*
 * Describes one recommendation entry as Gson maps it from JSON: snake_case keys reach their fields
 * through @SerializedName, and the other fields match keys by name. Serializable lets an instance
 * be written whole by Java serialization, which also needs any Location held in locations to be
 * serializable.
 */
package com.fenmefen.tumourhelper.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only comments, isLike, likes and views are var, so these counts can change on a held instance;
 * locations is the one nullable field.
 */
data class RecommendationHeadline(
    @SerializedName("approval_date")
    val approvalDate: String,
    @SerializedName("approval_number")
    val approvalNumber: String,
    val begin: String,
    val cancer: String,
    val category: String,
    var comments: Int,
    @SerializedName("common_name")
    val commonName: String,
    val date: String,
    val disease: String,
    val drug: String,
    val end: String,
    val id: String,
    val image: String,
    val ingredient: String,
    var isLike: Int,
    @SerializedName("license_holder")
    val licenseHolder: String,
    var likes: Int,
    val link: String,
    val locations: List<Location>?,
    @SerializedName("object_id")
    val objectID: String,
    val position: Long,
    val source: String,
    @SerializedName("source_id")
    val sourceID: String,
    val tag: String,
    val tag1: String,
    val tag2: String,
    val title: String,
    @SerializedName("trade_name")
    val tradeName: String,
    val type: Long,
    var views: Int,
    val url: String
) : Serializable
