/*
 * Holds request parameters; under Gson, approvalNumber maps to the key approval_number.
 */
package com.fenmefen.tumourhelper.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so callers set only what they need; page starts at 1.
 */
data class Req(var objectId: String? = null,
               var name: String? = null,
               var token: String? = null,
               @SerializedName("approval_number") var approvalNumber: String? = null,
               var type: Int = 0,
               var keyword: String? = null,
               var page: Int = 1)
