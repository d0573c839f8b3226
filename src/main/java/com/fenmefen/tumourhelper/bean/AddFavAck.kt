/*
 * Holds one integer success field; equals, hashCode and copy are generated.
 */
package com.fenmefen.tumourhelper.bean

data class AddFavAck(val success: Int)
