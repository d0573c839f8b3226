/*
 * Lets the user pick a patient whose cancer matches the "indications" extra, then sends that
 * patient the text of the "share_message" extra as a chat message. PatientSelectModel3 loads the
 * patients and answers in onDataSuccess. That handler keeps only patients with a patientUid,
 * because the message is addressed to that id. When none are left, a placeholder with a share
 * button replaces the list. Tapping a row sends the message and closes the screen whether sending
 * succeeds or fails, and onRestart loads the list again on return.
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
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.main.adapter.PatientListAdapter
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.main.fragment.ShareFragment
import com.fenmefen.tumourhelper.model.PatientSelectModel3
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityTaskManager
import com.fenmefen.tumourhelper.utils.ToastUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage

class PatientSelect4Activity : BaseActivity(), IInternetDataListener {
    private var mDataList: List<PatientBean>? = null
    private val PATIENT_LIST = 1
    private var mBtn: Button? = null
    private var mCache: ACache? = null
    private var mCancer: String? = null
    private var mData: PrescriptionEventBean? = null
    private var mNullRel: RelativeLayout? = null
    private var mPatientAddIv: ImageView? = null
    private var mPatientLv: ListView? = null
    private var mToolbar: Toolbar? = null
    private var model: PatientSelectModel3? = null

    protected override fun getContentView(): Int {
        return R.layout.activity_patient_select4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        initView()
        getData()
        setClick()
    }

    override fun onRestart() {
        super.onRestart()
        getData()
    }

    private fun init() {
        mCache = ACache.get(this)
        ActivityTaskManager.getInstance().putActivity("PatientSelectActivity", this)
        model = PatientSelectModel3(this)
        model!!.setInternetDataListener(this)
    }

    private fun initView() {
        mPatientLv = findViewById<View>(R.id.patient_list_lv) as ListView
        mToolbar = findViewById<View>(R.id.main_toolBar) as Toolbar
        mNullRel = findViewById<View>(R.id.patient_list_null_rel) as RelativeLayout
        mBtn = findViewById<View>(R.id.patient_select_btn) as Button
        mPatientAddIv = findViewById<View>(R.id.xk_patient_add_iv) as ImageView
        // The add icon from the shared layout is hidden on this screen.
        mPatientAddIv!!.visibility = View.GONE
    }

    /**
     * A missing extra gives null, which becomes an empty string, so the model always gets a
     * non-null cancer; the catch also maps any exception while reading the extra to an empty
     * string.
     */
    private fun getData() {
        try {
            mCancer = getIntent().getStringExtra("indications")
        } catch (e: Exception) {
            mCancer = ""
        }

        if (mCancer == null) {
            mCancer = ""
        }
        li("mCancer:" + mCancer)
        model!!.getPatientByCancer(mCancer!!)
    }

    private fun setData() {}

    private fun setAdapter() {
        mPatientLv!!.adapter = PatientListAdapter(this, mDataList, false)
    }

    private fun setView() {
        mNullRel!!.visibility = View.VISIBLE
        mPatientLv!!.visibility = View.GONE
    }

    private fun setClick() {
        mPatientLv!!.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val message = intent.getStringExtra("share_message")
                // position indexes mDataList, the same filtered list handed to the adapter in
                // setAdapter, so rows and entries line up.
                val patientUid = mDataList!![position].getPatientUid()
                val content = TextMessage.obtain(message)
                // Sent in a PUSH_SERVICE conversation to the patient's uid. Both callbacks show a
                // toast and finish, so the screen allows one attempt per pick.
                RongIMClient.getInstance().sendMessage(
                        Conversation.ConversationType.PUSH_SERVICE, patientUid, content,
                        null, null, object : RongIMClient.SendMessageCallback() {
                    override fun onError(p0: Int?, p1: RongIMClient.ErrorCode?) {
                        ToastUtil.showToast("发送失败")
                        finish()
                    }

                    override fun onSuccess(p0: Int?) {
                        ToastUtil.showToast("发送成功")
                        finish()
                    }
                })
            }
        }
        // The share button sits in the placeholder. Its link carries the doctor name from the
        // cache key "user_name", URL-encoded with Uri.encode.
        mBtn!!.setOnClickListener {
            val shareFragment = ShareFragment()
            val mBundle = Bundle()
            mBundle.putString("share_title", "肿瘤化疗助手")
            mBundle.putString("share_url", "http://app.example/share/patient?doctor=" + Uri.encode(mCache!!.getAsString("user_name")))
            mBundle.putString("share_message", "我正在使用肿瘤化疗助手，一款很实用的肿瘤医学工具")
            shareFragment.setArguments(mBundle)
            shareFragment.show(getSupportFragmentManager(), "share")
        }
    }

    override fun onDataSuccess(obj: Any, tag: Int) {
        // The list is replaced by its entries with a non-empty patientUid. For example, three
        // patients of which one lacks a uid leave two rows, and none with a uid leaves an empty
        // list.
        if (tag == PATIENT_LIST) {
            this.mDataList = obj as List<PatientBean>
            var arrayList = arrayListOf<PatientBean>()
            this.mDataList!!.forEach {
                if (it.getPatientUid().isNotNullOrEmpty()) {
                    arrayList.add(it)
                }
            }
            this.mDataList = arrayList

            // An empty filtered list shows the placeholder through setView and hides the list;
            // otherwise the placeholder is hidden and a new adapter is built.
            if (this.mDataList!!.isEmpty()) {
                setView()
            } else {
                mNullRel!!.visibility = View.GONE
                mPatientLv!!.visibility = View.VISIBLE
                setAdapter()
            }
        }
    }
}
