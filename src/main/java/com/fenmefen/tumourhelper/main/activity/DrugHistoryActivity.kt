/*
 * Shows the user's drug records in one list, with two tabs: all records and purchased records. On
 * creation it wires the buttons, fills the date fields with a range from thirty days ago to today,
 * and starts two background requests. Their responses arrive on the main thread, fill the two
 * cached lists and call updateMode. updateMode shows the list for the current mode or a no-data
 * panel. Picking a date rewrites a date field and resends only the all-records request, which
 * reads its range from those fields.
 */
package com.fenmefen.tumourhelper.main.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.DrugHistory
import com.fenmefen.tumourhelper.bean.DrugHistoryAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.main.adapter.DrugHistoryAdapter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService8
import com.fenmefen.tumourhelper.utils.ACache
import com.xk.pickerview.builder.TimePickerBuilder
import com.xk.pickerview.listener.OnOptionsSelectListener
import com.xk.pickerview.listener.OnTimeSelectListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_drug_history.*
import java.text.SimpleDateFormat
import java.util.Calendar

class DrugHistoryActivity : AppCompatActivity(), OnOptionsSelectListener {

    /**
     * Controls which cached list updateMode shows and which date the picker opens on.
     */
    private var mode: Int = 0// 0.所有用药记录  1.已购药品记录

    /**
     * Both lists stay null until a successful response arrives. Each of the two requests writes
     * purchasedHistories, so the response that arrives last decides its contents.
     */
    private var drughistories: List<DrugHistory>? = null
    private var purchasedHistories: List<DrugHistory>? = null

    private lateinit var adapter: DrugHistoryAdapter
    private lateinit var mCache: ACache
    private lateinit var token: String

