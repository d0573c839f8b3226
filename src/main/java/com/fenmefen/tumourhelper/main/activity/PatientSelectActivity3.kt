/*
 * Lists the patients matching the indication text passed in the intent and sends the intent's
 * share message to the patient the user taps. onCreate runs init, initView, getData and setClick
 * in that order, and onRestart calls getData again. getData asks PatientSelectModel3 for patients,
 * and onDataSuccess receives the result with a tag. For the patient list, it drops patients
 * without a uid and then shows either the list or the empty layout. A tap sends a TextMessage
 * through RongIMClient to that patient's uid and closes the screen once the send either succeeds
 * or fails.
 */
package com.fenmefen.tumourhelper.main.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import com.jhonjson.dialoglib.MiddleListDialog
import com.jhonjson.dialoglib.interfaces.OnClickPositionListener
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.GeneEventBean
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean
import com.fenmefen.tumourhelper.bean.StagePostBean
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.main.adapter.PatientListAdapter
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.main.fragment.ShareFragment
import com.fenmefen.tumourhelper.model.PatientSelectModel3
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityTaskManager
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.AlertDialogUtils
import com.fenmefen.tumourhelper.utils.ShareFragmentUtil
import com.fenmefen.tumourhelper.utils.ToastUtil
import com.fenmefen.tumourhelper.utils.UserVerifyUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

class PatientSelectActivity3 : BaseActivity(), IInternetDataListener {
    /**
     * Indication text read from the intent; after getData it is never null, and it may hold
     * several indications separated by newlines.
     */
    var mCancer: String? = null
    /**
     * Written to the cache under "post_bean" just before PatientAddActivity is opened.
     */
    var mPostBean: StagePostBean? = null
    /**
     * Cache accessed under the keys user_name, doctor_verify, new_patient_cancer and post_bean.
     */
    lateinit var mCache: ACache
    private lateinit var mNullRel: RelativeLayout
    private lateinit var mToolbar: Toolbar
    private lateinit var mPatientAddIv: ImageView
    private lateinit var mBtn: Button
    private lateinit var mPatientLv: ListView
    /**
     * Set only in onDataSuccess, after the filtering there, so list positions in the adapter and
     * click handlers index this filtered list.
     */
    var mDataList: List<PatientBean>? = null
    /**
     * Tags that onDataSuccess compares with its tag argument to route each result; GENE_DATA and
     * POST_PATIENT work the same way.
     */
    private val PATIENT_LIST = 1
    private val GENE_DATA = 2
    private val POST_PATIENT = 3
    private var mData: PrescriptionEventBean? = null
    private var addPatient: String? = null
    private lateinit var model: PatientSelectModel3

    /**
     * init must run before getData because getData uses model, and initView must run before
     * setClick and before any result reaches setAdapter, which uses the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        initView()
        getData()
        setClick()
    }

    /**
     * Fetches the list again whenever the stopped activity comes back, so the first load is not
     * kept for the screen's whole life.
     */
    override fun onRestart() {
        super.onRestart()
        getData()
    }

    /**
     * Index into mDataList that sendToPatient and showAddDialog use to pick the patient.
     */
    private var mPatientPosition = 0

    private fun init() {
        mCache = ACache.get(this)
        ActivityTaskManager.getInstance().putActivity("PatientSelectActivity", this)
        model = PatientSelectModel3(this)
        // The listener is attached before getData sends the first request, so onDataSuccess
        // receives its result.
        model.setInternetDataListener(this)
    }

    private fun initView() {
        mPatientLv = findViewById(R.id.patient_list_lv)
        mToolbar = findViewById(R.id.main_toolBar)
        mNullRel = findViewById(R.id.patient_list_null_rel)
        mBtn = findViewById(R.id.patient_select_btn)
        mPatientAddIv = findViewById(R.id.xk_patient_add_iv)
        mPatientAddIv.visibility = View.GONE
    }

    /**
     * A thrown exception and a missing extra both produce "", so the mCancer!! below cannot throw.
     */
    private fun getData() {
        mCancer = try {
            intent.getStringExtra("indications")
        } catch (e: Exception) {
            ""
        } ?: ""

        li("mCancer:$mCancer")
        // onDataSuccess handles the list that comes back under PATIENT_LIST.
        model!!.getPatientByCancer(mCancer!!)
    }

    /**
     * A new adapter is built on each load; it swaps visibility with setView so that exactly one of
     * the list and the empty layout is shown.
     */
    private fun setAdapter() {
        mPatientLv.adapter = PatientListAdapter(this, mDataList, false)
        mNullRel.visibility = View.GONE
        mPatientLv.visibility = View.VISIBLE
    }

    private fun setView() {
        mNullRel.visibility = View.VISIBLE
        mPatientLv.visibility = View.GONE
    }

