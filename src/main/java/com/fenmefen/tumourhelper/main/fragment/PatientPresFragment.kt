/*
 * Shows the favourite prescriptions kept for a patient's cancer in three lists (article, standard
 * and other) and opens the screens for sending them or browsing standard regimens. When the view
 * is created, initData reads the cached token and the "patient" argument and builds the adapters,
 * initViews attaches those adapters to the RecyclerViews, and initProcess requests the lists. A
 * successful reply is kept in favData and handed to updatePresList, which hides empty sections and
 * tells listener when all three are empty. onDestroyView disposes the request.
 */
package com.fenmefen.tumourhelper.main.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.MyFavPresAck
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.main.activity.PrescriptionChangeActivity
import com.fenmefen.tumourhelper.main.activity.SendPresToPatientActivity
import com.fenmefen.tumourhelper.main.adapter.ArticlePresAdapter2
import com.fenmefen.tumourhelper.main.adapter.OtherPresAdapter
import com.fenmefen.tumourhelper.main.adapter.StdPresAdapter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PatientPresFragment : Fragment(), View.OnClickListener{
    lateinit var rvArticlePres: RecyclerView
    lateinit var rvOtherPres: RecyclerView
    lateinit var rvStandartPres: RecyclerView
    lateinit var btnSendToPatient: TextView
    lateinit var llNoData: LinearLayout

    private lateinit var patient: PatientBean
    lateinit var articlePresAdapter: ArticlePresAdapter2
    lateinit var stdPresAdapter: StdPresAdapter
    lateinit var otherPresAdapter: OtherPresAdapter

    /**
     * Stays null until a reply with success 1 and non-null data arrives; until then the send
     * button does nothing.
     */
    private var favData: MyFavPresAck.Data? = null
    private var presDisposable: Disposable? = null

    lateinit var token: String
    lateinit var bundle: Bundle
    lateinit var mCache: ACache
    /**
     * The host must assign this before a reply with three empty lists arrives, because
     * updatePresList calls it without a check.
     */
    lateinit var listener: OnPresListReadListener

    companion object {
        /**
         * The bundle must hold a Serializable PatientBean under "patient", since initData casts it
         * directly; the same bundle later receives "fav" and is passed on to the send screen.
         */
        fun newInstance(bundle: Bundle): PatientPresFragment {
            return PatientPresFragment().apply { arguments = bundle }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragnment_patient_pres_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initViews attaches adapters that initData creates, and initProcess
        // runs last because its reply writes into the bound views.
        initData()
        initViews(view)
        initProcess()
    }

    override fun onDestroyView() {
        // Disposing keeps a late reply out of updatePresList, where requireView would throw once
        // the view is gone.
        presDisposable?.dispose()
        presDisposable = null
        super.onDestroyView()
    }

    private fun initViews(view: View) {
        rvArticlePres = view.findViewById(R.id.rvArticlePres)
        rvOtherPres = view.findViewById(R.id.rvOtherPres)
        rvStandartPres = view.findViewById(R.id.rvStandartPres)
        btnSendToPatient = view.findViewById(R.id.btnSendToPatient)
        llNoData = view.findViewById(R.id.llNoData)

        rvArticlePres.layoutManager = LinearLayoutManager(requireContext())
        rvStandartPres.layoutManager = LinearLayoutManager(requireContext())
        rvOtherPres.layoutManager = LinearLayoutManager(requireContext())

        rvOtherPres.adapter = otherPresAdapter
        rvStandartPres.adapter = stdPresAdapter
        rvArticlePres.adapter = articlePresAdapter

        btnSendToPatient.setOnClickListener(this)
        view.findViewById<TextView>(R.id.btnAllStdPres).setOnClickListener(this)
    }

    private fun initData() {
        mCache = ACache.get()
        // This cached user token goes both to the article adapter and, wrapped in TokenBean, to
        // the request.
        token = mCache.getAsString("user")
        bundle = requireArguments()
        articlePresAdapter = ArticlePresAdapter2(requireContext(), token)
        stdPresAdapter = StdPresAdapter(requireContext())
        otherPresAdapter = OtherPresAdapter(requireContext())
        patient = bundle.getSerializable("patient") as PatientBean
        articlePresAdapter.patient = patient
        stdPresAdapter.patient = patient
        otherPresAdapter.patient = patient
    }


    private fun initProcess() {
//      request for pres
        val bean = TokenBean(token)
        bean.cancer = patient.cancer
        Log.i("xk", gson(bean))
        // The call runs on a new thread. Any error is replaced by a default MyFavPresAck, so the
        // subscriber receives an item instead of an error. Results are handled on the main thread
        // because they touch views, and nothing changes unless success is 1 and data is present.
        presDisposable = LeanCloudService7.service.getMyFavPres(requestBody(bean))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(MyFavPresAck())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { ack ->
                    if (ack.success == 1 && ack.data != null) {
                        favData = ack.data
                        updatePresList(ack.data)
                    }

                }
    }

    /**
     * Each section is handled on its own: a null or empty list hides its container, and any other
     * list goes to its adapter. For example, empty articlePres, two standardPres and null
     * otherPres hide the article and other blocks, fill the standard list and hide llNoData.
     */
    private fun updatePresList(data: MyFavPresAck.Data?, selectMode: Boolean=false) {

        data?.apply {
            if (data.articlePres.isNullOrEmpty()) {
                requireView().findViewById<RelativeLayout>(R.id.rlArticlePres).visibility = View.GONE
            } else
                articlePresAdapter.setPresList(data.articlePres)
        }

        data?.apply {
            if (data.standardPres.isNullOrEmpty())
                requireView().findViewById<RelativeLayout>(R.id.rlStandardPres).visibility = View.GONE
            else
                stdPresAdapter.updatePresList(data.standardPres)
        }

        data?.apply {
            if (data.otherPres.isNullOrEmpty())
                requireView().findViewById<RelativeLayout>(R.id.rlOtherPres).visibility = View.GONE
            else
                otherPresAdapter.updatePresList(data.otherPres)
        }

        data?.apply {
            // Only when all three lists are null or empty is the no-data block shown and the host
            // notified.
            if ((data.articlePres.isNullOrEmpty() && data.standardPres.isNullOrEmpty() && data.otherPres.isNullOrEmpty())) {
                llNoData.visibility = View.VISIBLE
                requireView().findViewById<ScrollView>(R.id.svPres).visibility = View.VISIBLE
                listener.onEmptyList()
            } else {
                requireView().findViewById<ScrollView>(R.id.svPres).visibility = View.VISIBLE
                llNoData.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        // The branches compare the clicked view by equality with each button, and the second
        // branch looks its button up again.
        when(v) {
            btnSendToPatient -> {
                // The elvis return leaves onClick without starting the activity while favData is
                // still null.
                bundle.putSerializable("fav", favData ?: return)
                ActivityUtil.startActivityWithBundle(requireContext(), SendPresToPatientActivity::class.java,
                        bundle, false)
            }
            requireView().findViewById<TextView>(R.id.btnAllStdPres) -> {
                // the standard regimens of the patient's cancer, as ChangePatientPresActivity leads to them
                ActivityUtil.startActivityWithData(requireContext(), PrescriptionChangeActivity::class.java,
                        "cancer", patient.cancer, true)
            }
        }
    }

    interface OnPresListReadListener {
        fun onEmptyList()
    }
}