    /**
     * These defaults are replaced with today's date in initViews; mongth holds a 1-based month.
     */
    private var year = 2020
    private var mongth = 12
    private var day = 1
    private lateinit var df: SimpleDateFormat
    private lateinit var calendar: Calendar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drug_history)
        initViews()
    }

    private fun initViews() {
        btnALlHis.setOnClickListener {
            mode = 0
            updateMode()
        }
        btnPurchased.setOnClickListener {
            mode = 1
            updateMode()
        }
        btnBack.setOnClickListener {
            finish()
        }
        adapter = DrugHistoryAdapter(this@DrugHistoryActivity)
        rvDrugHistory.layoutManager = LinearLayoutManager(this@DrugHistoryActivity)
        rvDrugHistory.adapter = adapter
        tvStartDate.setOnClickListener {
            selectDate(0)
        }
        tvEndDate.setOnClickListener {
            selectDate(1)
        }
        calendar = Calendar.getInstance()
        year = calendar[Calendar.YEAR]
        mongth = calendar[Calendar.MONTH] + 1
        day = calendar[Calendar.DAY_OF_MONTH]
        df = SimpleDateFormat("yyyy-MM-dd")
        // Setting the day of month below 1 rolls the lenient Calendar back into the previous
        // month. For example, day 10 becomes -20, which resolves to a date in the previous month.
        val instance = Calendar.getInstance()
        instance[Calendar.DAY_OF_MONTH] = instance[Calendar.DAY_OF_MONTH] - 30

        // Built without zero padding, for example "2024-3-5", while picker selections use the
        // padded "yyyy-MM-dd" form.
        tvStartDate.text = "${instance[Calendar.YEAR]}-${instance[Calendar.MONTH] + 1}-${instance[Calendar.DAY_OF_MONTH]}"
        tvEndDate.text = "$year-$mongth-$day"

        // Both requests run at the same time and their responses can arrive in either order.
        getHistories()
        getPurchasedHistories()
    }

    private fun selectDate(source:Int) {
        val startDate = Calendar.getInstance()
        // This is Calendar.set(year, month, date) with a zero-based month, so the earliest date
        // the picker allows is 1 February 2020.
        startDate[2020, 1] = 1

        val endDate= Calendar.getInstance()
        val selectedDate = Calendar.getInstance()

        val instance = Calendar.getInstance()
        // Thirty days before today, used as the opening date in mode 0.
        instance[Calendar.DAY_OF_MONTH] = endDate[Calendar.DAY_OF_MONTH] - 30

        val pvTime: TimePickerBuilder = TimePickerBuilder(this@DrugHistoryActivity, OnTimeSelectListener { date, v ->
            val dataTime: String = df.format(date)
            if (source == 0){
                tvStartDate.text = dataTime
            }else{
                tvEndDate.text = dataTime
            }
            // Either field's change resends only the all-records request, which reads both field
            // texts as its range.
            getHistories()
        })
            .setRangDate(startDate, endDate)
            .setContentTextSize(16)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", null, null, null)
            .isCenterLabel(false)
        // The opening date depends on the mode, not on which field was tapped or on its current
        // text.
        if (mode == 0) {
            pvTime.setDate(instance)
        } else {
            pvTime.setDate(selectedDate)
        }
        pvTime.build().show()
    }

    private fun updateMode() {
        if (mode == 0) {
            btnPurchased.setBackgroundResource(R.drawable.drug_history_right)
            btnPurchased.setTextColor(Color.parseColor("#858585"))
            btnALlHis.setBackgroundResource(R.drawable.drug_history_left_clicked)
            btnALlHis.setTextColor(Color.WHITE)

            // When the list is empty or missing, the no-data panel replaces the list and shows a
            // message for this tab.
            if (isNotNullOrEmpty(drughistories)) {
                adapter.updateHistories(drughistories!!)
                llNoData.visibility = View.GONE
                rvDrugHistory.visibility = View.VISIBLE
            } else {
                rvDrugHistory.visibility = View.GONE
                llNoData.visibility = View.VISIBLE
                tvNoData.text = getString(R.string.no_drug_history)
            }
        } else {
            btnPurchased.setBackgroundResource(R.drawable.drug_history_rigat_clicked)
            btnPurchased.setTextColor(Color.WHITE)
            btnALlHis.setBackgroundResource(R.drawable.drug_history_left)
            btnALlHis.setTextColor(Color.parseColor("#858585"))

            if (isNotNullOrEmpty(purchasedHistories)) {
                adapter.updateHistories(purchasedHistories!!)
                llNoData.visibility = View.GONE
                rvDrugHistory.visibility = View.VISIBLE
            } else {
                rvDrugHistory.visibility = View.GONE
                llNoData.visibility = View.VISIBLE
                tvNoData.text = getString(R.string.no_purchase_record)
            }
        }
    }

    private fun getHistories(){
        // The token is read again from the cache key "user" on every request.
        mCache = ACache.get()
        token = mCache.getAsString("user")
        val bean = TokenBean(token)
        bean.start = tvStartDate.text.toString()
        bean.end = tvEndDate.text.toString()
        Log.i("hz", "getHistories>>>"+bean.gson())
        LeanCloudService8.getService().getDrugHistory(bean.requestBody())
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(DrugHistoryAck())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<DrugHistoryAck> {
                override fun accept(ack: DrugHistoryAck) {
                    Log.i("hz", "getHistories!!! "+ack.gson())
                    if (ack.success == 1) {
                        if (ack.data != null) {
                            drughistories = ack.data
                            // Replaces any list set by getPurchasedHistories with the purchased
                            // entries from this date-limited result.
                            purchasedHistories = ack.data.filter { it.isPurchased==1 }
                            updateMode()
                        }
                    }
                }
            })
    }

    private fun getPurchasedHistories() {
        mCache = ACache.get()
        token = mCache.getAsString("user")
        val bean = TokenBean(token)
        // This request sends no start or end date, so the date fields do not limit its result.
        LeanCloudService8.getService().getDrugHistoryWithReact(bean.requestBody())
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(DrugHistoryAck())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<DrugHistoryAck> {
                override fun accept(ack: DrugHistoryAck) {
                    if (ack.success == 1) {
                        if (ack.data != null) {
                            purchasedHistories = ack.data
                            // The list is stored either way, but the screen refreshes only when
                            // the purchased tab is showing; otherwise the stored list is used on
                            // the next tab switch.
                            if (mode == 1) {
                                updateMode()
                            }
                        }
                    }
                }
            })
    }

    /**
     * The options-select callback does nothing here.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {}
}
