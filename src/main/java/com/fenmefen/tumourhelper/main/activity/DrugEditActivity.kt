/*
 * Lets the user fill in or edit one drug-use entry and hands the result back through EventBus
 * rather than an activity result. onCreate runs initData, which loads shared state and picks
 * between a new entry started from a drug name and an existing DrugUse to edit, then initViews
 * wires the click handlers. Unit, route and interval are chosen from wheel dialogs backed by
 * string-array resources, while dosage, day list and total cycles are typed. On done, the fields
 * are checked in a fixed order, formatted into a DrugUse and posted as a DrugUseEvent before the
 * activity closes.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.DrugUse
import com.fenmefen.tumourhelper.eventbus.DrugUseEvent
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil
import com.fenmefen.tumourhelper.widget.WheelView
import kotlinx.android.synthetic.main.activity_druguse_edit.*
import org.greenrobot.eventbus.EventBus

/**
 * Serves as the single click listener for the three picker rows and the done button; onClick tells
 * them apart by comparing the view with each one.
 */
class DrugEditActivity : AppCompatActivity(),View.OnClickListener{


    lateinit var mCache: ACache
    lateinit var token:String
    /**
     * initData sets exactly one of drugName and drugUse: a non-null drugName means a new entry,
     * otherwise drugUse holds the entry being edited.
     */
    private var drugName:String?=null
    private var drugUse:DrugUse?=null
    /**
     * Loaded in initData before initViews, so the pickers and setDrugName can index them; both
     * arrays must be non-empty because index 0 is read.
     */
    private lateinit var unitList:Array<String>
    private lateinit var routeList:Array<String>
    /**
     * Built once and shared by the focus check on etDay and the done validation; its button has no
     * listener, so clicking it only dismisses the dialog.
     */
    lateinit var drugAlert:AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_druguse_edit)
        // initData must run first because it fills the views and the lists that the click handlers
        // read.
        initData()
        initViews()
    }

    private fun initViews() {
        rlInterval.setOnClickListener(this)
        rlRoute.setOnClickListener(this)
        rlUnit.setOnClickListener(this)
        btnDone.setOnClickListener(this)
        btnClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    private fun initData() {
        mCache = ACache.get(this)
        token = mCache.getAsString("user")
        unitList=resources.getStringArray(R.array.drug_unit)
        routeList=resources.getStringArray(R.array.drug_route)
        drugAlert=AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("用药时间只允许数字和逗号横线分隔符，参考:\n\n\t\t1,3,5-10")
            .setPositiveButton(R.string.confirm,null).create()
        // With no drugName extra, the intent must carry a DrugUse under "drug"; the non-null cast
        // throws otherwise.
        drugName=intent.getStringExtra("drugName")
        if (drugName==null){
            drugUse= intent.getSerializableExtra("drug") as DrugUse
            setDrugUse()
        }else{
            setDrugName()
        }
        // Warn about an invalid day list as soon as the field loses focus
        etDay.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus){
                    // Blank text is skipped here so the warning only flags wrong characters;
                    // btnDone reports an empty day list with a toast instead.
                    if (etDay.text.toString().trim().isNotEmpty()){
                        // Accepts one or more digits, hyphens, and ASCII or full-width commas and
                        // semicolons, so "1,3,5-10" passes and "1 3" fails on the space.
                        if (!"[-0-9,;，；]+".toRegex().matches(etDay.text.toString())) {
                            drugAlert.show()
                        }
                    }
                }
            }
        }

    }

    private fun setDrugUse(){
        tvName.text=drugUse!!.name
        etDosage.setText(drugUse!!.dosage.toString())
        tvUnit.text=drugUse!!.unit
        tvRoute.text=drugUse!!.route
        // Strips the wrapper that btnDone adds around the interval, so "每3周重复" shows as "3" and
        // editing it again produces the same stored text.
        tvInterval1.text=drugUse!!.interval.removePrefix("每").removeSuffix("周重复")
    }

    private fun setDrugName(){
        tvName.text=drugName
        // A new entry starts with the first unit and route, while the interval stays empty until
        // one is picked.
        tvUnit.text=unitList[0]
        tvRoute.text=routeList[0]
    }

    override fun onClick(v: View?) {
        if (v==rlRoute){
            val view = LayoutInflater.from(this).inflate(R.layout.wheel_view, null)
            val wheelView=view.findViewById<WheelView>(R.id.wheel_view_wv)
            wheelView.setOffset(1)
            var value=""
            // value holds the first entry until the wheel listener reports a selection; confirming
            // writes whatever value holds, and dismissing the dialog any other way leaves tvRoute
            // unchanged.
            value=routeList[0]
            wheelView.setItems(routeList.toList())
            for (i in routeList.indices){
                // Preselects the row whose text equals the route currently shown.
                if (tvRoute.text.toString()==routeList[i]){
                    wheelView.setSeletion(i)
                    break
                }
                wheelView.setSeletion(0)
            }
            wheelView.setOnWheelViewListener(object : WheelView.OnWheelViewListener(){
                override fun onSelected(selectedIndex: Int, item: String) {
                    value=item
                }
            })
            AlertDialog.Builder(this)
                .setTitle("请选择服药方式")
                .setView(view)
                .setPositiveButton("确定"){
                        p0, p1 ->
                    tvRoute.text=value
                }
                .show()
        }else if (v==rlUnit){
            val view = LayoutInflater.from(this).inflate(R.layout.wheel_view, null)
            val wheelView=view.findViewById<WheelView>(R.id.wheel_view_wv)
            wheelView.setOffset(1)
            var value=""
            // Same picker flow as the route row, applied to the unit list and tvUnit.
            value=unitList[0]
            wheelView.setItems(unitList.toList())
            for (i in unitList.indices){
                if (tvUnit.text.toString()==unitList[i]){
                    wheelView.setSeletion(i)
                    break
                }
                wheelView.setSeletion(0)
            }
            wheelView.setOnWheelViewListener(object : WheelView.OnWheelViewListener(){
                override fun onSelected(selectedIndex: Int, item: String) {
                    value=item
                }
            })
            AlertDialog.Builder(this)
                .setTitle("请选择单位")
                .setView(view)
                .setPositiveButton("确定"){
                        p0, p1 ->
                    tvUnit.text=value
                }
                .show()
        }else if (v==rlInterval){
            val view = LayoutInflater.from(this).inflate(R.layout.wheel_view, null)
            val wheelView=view.findViewById<WheelView>(R.id.wheel_view_wv)
            wheelView.setOffset(1)
            var value=""
            // The interval list is read from resources on each click instead of being kept like
            // the unit and route lists; matching below uses tvInterval1's text, which setDrugUse
            // has already stripped.
            val arrays = resources.getStringArray(R.array.drug_interval).toList()
            value=arrays[0]
            wheelView.setItems(arrays)
            for (i in arrays.indices){
                if (tvInterval1.text.toString()==arrays[i]){
                    wheelView.setSeletion(i)
                    break
                }
                wheelView.setSeletion(0)
            }
            wheelView.setOnWheelViewListener(object : WheelView.OnWheelViewListener(){
                override fun onSelected(selectedIndex: Int, item: String) {
                    value=item
                }
            })
            AlertDialog.Builder(this)
                .setTitle("请选择周期")
                .setView(view)
                .setPositiveButton("确定"){
                        p0, p1 ->
                    tvInterval1.text=value
                }
                .show()
        }else if (v==btnDone){
            // Checks run in order and only the first failure is reported; toFloatOrNull rejects
            // both empty text and text like "abc", while "2.5" passes.
            if (etDosage.text.toString().trim().toFloatOrNull()==null){
                ToastUtil.showToast("请输入剂量")
            }else if (tvUnit.text.isNullOrEmpty()){
                ToastUtil.showToast("请选择单位")
            }else if (tvRoute.text.isNullOrEmpty()){
                ToastUtil.showToast("请选择给药方式")
            }else if (tvInterval1.text.isNullOrEmpty()){
                ToastUtil.showToast("请选择用药周期")
            }else if (etDay.text.isNullOrEmpty()){
                ToastUtil.showToast("请输入给药时间")
            }else if (!"[-0-9,，；;]+".toRegex().matches(etDay.text.toString())) {
                drugAlert.show()
            }else if (etInterval2.text.isNullOrEmpty()){
                ToastUtil.showToast("请输入总用药周期")
            } else{
                val name=tvName.text.toString()
                // The field takes only decimal input, and the first check above already rejects
                // text that is not a number.
                val dosage=etDosage.text.toString().trim().toFloat()
                val unit=tvUnit.text.toString()
                val route=tvRoute.text.toString()
                var all=""
                var einterval=""
                try {
                    einterval = tvInterval1.text.toString()
                }catch (e:Exception){}
                try {
                    all = etInterval2.text.toString()
                }catch (e:Exception){}
                // Example: interval 3, days "1,8" and total 6 give "每3周重复", "第1,8天" and "共6周期".
                val interval="每"+einterval+"周重复"
                val day ="第"+etDay.text.toString()+"天"
                val cycle = "共"+all+"周期"
                val interval2=etInterval2.text.toString()

                val drugUse = DrugUse(name,dosage,unit,route,interval,day,cycle,0)
                // The entry only reaches subscribers registered with the default EventBus for
                // DrugUseEvent; finish follows the post.
                EventBus.getDefault().post(DrugUseEvent.message(drugUse))
                finish()
            }
        }
    }
}
