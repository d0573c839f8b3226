/*
 * Holds a single integer success flag and nothing else.
 */
package com.fenmefen.tumourhelper.bean

data class DelFavAck(val success : Int)
