/*
 * Holds the server base addresses and the relative API paths used with them. Every base address is
 * HOST when the property is set and its own fixed default otherwise. So when the property is set,
 * all bases, staging included, point at the same host.
 */
package com.fenmefen.tumourhelper.network

// The server host, from the system property tumourhelper.server (see Constant); null when unset.
private val HOST: String? = System.getProperty("tumourhelper.server")

val SERVER = HOST ?: "http://api.host.example"

val CTS_DETAIL = "$SERVER/web/search-detail/"

val STG_SERVER = HOST ?: "https://stg.host.example"

val ALI_BASE_URL = HOST ?: "http://203.0.113.10:8088"

/**
 * The parentheses make the suffix apply to either branch; without them it would be added only to
 * the default. The URL ends in an open query, so callers append the token value directly.
 */
val CLINICAL_TRIALS_LIST_BASEURL = (HOST ?: "http://www.host.example") + "/search-list?token_id="

val CLINICAL_TRIALS_DETAIL_URL = (HOST ?: "http://www.host.example") + "/search-detail/"

const val GET_MAIN = "/api/v5/main"

const val GET_PATIENT_USER = "/api/v5/get_patient_user"

const val GET_PHONE_USER = "/api/v5/get_phone_user"

const val GET_PATIENT_INFO = "/api/v5/get_patient"

const val GET_PATIENT_PRESICRIPTION_USE = "/api/v5/get_patient_prescription_use"

/**
 * This names the same endpoint as the constant above but has no leading slash. Resolved against a
 * base URL that has a path, it is therefore appended to that path rather than starting from the
 * host root.
 */
const val GET_PATIENT_PRESICRIPTION_INFO = "api/v5/get_patient_prescription_use"

const val GET_PATIENT_TRIAL = "/api/v5/get_patient_trial"

const val GET_CANCERS = "/api/v5/get_cancer"

const val GET_FAVOR_CANCER = "/api/v5/get_favor_cancer"

const val GET_HOSPITALS = "/api/v5/hospitals"

const val GET_LOCAL_HOSPITAL = "/api/v5/get_hospital"

const val GET_HOME_CANCERS = "/api/v5/get_favor_cancers"

const val GET_HOME_TRIALS = "/api/v5/get_favor_trials"

const val GET_LOCATOIN = "/api/v5/get_location"

const val GET_PRESCRIPTION = "/api/v5/get_prescription"

const val GET_OLD_PRESCIPTION = "/api/v5/get_old_prescription"

const val GET_PRESCRIPTION_USE = "/api/v5/get_prescription_use"

const val GET_PATIENT_USE = "/api/v5/get_patient_use"

const val GET_SIDE_EFFECT = "/api/v5/get_side_effect"

const val GET_OVERALL_RESPONSE = "/api/v5/get_overall_response"

const val GET_TRIAL_FOR_TAG = "/api/v5/get_clinic_trial_for_drug"

const val SAVE_STAGE = "/api/v5/save_stage"

const val UPDATE_OVERALL_RESPONSE = "/api/v5/update_overall_response"

const val UPDATE_SIDE_EFFECT = "/api/v5/add_side_effect"

const val GET_FAVORITE_TRIALS = "/api/v5/get_fav_trials"

const val GET_TRIALS_FOR_DRUGS = "/api/v5/get_trials_for_drugs"

const val ADD_FAVORITE_TRIAL = "/api/v5/add_fav_trial"

const val IS_FAVORITE_TRIAL = "/api/v5/is_fav_trial"

const val DEL_FAVORITE_TRIAL = "/api/v5/del_fav_trial"

const val GET_MY_CREDIT = "api/v5/get_my_credit"
