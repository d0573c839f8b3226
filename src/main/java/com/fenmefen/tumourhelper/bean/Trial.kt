/*
 * Holds one clinical trial record with its titles, phase, state, source link, dates and researcher
 * list; it implements Serializable, so a whole Trial can go through standard Java serialization as
 * one object.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class Trial(
    val title: String,
    val locations: String,                  // 临床试验地址（原）
    val studyphase: String,
    val phase: Int,
    val weight: Int,
    val link: String,
    val source: String,
    val id: String,                         // clinicaltrails当中的唯一确定codename
    val state: String,
    val create_at: String,
    val indications: String,
    val drug: String,
    val update: String,
    val objectId: String,                   // parsedatabase中的唯一确定codename
    val institution: String,
    val researchers: List<Researcher>
):Serializable
