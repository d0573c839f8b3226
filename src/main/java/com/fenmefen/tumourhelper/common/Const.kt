/*
 * Declares shared top-level constants: string keys for user, location and extras, an intent
 * action, welcome image file names and a runtime permission list. Two string constants with equal
 * text would be interchangeable wherever they are used as keys.
 */
package com.fenmefen.tumourhelper.common

import android.Manifest

/**
 * The string value, not the constant's name, is what gets stored or looked up. TOKEN is "user"
 * while USER is "user_id", so the two keys stay distinct.
 */
const val TOKEN = "user"
const val USERNAME = "user_name"
const val AVATAR = "user_avatar"
const val USER = "user_id"
const val VERIFY = "user_verify"
const val PHONE = "user_phone"

const val PROVINCE = "province"
const val CITY = "city"
const val DISTRICT = "district"
const val ADDRESS = "address"
const val LATITUDE = "lat"
const val LONGITUDE = "lon"

const val CLINICAL_TRIALS = "clinical_trials"
const val CURRENT_CLINICAL_TRIAL = "current_trial"

const val WELCOME_ACTIVITY_FIRST_RUN = "welcome_activity_first_run"

const val NICKNAME = "nickName"
const val IM_TOKEN = "im_token"

/**
 * Key strings for values passed between screens through a Bundle or an Intent.
 */
const val EXRTA_PATIENT_ID = "extra_patient_id"
const val EXTRA_BUNDLE = "extra_bundle"
const val EXTRA_RESULT = "extra_result"
const val EXTRA_WELCOME_INDEX = "index"
const val EXTRA_WELCOME_TOTAL = "total"
/**
 * An Int, unlike the string keys around it.
 */
const val UPDATE_FAVORITE = 2

const val MAIN_ACK = "main_ack"

/**
 * Action Constants
 */
const val ACTION_LOCATION_CHANGED = "com.xinkang.doctor.location"

/**
 * Web Url Constant
 */
const val CLINICICAL_TRIALS_URL = "clinical_trials_url"


/**
 * File names listed in display order. The list has three entries.
 */
val WELCOME_IMAGES = listOf(
        "xk_welcome_1.png",
        "xk_welcome_2.png",
        "xk_welcome_3.png"
)

// 需要请求的运行时权限
val PERMISSIONS_NEEDED = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE)

const val EXTRA_SIDE_EFFECT = "extra_site_effect"

const val HOSPITALS = "hospitals"

const val PRESCIPTIONS = "prescriptions"

const val PRESCRIPTION = "prescription"

const val EXTRA_CANCER = "extra_cancer"

const val EXTRA_SYSTEM = "extra_system"

const val EXTRA_NAME = "extra_name"
