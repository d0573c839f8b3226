/*
 * Event carrying a Drug: message() builds a new object per call and overwrites instance with it,
 * so instance holds the latest.
 */
package com.fenmefen.tumourhelper.eventbus

import com.fenmefen.tumourhelper.bean.Drug

class NewDrugEvent {

    var drug : Drug? = null

    companion object {
        lateinit var instance : NewDrugEvent

        fun message(drug: Drug): NewDrugEvent {
            instance = NewDrugEvent()
            instance.drug = drug
            return instance
        }
    }
}
