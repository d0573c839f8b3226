/*
 * Shows the patient list fetched by PatientSelectModel and sends the text from the "share_message"
 * intent extra to the tapped patient as a RongIM PUSH_SERVICE message, closing after either
 * result. The list is requested on create and again on restart, filtered by the "indications"
 * extra, and every model result returns to onDataSuccess, which routes it by an integer tag. Both
 * add-patient controls check the cached "doctor_verify" value first. Unverified doctors are sent
 * to CertificationResultActivity instead of PatientAddActivity. The status-based helpers
 * sendToPatient, sendRecommendResearch and showAddDialog all resolve their patient through
 * mPatientPosition, which must be a valid index into mDataList.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar

import com.jhonjson.dialoglib.MiddleListDialog
import com.jhonjson.dialoglib.interfaces.OnClickPositionListener
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.GeneEventBean
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean
import com.fenmefen.tumourhelper.bean.StagePostBean
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.main.adapter.PatientListAdapter
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.model.PatientSelectModel
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityTaskManager
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.AlertDialogUtils
import com.fenmefen.tumourhelper.utils.ShareFragmentUtil
import com.fenmefen.tumourhelper.utils.ToastUtil
import com.fenmefen.tumourhelper.utils.UserVerifyUtil

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage

/**
 * 消息推送选择患者
 * */
class PatientSelectActivity2 : BaseActivity(), IInternetDataListener {
    lateinit var mCache: ACache
    private lateinit var mPatientLv:ListView
    private lateinit var mToolbar:Toolbar
    private lateinit var mNullRel: RelativeLayout
    /**
     * Defaults to 0; sendToPatient and showAddDialog read it as an index into mDataList with no
     * bounds check.
     */
    private var mPatientPosition :Int = 0// 发送信息时，患者的位置
    private lateinit var mBtn: Button
    private lateinit var mData:PrescriptionEventBean
    //http 操作标识
    private val PATIENT_LIST = 1
    private val GENE_DATA = 2
    private val POST_PATIENT = 3
    /**
     * Null until the first PATIENT_LIST result; after that it holds only patients with a non-empty
     * patientUid, and ListView positions index this filtered list directly.
     */
    var mDataList:List<PatientBean>?=null
    lateinit var model: PatientSelectModel
    /**
     * The "indications" extra, one cancer per line; null or empty skips the cancer picker.
     */
    var mCancer:String?=null
    private lateinit var mPatientAddIv:ImageView
    /**
     * Written to the cache under "post_bean" before every PatientAddActivity launch from the add
     * icon, with whatever value it holds at that moment.
     */
    var mPostBean: StagePostBean?=null
    private var addPatient: String?=null
    override fun getContentView(): Int {
        return R.layout.activity_patient_select
    }


    /**
     * initView runs before getData so the views exist when onDataSuccess toggles them, and
     * setClick comes last because it attaches listeners to those views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        initView()
        getData()
        setClick()
    }

    /**
     * Reloads the list when the activity comes back to the front, so changes made while another
     * activity was on top, such as an added patient, are shown.
     */
    override fun onRestart() {
        super.onRestart()
        getData()
    }

    private fun init() {
        mCache = ACache.get(this)
        ActivityTaskManager.getInstance().putActivity("PatientSelectActivity", this)
        model = PatientSelectModel(this)
        // Every model request reports back through this activity's onDataSuccess.
        model.setInternetDataListener(this)
    }

    private fun initView() {
        mPatientLv = findViewById<ListView>(R.id.patient_list_lv)
        mToolbar = findViewById<Toolbar>(R.id.main_toolBar)
        mNullRel = findViewById<RelativeLayout>(R.id.patient_list_null_rel)
        mBtn = findViewById(R.id.patient_select_btn)
        mPatientAddIv = findViewById(R.id.xk_patient_add_iv)
    }

    private fun getData() {
        // getStringExtra returns null for a missing extra; the catch only falls back to an empty
        // string, and the add icon treats null and empty alike.
        try {
            mCancer = intent.getStringExtra("indications")
        }catch (e:Exception){
            mCancer = ""
        }
        li(this,"mCancer:"+mCancer)
        model.getPatientList(mCancer)
    }

    private fun setAdapter() {
        // A new adapter is built on each successful list load, so a reload replaces the old rows.
        mPatientLv.adapter = PatientListAdapter(this, mDataList, false)
    }

    private fun setData() {

    }

    /**
     * Empty state: the placeholder is shown and the list is hidden.
     */
    private fun setView() {
        mNullRel.visibility = View.VISIBLE
        mPatientLv.visibility = View.GONE
    }

