package com.fenmefen.tumourhelper.eventbus

import com.fenmefen.tumourhelper.bean.ChemotherapyDetailBean

/**
 * A side effect graded on the side-effect screens, to be added to the open treatment record.
 */
class DiseaseResultEvent(@JvmField val content: ChemotherapyDetailBean.ListBean.SideEffectLevelBean)
