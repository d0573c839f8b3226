/*
 * Single callback that reports a drug, its position and a custom flag.
 */
package com.fenmefen.tumourhelper.main.adapter

import com.fenmefen.tumourhelper.bean.DrugUse

interface OnDrugSelectListenr{
   fun onDrug(position:Int,drug: DrugUse,isCustome:Boolean)
}
