/*
 * Holds one drug record that Gson builds from a JSON object, with nested Indication objects in
 * indications and plain string lists elsewhere. Each @SerializedName ties a snake_case JSON key to
 * its property, so "drug_id" fills drugId.
 */
package com.fenmefen.tumourhelper.network.model

import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties such as createdAt, objectId and dosageForm are matched to JSON keys
 * spelled exactly like the property, so renaming one changes which key is read. Renaming an
 * annotated property is safe because its annotation still names the key. Gson does not enforce
 * Kotlin non-null types, so a missing key can leave null in these non-null fields.
 */
data class DrugDetail(
    val alternations: List<String>,
    @SerializedName("approval_date")
    val approvalDate: String,
    @SerializedName("approval_number")
    val approvalNumber: String,
    @SerializedName("approval_type")
    val approval_type: String,
    @SerializedName("approval_url")
    val approvalUrl: String,
    val assurance: String,
    val categories: List<String>,
    @SerializedName("combine_with")
    val combineWith: String,
    @SerializedName("common_name_cn")
    val commonNameCn: String,
    @SerializedName("common_name_en")
    val commonNameEn: String,
    val createdAt: String,
    @SerializedName("critical_trials")
    val criticalTrials: List<String>,
    val disease: String,
    val dosageForm: String,
    @SerializedName("drug_id")
    val drugId: String,
    @SerializedName("image_url")
    val imageUrl: String,
    val indication: String,
    val indications: List<Indication>,
    val ingredient: String,
    @SerializedName("manual_download")
    val manualDownload: String,
    @SerializedName("manual_filename")
    val manualFilename: String,
    val objectId: String,
    val price: String,
    @SerializedName("review_download")
    val reviewDownload: String,
    @SerializedName("review_filename")
    val reviewFilename: String,
    val specification: String,
    val targets: List<String>,
    @SerializedName("trade_name")
    val tradeName: String,
    val updatedAt: String,
    val usage: String,
    val vendor: String
)
