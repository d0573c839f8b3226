package com.fenmefen.tumourhelper.bean

/**
 * Reply to a translation request. No caller reads any of its fields.
 */
class TranslateAck
