/*
 * Wraps one trial id string as a plain value object.
 */
package com.fenmefen.tumourhelper.bean

data class TrialEvent(
    val trialId:String
)
