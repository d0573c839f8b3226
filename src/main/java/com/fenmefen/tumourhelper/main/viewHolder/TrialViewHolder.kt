/*
 * Binds one clinical trial to an item view's text fields and handles its clicks. Assigning trial
 * fills the views and keeps the hospital of each researcher. Tapping the institution lists those
 * hospitals in a dialog. Tapping the item posts a trace built from cached user and location values
 * in the background, opens DetailWebActivity on the trial's detail page, and caches the trial as
 * the current one.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.jhonjson.dialoglib.MiddleListDialog
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Researcher
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.Trial
import com.fenmefen.tumourhelper.bean.TrialTrace
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.main.activity.DetailWebActivity
import com.fenmefen.tumourhelper.main.application.SettingApplication
import com.fenmefen.tumourhelper.network.api.LeanApi
import com.fenmefen.tumourhelper.network.provider.LeanCloudService6
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

class TrialViewHolder(val itemView: View) {
    val tvTrialTip:TextView
    val tvTrialTitle:TextView
    val tvTrialDrug:TextView
    val tvTrialPhase:TextView
    val tvTrialInstitution:TextView
    var trial:Trial? = null
        set(value) {
            field = value
            tvTrialTip.text = value!!.state
            tvTrialTitle.text = value.title
            tvTrialDrug.text = value.drug.replace('\n', ' ')
            tvTrialPhase.text = value.studyphase
            if (!value.researchers.isNullOrEmpty()) {
                this.researchers = value.researchers
                // There is one hospital entry per researcher, in order, with duplicates kept; only
                // the first one is shown in the row, and the full list goes to the dialog.
                hospitals = value.researchers.map { it.hospital }
                tvTrialInstitution.text = hospitals!![0]
            } else {
                this.researchers = null
                hospitals = null
                // With no researchers, the institution text is set only when institution is
                // non-null; otherwise the view keeps whatever text it already had.
                value.institution?.run {
                    tvTrialInstitution.text = this
                }
            }
        }

    private var researchers:List<Researcher>? = null
    private var hospitals:List<String>? = null
    
    init {
        tvTrialTip = itemView.findViewById(R.id.trial_state)
        tvTrialTitle = itemView.findViewById(R.id.trial_title)
        tvTrialDrug = itemView.findViewById(R.id.trial_drugs)
        tvTrialPhase = itemView.findViewById(R.id.trial_phase)
        tvTrialInstitution = itemView.findViewById(R.id.trial_institution)
        // Does nothing when hospitals is null; otherwise the dialog shows a header entry followed
        // by every hospital.
        tvTrialInstitution.setOnClickListener {
            hospitals?.let {
                MiddleListDialog.Builder(itemView.context)
                    .addMenuListItem(arrayOf("参与医院列表").plus(it.toTypedArray()), null)
                    .show()
            }
        }

        // The steps run in order: post the trace, open the detail page, then store the serialized
        // trial under "current_trial".
        itemView.setOnClickListener{
            trial?.run{
                val id = trial!!.id
                val userName = mCache.getAsString("user")
                val city = mCache.getAsString("city")
                val province = mCache.getAsString("province")
                var trialTrace = TrialTrace(userName,id,city,province)
                val body= RequestBody.create(MediaType.parse("application/json"),gson(trialTrace))
                val service: LeanApi = LeanCloudService6.getService()
                // Running on a new thread keeps the network call off the main thread, and the
                // click never waits for the result.
                val trialTraceObserver: Observable<SuccessBean> = service.postTrialTrace(body).subscribeOn(Schedulers.newThread())
                //观察结果 onErrorReturnItem:遇到错误事件发射一个数据，上游错误信息被忽略不发送
                trialTraceObserver.onErrorReturnItem(SuccessBean(0)).subscribe(object :Consumer<SuccessBean>{
                    // The result is discarded, so the trace is fire-and-forget.
                    override fun accept(t: SuccessBean?) {
                    }
                })

                // The base address comes from the system property tumourhelper.server when it is
                // set, and from the built-in default otherwise.
                val web_url=(System.getProperty("tumourhelper.server") ?: "http://api.trials.example") + "/web/search-detail/${trial!!.id}"
                if(web_url==""){
                    ToastUtil.showToast("暂无地址可打开")
                }else {
                    val intent = Intent(itemView.context, DetailWebActivity::class.java)
                    // patient_uid is sent only when the caller has set a non-empty patient.
                    if(patient.isNotEmpty()){
                        intent.putExtra("patient_uid",patient)
                    }
                    intent.putExtra("indications", trial!!.indications)
                    intent.putExtra("web_url", web_url)
                    intent.putExtra("web_title", trial!!.title)
                    intent.putExtra("id", trial!!.id)
                    itemView.context.startActivity(intent)
                }
                mCache.put("current_trial",gson(this))
            }
        }
    }
    /**
     * Callers set this before a click to pass the patient on to the detail page.
     */
    var patient = ""
    
    /**
     * This is declared after the init block, but it is read only inside the click handler, which
     * runs after construction, so the value is initialized by then.
     */
    private val mCache: ACache = ACache.get()

    private val lat:Float = SettingApplication.mPreferences.getFloat("lat",0f)
    private val lon:Float = SettingApplication.mPreferences.getFloat("lon",0f)
    
}