    private fun setClick() {
        // A tap sends one message to that row's patientUid. Both callbacks toast and finish, so
        // each visit sends at most one message from here.
        mPatientLv.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val message = intent.getStringExtra("share_message")
                val patientUid = mDataList!!.get(position).patientUid
                val textMessage = TextMessage.obtain(message)
                RongIMClient.getInstance().sendMessage(
                    Conversation.ConversationType.PUSH_SERVICE,
                    patientUid, textMessage, null, null,
                    object : RongIMClient.SendMessageCallback() {
                        override fun onSuccess(p0: Int?) {
                            ToastUtil.showToast("发送成功")
                            finish()
                        }

                        override fun onError(integer: Int?, errorCode: RongIMClient.ErrorCode?) {
                            ToastUtil.showToast("发送失败")
                            finish()
                        }
                    })

            }

        })
        // Verification comes from the cached "doctor_verify" string, read fresh on every click.
        mBtn.setOnClickListener{
            if (UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))){
                ActivityUtil.startActivity(this@PatientSelectActivity2, PatientAddActivity::class.java, false)
            }else ActivityUtil.startActivity(
                this@PatientSelectActivity2,
                CertificationResultActivity::class.java, false
            )
        }

        mPatientAddIv.setOnClickListener {
            var cancer: String? = null
            if(UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))){
                // Without indications, the add screen opens at once; otherwise the doctor first
                // picks a cancer from a dialog.
                if(mCancer == null || mCancer == ""){
                    mCache.put("post_bean",mPostBean)
                    ActivityUtil.startActivity(
                        this@PatientSelectActivity2,
                        PatientAddActivity::class.java, false
                    )
                }else{
                    // Example: "A\n\nB\n" splits into ["A", "", "B", ""], and the filter leaves
                    // ["A", "B"], so tapping menu position 1 caches "B".
                    var cancerList= mCancer!!.split("\n").filter { it!="" }
                    val builder = MiddleListDialog.Builder(this@PatientSelectActivity2)
                    builder.addMenuListItem(cancerList.toTypedArray(),
                        object :OnClickPositionListener{
                            override fun onClickPosition(pos: Int) {
                                cancer = cancerList[pos]
                                // Both cache writes happen before startActivity, so the values are
                                // stored before the add screen is launched.
                                mCache.put("new_patient_cancer", cancer)
                                mCache.put("post_bean",mPostBean)
                                ActivityUtil.startActivity(
                                    this@PatientSelectActivity2,
                                    PatientAddActivity::class.java, false)
                            }
                        }).show()
                }
            }else ActivityUtil.startActivity(
                this@PatientSelectActivity2,
                CertificationResultActivity::class.java, false
            )

        }
    }

    /**
     * Copies uid and name from the patient at mPatientPosition into the bean, then branches on
     * status: 0 shares a link, 1 offers a friend request, 2 shares the gene fragment, and any
     * other status does nothing.
     */
    private fun sendToPatient(bean: GeneEventBean) {
        val status = mDataList!![mPatientPosition].status
        bean.uid = mDataList!![mPatientPosition].patientUid
        bean.patientName = mDataList!![mPatientPosition].name
        if (status == 0) {
            // Only an empty-string mobilePhone falls back to emergencyPhone.
            val phone:String = if(bean.mobilePhone == "") bean.emergencyPhone else bean.mobilePhone
            ShareFragmentUtil.share(
                supportFragmentManager,
                "健康助手",
                bean.url,
                bean.description,
                phone
            )
        } else if (status == 1) {//不是好友
            showAddDialog()
        } else if (status == 2) {
            ShareFragmentUtil.shareGeneFragment(supportFragmentManager, bean)
        }
    }

    /**
     * Results are routed by the tag the model passes back; each cast assumes the payload type that
     * matches the tag.
     */
    override fun onDataSuccess(obj: Any, tag: Int) {
        if (tag == PATIENT_LIST) {
            mDataList = obj as List<PatientBean>
            // Rows without a patientUid are dropped because the click handler sends to that uid;
            // if every row is dropped, the empty view is shown.
            mDataList = mDataList!!.filter { !it.patientUid.isNullOrEmpty() }
            if (mDataList!!.isEmpty()) {
                setView()
            } else {
                mNullRel.visibility = View.GONE
                mPatientLv.visibility = View.VISIBLE
                setAdapter()
            }
        } else if (tag == GENE_DATA) {
            sendToPatient(obj as GeneEventBean)
        }else if(tag == POST_PATIENT){
            // After a successful POST_PATIENT result, the user sees a toast and the activity
            // closes.
            ToastUtil.showToast(this, "提交成功！")
            finish()
        }

    }
    /**
     * Uses the same status branching as sendToPatient, but takes the patient directly and reads
     * the title and url from intent extras instead of a GeneEventBean.
     */
    private fun sendRecommendResearch(bean: PatientBean) {
        val status = bean.status
        if (status == 0) {
            val phone:String = if(bean.mobilePhone == "") bean.emergencyPhone else bean.mobilePhone
            ShareFragmentUtil.share(
                supportFragmentManager,
                intent.getStringExtra("title"),
                intent.getStringExtra("url"),
                "临床研究推荐",
                phone
            )
        } else if (status == 1) {//不是好友
            showAddDialog()
        } else if (status == 2) {
            ShareFragmentUtil.shareResearchFragment(
                supportFragmentManager,
                bean,
                intent.getStringExtra("title"),
                intent.getStringExtra("url")
            )
        }
    }
    /**
     * The confirm action posts a friend request for the id of the patient at mPatientPosition.
     */
    private fun showAddDialog() {
        AlertDialogUtils.getInstance().showDialog(
            this,
            "",
            "患者还不是您的好友，是否发送好友申请",
            object : AlertDialogUtils.DialogCallBack {
                override fun exectEvent() {
                    model.addPost(mDataList!![mPatientPosition].id)
                }
            })
    }

}
