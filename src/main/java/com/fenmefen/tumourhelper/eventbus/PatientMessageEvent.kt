package com.fenmefen.tumourhelper.eventbus

import com.fenmefen.tumourhelper.bean.PatientBean

/**
 * The patient after one of its fields was edited; subscribers take this bean in place of theirs.
 */
class PatientMessageEvent(@JvmField val bean: PatientBean)
