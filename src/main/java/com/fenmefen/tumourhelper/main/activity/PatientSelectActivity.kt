/*
 * Shows the doctor's patients for one cancer and decides what tapping a patient does, based on the
 * extras in the launching intent. onCreate reads those extras in setData, then getData asks
 * PatientSelectModel for the list. The model answers asynchronously through onDataSuccess with a
 * tag, which either fills the ListView or continues a gene share or a stage post. Every click
 * handler and the friend-request dialog index into mDataList by row position, and mPatientPosition
 * carries the tapped row across to the later callback. The list is fetched again in onRestart, so
 * it is refreshed each time the activity returns from being stopped.
 */
package com.fenmefen.tumourhelper.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.GeneDirectionBean
import com.fenmefen.tumourhelper.bean.GeneEventBean
import com.fenmefen.tumourhelper.bean.PatientBean
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean
import com.fenmefen.tumourhelper.bean.StagePostBean
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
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


class PatientSelectActivity : BaseActivity(),IInternetDataListener {
    private lateinit var mPatientLv:ListView
    private lateinit var model: PatientSelectModel
    private var mDataList:List<PatientBean>?=null
    /**
     * onDataSuccess compares the incoming tag against these three values to tell which model
     * request has finished.
     */
    private val PATIENT_LIST=1
    private val GENE_DATA=2
    private val POST_PATIENT=3
    private lateinit var mToolbar:Toolbar
    private var mCancer:String?=null
    private var mData:PrescriptionEventBean?=null
    private lateinit var mNullRel:RelativeLayout
    private lateinit var mBtn:Button
    private lateinit var mCache:ACache
    private var mPostBean:StagePostBean?=null
    private var addPatient:String?=null
    private lateinit var mPatientAddIv:ImageView
    /**
     * Read by sendToPatient and showAddDialog after the model responds, so a click branch must set
     * it before starting a request or showing the dialog.
     */
    private var mPatientPosition=0
    private var type:String?=null
    private var isForPresUse:Boolean=false

    override fun getContentView(): Int {
        return R.layout.activity_patient_select
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: init creates the model and registers this listener, and setData reads
        // the extras, before getData sends a request that depends on both.
        init()
        initView()
        setData()
        getData()
        setClick()
    }

    override fun onRestart() {
        super.onRestart()
        getData()
    }

    private fun init(){
        mCache = ACache.get(this)
        ActivityTaskManager.getInstance().putActivity("PatientSelectActivity", this)
        model=PatientSelectModel(this)
        model.setInternetDataListener(this)
    }

    private fun initView(){
        mPatientLv=findViewById(R.id.patient_list_lv)
        mToolbar=findViewById(R.id.main_toolBar)
        mNullRel=findViewById(R.id.patient_list_null_rel)
        mBtn=findViewById(R.id.patient_select_btn)
        mPatientAddIv=findViewById(R.id.xk_patient_add_iv)
    }

    private fun setData(){
        mCancer=intent.getStringExtra("cancer")
        try {
            // If the extra is missing, casting null to the non-null type throws, so both a missing
            // extra and one of the wrong type end up as null.
            mData=intent.getSerializableExtra("prescription_data") as PrescriptionEventBean
        }catch (ex:Exception){
            mData=null
        }
        try {
            mPostBean=intent.getSerializableExtra("stage_post_bean") as StagePostBean
        }catch (ex:Exception){
            mPostBean=null
        }
        addPatient=intent.getStringExtra("add_patient")
        type=intent.getStringExtra("type")
        type?.let {
            // Stays false when no type extra is given.
            isForPresUse=type=="prescription_before_use"
        }
    }

    private fun getData(){
        // The cancer filter comes from the prescription bean first, then the "cancer" extra, and
        // finally falls back to an empty string.
        mData?.let {
            model.getPatientList(it.cancer)
        }?:if (mCancer!=null){
            model.getPatientList(mCancer)
        }else{
            model.getPatientList("")
        }
    }

