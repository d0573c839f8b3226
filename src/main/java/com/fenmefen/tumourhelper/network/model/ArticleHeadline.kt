package com.fenmefen.tumourhelper.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ArticleHeadline(

    //cancer type
    val cancer: String,

    //number of comments
    var comments: Int,

    //date of update
    val date: String,

    //tagged drug name
    val drug: String,

    //id of the article
    val id: String,

    //number of likes,
    var likes: Int,

    //url to the original source
    val link: String,

    //array of locations related to related article
    val locations: List<Location>,

    //source to the article
    val source: String,

    //category of the article
    val category: String?,

    //whether this article is liked or not
    var isLike: Int = 0,

    //source to the article ID
    @SerializedName("source_id")
    val sourceID: String,

    //tag of tha article
    val tag1: String,

    //tag of tha article
    val tag2: String,

    //title of the article
    val title: String,

    //type of the article
    val type: Long,

    //number of views
    var views: Int,

    //url of the first image that appeared on the article
    val url: String?

) : Serializable
