/*
 * Groups twelve integer values, one per named activity such as login, gene or questionnaire; being
 * Serializable, a whole instance can be stored or passed as one object.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class CreditDetail(val createPatient : Int,
                        val doctorFriend : Int,
                        val followUp : Int,
                        val gene : Int,
                        val login : Int,
                        val myPresWatch : Int,
                        val patientRegister : Int,
                        val presWrong : Int,
                        val questionnaire : Int,
                        val savePres : Int,
                        val verify : Int,
                        val watchPres : Int) : Serializable
