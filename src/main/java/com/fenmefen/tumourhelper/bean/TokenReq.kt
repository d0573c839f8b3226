/*
 * Wraps a single token string as a request object.
 */
package com.fenmefen.tumourhelper.bean

import android.content.Context
import com.fenmefen.tumourhelper.utils.ACache

/**
 * json对应的类
 */
data class TokenReq(
    val token:String
){
    companion object {
        /**
         * Reads the token cached under key "user" through ACache for this context.
         */
        fun get(context: Context) = TokenReq(ACache.get(context).getAsString("user"))
    }
}
