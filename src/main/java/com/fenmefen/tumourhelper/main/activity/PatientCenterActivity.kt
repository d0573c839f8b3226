package com.fenmefen.tumourhelper.main.activity

/**
 * Shared key name. Code that writes this value and code that reads it must both use this constant.
 */
const val PATIENT_PUSH_ID = "patient_push_id"
