/*
 * Single-field value wrapping an email address to be posted.
 */
package com.fenmefen.tumourhelper.bean

data class EmailPostBean(val email: String)
