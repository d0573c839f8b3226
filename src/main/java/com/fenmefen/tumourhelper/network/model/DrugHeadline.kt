/*
 * Holds one drug summary; @SerializedName maps the snake_case JSON keys onto camelCase properties,
 * and isListingInChina is an Int flag rather than a Boolean.
 */
package com.fenmefen.tumourhelper.network.model

import com.google.gson.annotations.SerializedName

data class DrugHeadline(
    @SerializedName("approval_id")
    val approvalID: String,
    @SerializedName("approval_number")
    val approvalNumber: String?,
    @SerializedName("drug_id")
    val drugID: String,
    @SerializedName("is_listing_in_china") val isListingInChina: Int,
    val name: String,
    val price: String,
    val specification: String? = null,
    val vendor: String?,
    val ingredient:String?
)
