package com.fenmefen.tumourhelper.eventbus

import com.fenmefen.tumourhelper.bean.StagePostBean

/**
 * A staging result: result is the stage text shown, content the cancer, stage category and keys
 * it was worked out from.
 */
class StageEvent(@JvmField val result: String, @JvmField val content: StagePostBean)
