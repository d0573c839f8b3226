/*
 * Binds one patient drug-use record to the views of a list row and opens a drug-detail screen when
 * that row is tapped. The constructor finds every child view once and registers the click handler.
 * After that, setup must be called with a PUse. setup stores the record in puse, and the handler
 * reads puse again at click time, so a tap always sends the record most recently bound. The result
 * section and the side-effect section each switch between a filled text view and a placeholder
 * view, depending on whether data is present.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PUse
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.main.activity.EMRDrugDetailActivity

class PatientUseViewHolder(val itemtView: View) {
    var tvName: TextView = itemtView.findViewById(R.id.item_chemotherapy_content_tv)
    var tvAlphabet: TextView = itemtView.findViewById(R.id.item_chemotherapy_alphabet_tv)
    var tvSequence: TextView = itemtView.findViewById(R.id.chemotherapy_alphabet_tv)
    var tvTime:TextView = itemtView.findViewById(R.id.chemotherapy_time_tv)
    var tvResult: TextView = itemtView.findViewById(R.id.chemotherapy_efficacy_result_tv)
    var tvSystem:TextView = itemtView.findViewById(R.id.chemotherapy_efficacy_system_tv)
    var tvResultNull:TextView = itemtView.findViewById(R.id.chemotherapy_efficacy_null)
    var tvSideEffect:TextView = itemtView.findViewById(R.id.chemotherapy_sideeffect_tv)
    var tvSideEffectNull:TextView = itemtView.findViewById(R.id.chemotherapy_sideeffect_null_tv)
    var topContainer:RelativeLayout = itemtView.findViewById(R.id.topContainer)

     /**
      * Set only by setup. The click handler dereferences it with !!, so setup must run before the
      * row can be clicked.
      */
     var puse : PUse? = null

    init {
        // 点击化疗药品的事件，跳转到用药详情页面
        itemtView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(itemtView.context, EMRDrugDetailActivity::class.java)
                intent.putExtra("pid",puse!!.pid)
                intent.putExtra("name",puse!!.name)
                intent.putExtra("times",puse!!.subIndex)
                intent.putExtra("result",puse!!.result?.result)
                intent.putExtra("system",puse!!.result?.system)
                // The side-effect list is passed through the project's gson helper and sent as one
                // String extra.
                val gsonString = gson(puse!!.sideEffectLevel)
                intent.putExtra("side_effect",gsonString)
                itemtView.context.startActivity(intent)
            }
        })

    }

    fun setup(puse:PUse){
        this.puse = puse
        val showTitle = puse.showTitle
        // Only a showTitle of exactly 1 shows the header. Any other value uses GONE, so the header
        // takes no space in the row.
        if (showTitle==1){
            topContainer.visibility=View.VISIBLE
        }else{
            topContainer.visibility=View.GONE
        }
        tvName.text = puse.name
        tvAlphabet.text = puse.alphabet
        // Alphabet and subIndex are joined with no separator; for example, "A" and 2 give "A2".
        tvSequence.text = puse.alphabet + puse.subIndex
        tvTime.text = puse.beginTime
        // A null result and an empty result string both fall back to the placeholder.
        if (puse.result!=null){
            if (!puse.result.result.isNullOrEmpty()) {
                tvResultNull.visibility = View.GONE
                tvSystem.visibility = View.VISIBLE
                tvResult.visibility = View.VISIBLE
                tvSystem.text = puse.result.system
                tvResult.text = puse.result.result
            }else{
                // INVISIBLE keeps the space of the system and result views in the layout, unlike
                // GONE.
                tvSystem.visibility = View.INVISIBLE
                tvResult.visibility = View.INVISIBLE
                tvResultNull.visibility = View.VISIBLE
            }
        }else{
            tvSystem.visibility = View.INVISIBLE
            tvResult.visibility = View.INVISIBLE
            tvResultNull.visibility = View.VISIBLE
        }


        //显示不良反应
        val sideEffectLevel = puse.sideEffectLevel
        if (sideEffectLevel.isNullOrEmpty()){
            tvSideEffectNull.visibility = View.VISIBLE
            tvSideEffect.visibility = View.INVISIBLE
        }else{
            tvSideEffectNull.visibility = View.GONE
            tvSideEffect.visibility =View.VISIBLE
            // Each entry becomes "name:detail level", and entries are joined with ";". For
            // example, (Nausea, mild, 1) and (Rash, "", 2) give "Nausea:mild 1;Rash: 2". reduce is
            // only reached here with a non-empty list.
            tvSideEffect.text = sideEffectLevel.map{"${it.name}:${it.detail} ${it.level}"}.reduce { sum, element ->"$sum;$element"}
        }

    }
}
