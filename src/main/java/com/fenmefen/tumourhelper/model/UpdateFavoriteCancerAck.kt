/*
 * Carries read-only success and count Ints; equality compares references, not values.
 */
package com.fenmefen.tumourhelper.model

class UpdateFavoriteCancerAck(val success: Int, val count: Int)
