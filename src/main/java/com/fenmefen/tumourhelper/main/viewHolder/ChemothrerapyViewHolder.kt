package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.fenmefen.tumourhelper.bean.PrescriptionUse

/**
 * The views are lateinit and are not assigned here. They must be set before setPrescriptionUse, or
 * reading them throws UninitializedPropertyAccessException.
 */
class ChemothrerapyViewHolder(itemView: View) {
    lateinit var tvIndex: TextView
    private lateinit var tvBeginDate: TextView
    lateinit var topContainer: RelativeLayout
    lateinit var tvGroudpAplabet: TextView
    private lateinit var tvResult: TextView
    private lateinit var tvSystem: TextView
    private lateinit var tvNullResult: TextView
    lateinit var tvPrescriptionName: TextView
    private lateinit var tvSideEffect: TextView
    private lateinit var tvNullSideEffect: TextView

    fun setPrescriptionUse(item: PrescriptionUse) {
        tvBeginDate.text = item.beginTime
        tvPrescriptionName.text = item.name


        // The result placeholder is hidden only when the result has text.
        if (item.overallResponse.result.length > 0) {

            tvNullResult.visibility = View.GONE

        }

        tvResult.text = item.overallResponse.result
        tvSystem.text = item.overallResponse.system

        if (item.sideEffectLevel.isNotEmpty()) {
            tvNullSideEffect.visibility = View.GONE
            var detail = item.sideEffectLevel.map { "${it.name}:${it.detail}" }.reduce { acc, s ->
                "$acc;$s"
            }
            tvSideEffect.text = detail
        }

    }

}
