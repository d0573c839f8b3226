package com.fenmefen.tumourhelper.eventbus

import com.fenmefen.tumourhelper.entity.ChemotherapyCure

/**
 * The efficacy grade chosen on a RECIST or WHO screen, for the treatment record that asked for it.
 */
class ChemotherapyCureEvent(@JvmField val result: ChemotherapyCure)