    private fun setClick() {
        mPatientLv.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // May be null when the launcher gave no share_message; it is passed on to
                // TextMessage.obtain as it is.
                val shareMessage = intent.getStringExtra("share_message")
                // The position refers to the filtered mDataList, so this uid is never null or
                // empty.
                val targetId = mDataList!![position].patientUid
                //生成Message对象。
                val message: MessageContent =
                    TextMessage.obtain(shareMessage)
                //发送消息。
                //第一个参数 conversationType，为聊天的类型，为 ConversationType 枚举类型。
                //第二个参数 targetId，根据不同的 conversationType，可能是用户 Id、讨论组 Id、群组 Id 或聊天室 Id。
                //第三个参数 content 为消息的内容。
                //第四个参数 pushContent，为定义显示的 push 内容，如果 objectName 为 rc 标准消息类型，可以不传。
                //第五个参数 pushData，为 push 附加信息，如果 objectName 为 rc 标准消息类型，可以不传。
                val conversationType = Conversation.ConversationType.PUSH_SERVICE
                val pushContent: String? = null
                val pushData: String? = null
                // Both callbacks finish the activity, so each tap allows one send attempt whatever
                // the outcome.
                RongIMClient.getInstance().sendMessage(
                    conversationType, targetId, message, pushContent, pushData,
                    object : RongIMClient.SendMessageCallback() {
                        override fun onSuccess(aInteger: Int?) {
                            ToastUtil.showToast("发送成功")
                            finish()
                        }

                        override fun onError(
                            errorCode: Int?,
                            e: RongIMClient.ErrorCode?
                        ) {
                            ToastUtil.showToast("发送失败")
                            finish()
                        }
                    })
            }
        })
        // Uri.encode percent-escapes the cached user name, so spaces or non-ASCII characters in it
        // cannot break the query string of the shared link.
        mBtn.setOnClickListener {
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragment = ShareFragment()
            val bundle = Bundle()
            bundle.putString("share_title", "肿瘤化疗助手")
            bundle.putString(
                "share_url",
                "http://www.tumour-share.example/share/patient?doctor=${Uri.encode(mCache.getAsString("user_name"))}"
            )
            bundle.putString("share_message", "我正在使用肿瘤化疗助手，一款很实用的肿瘤医学工具")
            fragment.arguments = bundle
            fragment.show(fragmentManager, "share")
        }
        mPatientAddIv.setOnClickListener {
            // Unverified users are sent to CertificationResultActivity instead of the add flow.
            if (UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))) {
                if (mCancer != null && mCancer != "") {
                    // For example, "A\nB\n" splits to ["A","B",""] and the filter leaves
                    // ["A","B"], so the dialog shows no blank row and the clicked index maps
                    // straight into cancers.
                    val cancers = mCancer!!.split("\n").filter { it!="" }
                    MiddleListDialog.Builder(this)
                        .addMenuListItem(cancers.toTypedArray(),
                            OnClickPositionListener {
                                val cancer = cancers[it]
                                mCache.put("new_patient_cancer",cancer)
                                mCache.put("post_bean", mPostBean)
                                ActivityUtil.startActivity(this, PatientAddActivity::class.java, false)
                            }).show()
                }else{
                    // With no indication, no dialog is shown and new_patient_cancer is not
                    // written, so any value stored earlier stays in the cache.
                    mCache.put("post_bean", mPostBean)
                    ActivityUtil.startActivity(this, PatientAddActivity::class.java, false)
                }
            } else {
                ActivityUtil.startActivity(this, CertificationResultActivity::class.java, false)
            }
        }
    }

    /**
     * Chooses an action by patient status: 0 shares with the mobile phone, or the emergency phone
     * when mobile is "", 1 offers a friend request, and 2 opens the research share; any other
     * status does nothing.
     */
    private fun sendRecommendResearch(patientBean: PatientBean) {
        val status = patientBean.status
        if (status == 0) {
            val shareMessage = if (patientBean.mobilePhone != "")
                patientBean.mobilePhone else patientBean.emergencyPhone
            ShareFragmentUtil.share(
                supportFragmentManager,
                intent.getStringExtra("title"),
                intent.getStringExtra("url"),
                "临床研究推荐",
                shareMessage
            )
        } else if (status == 1) {
            showAddDialog()
        } else if (status == 2) {
            ShareFragmentUtil.shareResearchFragment(
                supportFragmentManager,
                patientBean,
                intent.getStringExtra("title"),
                intent.getStringExtra("url")
            )
        }
    }

    /**
     * Copies the uid and name of the patient at mPatientPosition into the bean before branching on
     * status, using the same 0/1/2 rules as sendRecommendResearch.
     */
    private fun sendToPatient(eventBean: GeneEventBean) {
        val status = mDataList!![mPatientPosition].status
        eventBean.uid = mDataList!![mPatientPosition].patientUid
        eventBean.patientName = mDataList!![mPatientPosition].name
        if (status == 0) {
            val shareMessage = if (eventBean.mobilePhone != "")
                eventBean.mobilePhone else eventBean.emergencyPhone
            ShareFragmentUtil.share(
                supportFragmentManager,
                "健康顾问",
                eventBean.url,
                eventBean.description,
                shareMessage
            )
        } else if (status == 1) {
            showAddDialog()
        } else if (status == 2) {
            ShareFragmentUtil.shareGeneFragment(
                supportFragmentManager,
                eventBean
            )
        }
    }

    private fun setData() {

    }

    /**
     * Routes each result by tag, and unknown tags are ignored; for instance, three patients, one
     * with an empty uid, leave two rows, and zero remaining patients show the empty layout.
     */
    override fun onDataSuccess(`object`: Any, tag: Int) {
        if (tag == PATIENT_LIST) {
            mDataList = `object` as List<PatientBean>
            mDataList = mDataList!!.filter { it.patientUid.isNotNullOrEmpty() }
            if (mDataList!!.isEmpty()) {
                setView()
            } else {
                setAdapter()
            }
        } else if (tag == GENE_DATA) {
            sendToPatient(`object` as GeneEventBean)
        } else if (tag == POST_PATIENT) {
            ToastUtil.showToast(this, "提交成功！")
            finish()
        }
    }

    /**
     * On confirmation it posts the patient's id (not its uid) through the model; the POST_PATIENT
     * result then shows a toast and finishes.
     */
    private fun showAddDialog() {
        AlertDialogUtils.getInstance()
            .showDialog(
                this,
                "",
                "患者还不是您的好友，是否发送好友申请"
            ) {
                model.addPost(mDataList!![mPatientPosition].id)
            }
    }

    /**
     * The findViewById calls in initView depend on this layout containing their ids.
     */
    override fun getContentView(): Int = R.layout.activity_patient_select3
}
