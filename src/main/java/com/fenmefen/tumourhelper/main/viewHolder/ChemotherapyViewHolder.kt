/*
 * Binds one chemotherapy list entry (a ListBeanExtense) onto the views of a row. The constructor
 * looks up every child view once, and setData fills them in. setData first shows the header
 * container only for title entries. It then chooses between the filled text views and a
 * placeholder view, once for efficacy and once for side effects, and toggles each pair together so
 * that only one side of the pair is visible.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.main.adapter.ListBeanExtense

/**
 * Because this is a data class, two holders compare equal when they wrap the same itemView.
 */
data class ChemotherapyViewHolder(val itemView: View) {
    lateinit var topContainer: RelativeLayout
    var tvAlplabet: TextView
    lateinit var tvContent: TextView
    lateinit var tvSequence: TextView
    lateinit var tvBeginTime: TextView
    lateinit var tvNullResult: TextView
    lateinit var tvResult: TextView
    lateinit var tvSystem: TextView
    lateinit var tvNullSideEffect: TextView
    lateinit var tvSideEffect: TextView

    init {
        // Every lookup happens once in the constructor, and setData only reads these fields, so
        // setData does not search the view tree.
        topContainer=itemView.findViewById<RelativeLayout>(R.id.topContainer)
        tvAlplabet = itemView.findViewById(R.id.item_chemotherapy_alphabet_tv)
        tvContent = itemView.findViewById(R.id.item_chemotherapy_content_tv)
        tvSequence = itemView.findViewById(R.id.chemotherapy_alphabet_tv)
        tvBeginTime = itemView.findViewById(R.id.chemotherapy_time_tv)
        tvNullResult = itemView.findViewById(R.id.chemotherapy_efficacy_null)
        tvResult = itemView.findViewById(R.id.chemotherapy_efficacy_result_tv)
        tvSystem = itemView.findViewById(R.id.chemotherapy_efficacy_system_tv)
        tvNullSideEffect = itemView.findViewById(R.id.chemotherapy_sideeffect_null_tv)
        tvSideEffect = itemView.findViewById(R.id.chemotherapy_sideeffect_tv)
    }


    fun setData(data: ListBeanExtense)  {

        tvAlplabet.text=data.title
        tvContent.text=data.aphalbet

        // Entries that are not titles hide the header row, and title entries show it.
        if(!data.isTitle){
            topContainer.visibility=View.GONE
        }else{
            topContainer.visibility=View.VISIBLE
        }
        // data.data must be non-null here, because the !! throws a NullPointerException before any
        // efficacy or side-effect view is changed.
        tvSequence.text=data.data!!.alphabet
        var result=data.data!!.overallResponse.result
        // Both null and "" count as no result, so the placeholder shows and the result and system
        // views are hidden.
        if(result.isNullOrEmpty()){
            tvNullResult.visibility=View.VISIBLE
            tvResult.visibility=View.GONE
            tvSystem.visibility=View.GONE
        }else{
            tvNullResult.visibility=View.GONE
            tvResult.visibility=View.VISIBLE
            tvSystem.visibility=View.VISIBLE

            tvResult.setText(data.data!!.overallResponse.result)
            tvSystem.setText(data.data!!.overallResponse.system)
        }
        val sideEffectLevelist=data.data!!.sideEffectLevel
       // A null or empty side-effect list shows the placeholder without building any text.
       if(sideEffectLevelist.isNullOrEmpty()){
           tvNullSideEffect.visibility=View.VISIBLE
           tvSideEffect.visibility=View.GONE
       }else{
           // all side effect names joined, to detect entries without any name
           val allNames=sideEffectLevelist.map { it.name.toString() }.reduce { acc, s ->
               acc+s
           }
           // For example, names "" and "" join to "", so the placeholder shows, while "nausea" and
           // "" join to "nausea", so the list is shown.
           if(allNames.isEmpty()){
               tvNullSideEffect.visibility=View.VISIBLE
               tvSideEffect.visibility=View.GONE
               // This return is the last step of setData either way, so no later binding is
               // skipped.
               return
           }

           tvNullSideEffect.visibility=View.GONE
           tvSideEffect.visibility=View.VISIBLE
           // Each entry becomes "name detail" and entries are joined by commas, so A/1 and B/2
           // give "A 1,B 2". The reduce cannot fail because the list was checked non-empty above.
           var result = sideEffectLevelist.map { "${it.name} ${it.detail}" }
               .reduce { acc, s ->
                   "$acc,$s"
               }
           tvSideEffect.setText(result)
       }
    }

}
