/*
 * Holds one integer success field as a plain data value.
 */
package com.fenmefen.tumourhelper.bean

data class Ack(val success: Int)
