package com.fenmefen.tumourhelper.eventbus

import com.fenmefen.tumourhelper.bean.AccessBean

/**
 * A follow-up item added or edited on the time screens. bean.position is -1 for a new item,
 * otherwise its row in AccessActivity's list; the subscriber may replace bean.
 */
class AccessEvent(@JvmField var bean: AccessBean.ListBean)
