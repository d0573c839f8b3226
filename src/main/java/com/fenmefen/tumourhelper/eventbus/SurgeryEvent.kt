package com.fenmefen.tumourhelper.eventbus

/**
 * The operation name picked from the surgery list ("其他" when the doctor will type it).
 */
class SurgeryEvent(@JvmField val operation: String)