    private fun setAdapter(){

        // When "to" is above 0, only patients with a non-empty patientUid are kept. For example, 3
        // patients with one blank uid leave 2 rows. mDataList itself is replaced, so click
        // positions still match the rows shown.
        if (intent.getIntExtra("to",0)>0){
            mDataList = mDataList!!.filter {
                it.patientUid.isNotNullOrEmpty()
            }
        }
        mPatientLv.adapter=PatientListAdapter(this,mDataList,false)
    }

    private fun setView(){
        mNullRel.visibility=View.VISIBLE
        mPatientLv.visibility=View.GONE
        mPatientAddIv.visibility=View.GONE
    }

    private fun setReverseView(){
        mNullRel.visibility=View.GONE
        mPatientLv.visibility=View.VISIBLE
        mPatientAddIv.visibility=View.VISIBLE
    }

    private fun setClick(){
        // The branches are tested in order and the first match wins, so type "gene" takes priority
        // over a stage post bean, and a stage post bean takes priority over the addPatient flag
        // and the remaining types.
        mPatientLv.setOnItemClickListener { parent, view, position, id ->
            if (type!=null&&type=="gene"){
                mPatientPosition=position
                val geneBean=intent.getSerializableExtra("detail") as GeneDirectionBean
                val patient=mDataList!![position].patient
                val mobilePhone=mDataList!![position].mobilePhone
                // The reply comes back with the GENE_DATA tag and is handed to sendToPatient,
                // which reads the row saved in mPatientPosition.
                model.postGeneData(geneBean,patient,mobilePhone,mDataList!![position].emergencyPhone)
            }else if (mPostBean!=null){
                val bean= PatientBean()
                bean.stage=mPostBean!!.value
                bean.stageCategory=mPostBean!!.stageCategory
                bean.patient=mDataList!![position].patient
                // The reply comes back with the POST_PATIENT tag, which shows a toast and closes
                // this screen.
                model.postPatient(bean)
            }else if (addPatient!=null&&addPatient=="addPatient"){
                val intent= Intent(this, PatientCenterActivity::class.java)
                intent.putExtra("patient_data",mDataList!![position])
                startActivity(intent)
            }else if (type!=null&&type=="research_rec"){
                // remembered so that a friend request from the dialog goes to this patient
                mPatientPosition=position
                sendRecommendResearch(mDataList!![position])
            }else if (type != null && type=="prescription_before_use"){
                val intent=Intent(this, PrescriptionBeforeUseActivity::class.java)
                val patientUid=mDataList!![position].patientUid
                // patient_uid is added only when the uid is non-empty, while the phone and id are
                // always added.
                if (patientUid!=null&&patientUid!=""){
                    intent.putExtra("patient_uid", patientUid)
                }
                intent.putExtra("mobilePhone", mDataList!![position].mobilePhone)
                intent.putExtra("patient_id", mDataList!![position].patient)
                setResult(Activity.RESULT_OK,intent)
                finish()
            } else if(type != null && type=="stage") {
                val intent = Intent()
                intent.putExtra("patient_id", mDataList!![position].patient)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else{
                val intent = Intent()
                intent.putExtra("patient_id", mDataList!![position].patient)
                intent.putExtra("patient_data",mDataList!![position])
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        mBtn.setOnClickListener{
            // Unverified doctors are sent to the certification screen instead of being allowed to
            // add a patient.
            if (UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))){
                val intent= Intent(this, PatientAddActivity::class.java)
                val cancer=if (mData!=null){
                    mData!!.cancer
                }else{
                    mCancer
                }
                intent.putExtra("cancer",cancer)
                type?.let {
                    // Only the two prescription types open the add screen for a result with
                    // request code 1; any other type, or no type at all, opens it plainly.
                    if (it=="prescription_before_use"||it=="prescription"){
                        intent.putExtra("type",type)
                        startActivityForResult(intent,1)
                    }else{
                        startActivity(intent)
                    }
                }?:startActivity(intent)
            }else{
                ActivityUtil.startActivity(this,CertificationResultActivity::class.java,false)
            }
        }
        mPatientAddIv.setOnClickListener {
            if (UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))){
                // Stores the current stage bean, which may be null, in ACache under "post_bean"
                // before the add screen opens.
                mCache.put("post_bean",mPostBean)
                val intent= Intent(this, PatientAddActivity::class.java)
                if (mData!=null){
                    // Unlike mBtn, this falls back to mCancer when the prescription bean has a
                    // null cancer. Also, only "prescription_before_use" opens the add screen for a
                    // result here.
                    if (mData!!.cancer!=null){
                        intent.putExtra("cancer",mData!!.cancer)
                    }else{
                        intent.putExtra("cancer",mCancer)
                    }
                }else{
                    intent.putExtra("cancer",mCancer)
                }

               type?.let {
                    if (it=="prescription_before_use"){
                        intent.putExtra("type",type)
                        startActivityForResult(intent,1)
                    }else{
                        startActivity(intent)
                    }
                }?:startActivity(intent)
            }else{
                ActivityUtil.startActivity(this,CertificationResultActivity::class.java,false)
            }

        }


    }

    private fun sendRecommendResearch(bean:PatientBean){
        // Status 0 shares a link to a phone number, 1 asks whether to send a friend request, and 2
        // shares the research in the app. Any other status does nothing.
        var status=bean.status
        if ((status)==0){
            // The emergency phone is used only when mobilePhone is exactly an empty string; a null
            // mobilePhone is passed on unchanged.
            var mobile=if (bean.mobilePhone!=""){
                bean.mobilePhone
            }else{
                bean.emergencyPhone
            }
            ShareFragmentUtil.share(supportFragmentManager,intent.getStringExtra("title"),intent.getStringExtra("url"),"临床研究推荐",mobile)
        }else if ((status)==1){
            showAddDialog()
        }else if (status==2){
            ShareFragmentUtil.shareResearchFragment(supportFragmentManager,bean,intent.getStringExtra("title"),intent.getStringExtra("url"))
        }
    }

    private fun sendToPatient(bean:GeneEventBean){
        // The status comes from the tapped row, but the phone numbers come from the returned
        // GeneEventBean. The row's uid and name are copied into the bean before it is shared.
        var status=mDataList!![mPatientPosition].status
        bean.uid=mDataList!![mPatientPosition].patientUid
        bean.patientName=mDataList!![mPatientPosition].name
        if ((status)==0){
            var mobile=if (bean.mobilePhone!=""){
                bean.mobilePhone
            }else{
                bean.emergencyPhone
            }
            ShareFragmentUtil.share(supportFragmentManager,"小刘医生",bean.url,bean.description,mobile)
        }else if ((status)==1){
            showAddDialog()
        }else if (status==2){
            ShareFragmentUtil.shareGeneFragment(supportFragmentManager,bean)
        }

    }

    override fun onDataSuccess(obj: Any, tag: Int) {
        if (tag==PATIENT_LIST){
            // This is an unchecked cast. An empty list shows the empty-state layout instead of the
            // list and the add icon.
            mDataList= obj as List<PatientBean>?
            if (mDataList!!.isEmpty()){
                setView()
            }else{
                setReverseView()
                setAdapter()
            }

        }else if (tag==GENE_DATA){
            sendToPatient(obj as GeneEventBean)
        }else if (tag==POST_PATIENT){
            ToastUtil.showToast(this,"提交成功！")
            finish()
        }
    }
    private fun showAddDialog(){
        AlertDialogUtils.getInstance().showDialog(this,"","患者还不是您的好友，是否发送好友申请",object :AlertDialogUtils.DialogCallBack{
            override fun exectEvent() {
                // The friend request goes to the id of the row saved in mPatientPosition, which
                // the gene and research_rec click branches set before this dialog can appear.
                model.addPost(mDataList!![mPatientPosition].id)
            }

        })
    }
}
