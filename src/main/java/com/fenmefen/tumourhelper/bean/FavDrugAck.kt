package com.fenmefen.tumourhelper.bean

import java.io.Serializable

/**
 * Answer of drug/fav: whether the drug is now among the doctor's (isFav 1) and the prescriptions
 * holding it, which the doctor may keep as favourites too.
 */
data class FavDrugAck(
    val success: Int,
    val status: Int,
    val message: String,
    val data: DataBean
) : Serializable {
    /**
     * A failed ack: success and status 0, an empty message, not a favourite, no prescriptions.
     */
    constructor() : this(0, 0, "", DataBean(0, emptyList()))

    data class DataBean(
        val isFav: Int,
        val presList: List<PresListBean>
    ) : Serializable {
        /**
         * A prescription holding the drug; showTag 1 shows its cancer above it.
         */
        data class PresListBean(
            val presId: String,
            val name: String,
            val cancer: String,
            val cancerSon: String?,
            val tag: String,
            val showTag: Int
        ) : Serializable
    }
}
