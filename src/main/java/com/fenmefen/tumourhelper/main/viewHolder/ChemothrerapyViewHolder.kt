/*
 * Fills one row from a PrescriptionUse. setPrescriptionUse writes the begin time and the name,
 * then the efficacy result and system, then the joined side effects. It hides each placeholder
 * view only when there is data to show. The index, header container and group-letter views are
 * public and are not set by setPrescriptionUse.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PrescriptionUse

/**
 * Holds the views of one item_chemothreapy row, looked up once when the holder is created.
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

    init {
        // These are the same view ids that ChemotherapyViewHolder reads.
        tvIndex = itemView.findViewById(R.id.chemotherapy_alphabet_tv)
        tvBeginDate = itemView.findViewById(R.id.chemotherapy_time_tv)
        topContainer = itemView.findViewById(R.id.topContainer)
        tvGroudpAplabet = itemView.findViewById(R.id.item_chemotherapy_alphabet_tv)
        tvResult = itemView.findViewById(R.id.chemotherapy_efficacy_result_tv)
        tvSystem = itemView.findViewById(R.id.chemotherapy_efficacy_system_tv)
        tvNullResult = itemView.findViewById(R.id.chemotherapy_efficacy_null)
        tvPrescriptionName = itemView.findViewById(R.id.item_chemotherapy_content_tv)
        tvSideEffect = itemView.findViewById(R.id.chemotherapy_sideeffect_tv)
        tvNullSideEffect = itemView.findViewById(R.id.chemotherapy_sideeffect_null_tv)
    }

    fun setPrescriptionUse(item: PrescriptionUse) {
        tvBeginDate.text = item.beginTime
        tvPrescriptionName.text = item.name


        // The result is read without a null check, so it must be non-null. A length of 0 leaves
        // the placeholder's visibility unchanged.
        if (item.overallResponse.result.length > 0) {

            tvNullResult.visibility = View.GONE

        }

        // The result and system texts are written even when empty, so an empty result blanks these
        // views rather than keeping earlier text.
        tvResult.text = item.overallResponse.result
        tvSystem.text = item.overallResponse.system

        // Each entry becomes "name:detail", separated by semicolons, so A/1 and B/2 give
        // "A:1;B:2". The isNotEmpty check guarantees reduce has an element. An empty list leaves
        // the side-effect text unchanged.
        if (item.sideEffectLevel.isNotEmpty()) {
            tvNullSideEffect.visibility = View.GONE
            var detail = item.sideEffectLevel.map { "${it.name}:${it.detail}" }.reduce { acc, s ->
                "$acc;$s"
            }
            tvSideEffect.text = detail
        }

    }

}
