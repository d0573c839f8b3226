/*
 * Wraps one Rong IM Message; equality and hashing follow that Message's own.
 */
package com.fenmefen.tumourhelper.bean

import io.rong.imlib.model.Message

data class MessageEvent(

    val message: Message

)
