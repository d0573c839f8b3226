/*
 * Loads a patient's prescriptions for their cancer and shows them in one of two layouts.
 * onViewCreated reads the patient from the arguments and calls getData, which posts a token
 * request and passes a successful response to setAdapter. Type 1 responses fill a sub-list. Type 2
 * responses fill a stage list and a tag list, and the tag list starts with the first stage's
 * entries. Later tag-3 results arriving through onDataSuccess replace the tag list's data.
 */
package com.fenmefen.tumourhelper.main.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.bean.Prescription2Bean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.main.adapter.PatientCancerSonListAdapter
import com.fenmefen.tumourhelper.main.adapter.PatientPrescriptionStageAdapter
import com.fenmefen.tumourhelper.main.adapter.PatientPrescriptionTag1Adapter
import com.fenmefen.tumourhelper.network.api.LeanApi
import com.fenmefen.tumourhelper.network.provider.LeanCloudService6
import com.fenmefen.tumourhelper.utils.ACache
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ChangePresFragment : Fragment(), IInternetDataListener {
    /**
     * Only tag 3 is handled and other tags are ignored. tag1Adapter exists only after setAdapter
     * has taken the type 2 branch, so a tag-3 result must come after that.
     */
    override fun onDataSuccess(obj: Any?, tag: Int) {
        //这里是二级摘要加载成功，把数据传给三级
        if (tag == 3) {
            val list = obj as List<Prescription2Bean.PrescriptionListBean.StageListBean>
            tag1Adapter!!.setData(list)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View? {
        return inflater!!.inflate(R.layout.fragment_change_pres, container, false)
    }

    lateinit var cancerSonRv: RecyclerView

    lateinit var cancerStageRv: RecyclerView
    lateinit var cancerTag1Rv: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are looked up before getData starts, because the response callback writes to
        // all of them.
        cancerSonRv = view.findViewById<RecyclerView>(R.id.cancer_son_rv)
        cancerPrescriptionListLl = view.findViewById<LinearLayout>(R.id.cancer_prescription_list_ll)
        cancerStageRv = view.findViewById<RecyclerView>(R.id.cancer_stage_rv)
        cancerTag1Rv = view.findViewById<RecyclerView>(R.id.cancer_tag1_rv)
        // The arguments must hold a serializable "patient" entry, as in the bundle passed to
        // newInstance.
        val patientBean =
            arguments!!.getSerializable("patient") as PatientBean
        val cancer = patientBean.cancer
        getData(cancer)
    }

    override fun onDestroyView() {
        // Disposing stops a response that arrives after the view is gone from touching the
        // recycled views.
        mDisposable?.dispose()
        mDisposable = null
        super.onDestroyView()
    }

    lateinit var cancerPrescriptionListLl: LinearLayout

    //处理数据
    private fun setAdapter() {
        // The response type picks the layout: 1 shows the sub-list, 2 shows stages plus tags, and
        // any other value leaves the views as inflated.
        if (mList!!.type == 1) {
            //展示子列表
            cancerPrescriptionListLl!!.visibility = View.GONE
            cancerSonRv.visibility = View.VISIBLE
            val list = mList!!.sonList
            val adapter = PatientCancerSonListAdapter(list)
            // The sub-list adapter gets the same arguments bundle, so the patient data travels
            // with it.
            adapter.bundle = arguments
            // This runs once per successful response, which happens once per view creation, so
            // only one divider is added.
            cancerSonRv.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            cancerSonRv.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayout.VERTICAL, false
            )
            cancerSonRv.adapter = adapter
        } else if (mList!!.type == 2) {
            //一级分类,加载二级分类
            val list = mList!!.prescriptionList
            //隐藏子列表
            cancerSonRv.visibility = View.GONE

            cancerPrescriptionListLl!!.visibility = View.VISIBLE
            val adapter =
                PatientPrescriptionStageAdapter(list, this)
            mManager = LinearLayoutManager(activity, LinearLayout.VERTICAL, false)

            cancerStageRv.layoutManager = mManager
            cancerStageRv.adapter = adapter

            //加载第一个三级标签
            mTag2List = list.firstOrNull()?.stageList ?: emptyList()
            //加载的标签
            initRv()
        }
    }

    private var mTag2List: List<Prescription2Bean.PrescriptionListBean.StageListBean>? =
        null

    private fun initRv() {
        // This adapter is rebuilt here from mTag2List, while later stage results go through
        // setData on the same instance.
        tag1Adapter = PatientPrescriptionTag1Adapter(mTag2List, activity)
        tag1Adapter!!.bundle = this.arguments
        cancerTag1Rv.layoutManager = LinearLayoutManager(activity, LinearLayout.VERTICAL, false)
        cancerTag1Rv.adapter = tag1Adapter
        if (setFocus) {
            // 布局完成后让第一个二级条目获得焦点，只做一次
            if (mTag2List != null && !mTag2List!!.isEmpty()) cancerStageRv.post(Runnable {
                val view = mManager!!.findViewByPosition(0)
                if (view != null && setFocus) {
                    view.requestFocus()
                    // The flag flips to false, so focus is requested only once.
                    setFocus = !setFocus
                }
            })
        }
    }

    companion object {
        /**
         * Holds the most recently created instance; each newInstance call overwrites it.
         */
        var frament: ChangePresFragment? =
            null

        fun newInstance(bundle: Bundle): ChangePresFragment {
            frament =
                ChangePresFragment()
            frament!!.arguments = bundle
            return frament!!
        }
    }

    private fun getData(cancer: String) {
        mCache = ACache.get(requireActivity())
        // The token is built from the cached "user" string, and the patient's cancer is used as
        // the search keyword.
        var tokenBean = TokenBean(mCache!!.getAsString("user"))
        tokenBean.keyword = cancer

        val service: LeanApi = LeanCloudService6.getService()
        mDisposable = service.getPrescriptionsByCancer(requestBody(tokenBean))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(Prescription2Bean())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Prescription2Bean> {
                override fun accept(bean: Prescription2Bean?) {
                    // Only success == 1 stores the data and builds the lists; any other response
                    // leaves the screen unchanged.
                    if (bean!!.success == 1) {
                        mList = bean
                        setAdapter()
                    }
                }
            })
    }

    private var cancer: String? = null
    private var mCache: ACache? = null
    /**
     * This flag is true until the first stage row has taken focus.
     */
    private var setFocus = true
    private var mList: Prescription2Bean? = null
    private var mProgressDlg: ProgressDialog? = null
    private var tag1Adapter: PatientPrescriptionTag1Adapter? = null
    private var mManager: LinearLayoutManager? = null
    /**
     * Holds the request subscription so onDestroyView can cancel it.
     */
    private var mDisposable: Disposable? = null
}
