/*
 * Event carrying a DrugUse with an action code and a position, both defaulting to 0.
 */
package com.fenmefen.tumourhelper.eventbus

import com.fenmefen.tumourhelper.bean.DrugUse

class DrugUseEvent {

    var drug : DrugUse? = null
    var action : Int = 0
    var position : Int = 0

    companion object {
        /**
         * Replaced on every message() call, so it holds only the latest event, and reading it
         * before the first call throws.
         */
        lateinit var instance : DrugUseEvent

        fun message(drug: DrugUse, action: Int = 0, position: Int = 0): DrugUseEvent {
            instance = DrugUseEvent()
            instance.drug = drug
            instance.action = action
            instance.position = position
            return instance
        }
    }
}
