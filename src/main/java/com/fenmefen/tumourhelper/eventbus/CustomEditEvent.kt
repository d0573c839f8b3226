package com.fenmefen.tumourhelper.eventbus

import com.fenmefen.tumourhelper.bean.PrescriptionEventBean

/**
 * A drug of a custom regimen after editing; position is its row, or -1 for a new drug.
 */
class CustomEditEvent(@JvmField val data: PrescriptionEventBean.ListBean, @JvmField val position: Int)
