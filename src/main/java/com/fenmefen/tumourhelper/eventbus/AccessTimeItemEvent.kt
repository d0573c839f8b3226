package com.fenmefen.tumourhelper.eventbus

import com.fenmefen.tumourhelper.entity.AccessListTime

/**
 * The months picked on one year page of the follow-up time pager; position is that year's index
 * (0 for the first year).
 */
class AccessTimeItemEvent(@JvmField val bean: AccessListTime, @JvmField val position: Int)
