package com.fenmefen.tumourhelper.eventbus

/**
 * A cancer name picked on a selection screen.
 */
class MessageEvent(@JvmField val cancer: String)
