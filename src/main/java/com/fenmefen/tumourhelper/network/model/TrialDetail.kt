/*
 * Holds the detail of one trial as parsed by Gson from JSON: keys in snake_case are bound to
 * camelCase properties through @SerializedName, and the rest must match their JSON keys exactly.
 */
package com.fenmefen.tumourhelper.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively, so a key missing from the JSON can leave a property null
 * despite its non-null type. Elements of the List<Any> fields come back as Gson's generic maps,
 * lists, strings, numbers or booleans.
 */
data class TrialDetail(
    val applicants: List<String>,
    val articles: List<Any>,
    val cancers: List<String>,
    @SerializedName("contrast_drug_list")
    val contrastDrugList: List<String>,
    @SerializedName("contrast_drugs")
    val contrastDrugs: List<String>,
    val drugs: List<Drug>,
    @SerializedName("history_articles")
    val historyArticles: List<String>,
    @SerializedName("history_trials")
    val historyTrials: List<String>,
    val indication: String,
    @SerializedName("official_title")
    val officialTitle: String,
    val phase: String,
    @SerializedName("primary_outcomes")
    val primaryOutcomes: List<String>,
    @SerializedName("primary_outcomes_index")
    val primaryOutcomesIndex: List<Any>,
    @SerializedName("relative_articles")
    val relativeArticles: List<Any>,
    @SerializedName("relative_trials")
    val relativeTrials: List<String>,
    @SerializedName("secondary_outcomes")
    val secondaryOutcomes: List<String>,
    @SerializedName("secondary_outcomes_index")
    val secondaryOutcomesIndex: List<String>,
    val status: String,
    @SerializedName("test_drugs")
    val testDrugs: List<String>,
    @SerializedName("test_purpose")
    val testPurpose: String,
    val trialID: String,
    val url: String
)
