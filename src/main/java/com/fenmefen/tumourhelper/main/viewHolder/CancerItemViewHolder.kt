/*
 * Binds one saved prescription to a row of the favorites list and handles the row's two taps.
 * Assigning prescription fills the title and tag views and copies the id into prescriptionId,
 * which the row tap reads later. Tapping the mark icon asks for confirmation, then calls
 * deletePrescription with the cached "user" string and, on success, notifies listener. Tapping the
 * row opens a detail activity chosen by the prescription's type. The prescription must be assigned
 * before either tap, because both handlers dereference it with !!.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.FavorPrescription
import com.fenmefen.tumourhelper.bean.UpdateFavoriteResultBean
import com.fenmefen.tumourhelper.common.ts
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.main.activity.PrescriptionMyViewActivity
import com.fenmefen.tumourhelper.main.activity.PrescriptionView2Activity
import com.fenmefen.tumourhelper.network.deletePrescription
import com.fenmefen.tumourhelper.utils.ACache
import io.reactivex.android.schedulers.AndroidSchedulers

//处方收藏夹
class CancerItemViewHolder(val view: View) {
    private val title: TextView
    private val mark: ImageView
    private val tag: TextView
    var prescription: FavorPrescription? = null
        set(value) {
            field = value
            // The cancerSon prefix is added only when cancerSon is non-empty and differs from
            // cancer, so cancerSon "X" with title "T" shows "(X)T".
            if (value!!.cancer == value.cancerSon || value.cancerSon == "") title.text =
                value.title else title.text = "(${value.cancerSon})${value.title}"
            tag.text = value.tag
            prescriptionId = value.id
        }
    var listener: IInternetDataListener? = null
    private var prescriptionId = ""
    val mContext: Context = view.context
    val mCache = ACache.get()

    private lateinit var intent: Intent

    init {
        title = view.findViewById(R.id.item_prescription_title)
        mark = view.findViewById(R.id.item_prescription_mark)
        tag = view.findViewById(R.id.item_prescription_tag)

        mark.setOnClickListener {
            val warnDialog = AlertDialog.Builder(mContext)
                .setTitle("取消收藏")
                .setMessage("是否在收藏夹移除\"${prescription!!.title}\"?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    val token: String = mCache.getAsString("user")
                    // Any error is turned into UpdateFavoriteResultBean(0), so the subscriber
                    // receives a value instead of an error. Results are moved to the main thread
                    // because the subscriber works with the Context and the listener.
                    deletePrescription(token, prescription!!)
                        .onErrorReturn { UpdateFavoriteResultBean(0) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Only success == 1 calls the listener, which receives the removed
                            // prescription with code 51; any other result does nothing.
                            if (it.success == 1) {
                                ts(mContext, "取消收藏成功")
                                listener!!.onDataSuccess(prescription, 51)
                            }
                        }
                }
            warnDialog.show()
        }

        // "custom" sets hide_like and "others" sets hide_overflow. Both open
        // PrescriptionMyViewActivity with cancer_mine_id, while "standard" opens
        // PrescriptionView2Activity with cancer_id. Any other type ignores the tap.
        view.setOnClickListener {
            //intent
            when (prescription!!.type) {
                "custom" -> {
                    //mine
                    intent = Intent(mContext, PrescriptionMyViewActivity::class.java)
                    intent.putExtra("hide_like", "hide")
                    intent.putExtra("cancer_mine_id", prescriptionId)
                    mContext.startActivity(intent)
                }
                "others" -> {
                    //others
                    intent = Intent(mContext, PrescriptionMyViewActivity::class.java)
                    intent.putExtra("hide_overflow", "hide")
                    intent.putExtra("cancer_mine_id", prescriptionId)
                    mContext.startActivity(intent)
                }
                "standard" -> {
                    //standard
                    intent = Intent(mContext, PrescriptionView2Activity::class.java)
                    intent.putExtra("cancer_id", prescriptionId)
                    mContext.startActivity(intent)
                }
            }
        }
    }
}
