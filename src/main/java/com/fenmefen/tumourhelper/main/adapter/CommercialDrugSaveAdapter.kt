/*
 * Shows one editable prescription row per drug in a RecyclerView, and picks between two row
 * layouts depending on whether the drug carries a commodity list. Doses typed into a row's edit
 * box go back to the hosting PrescriptionSaveActivity through a watcher that is attached once per
 * holder. The holder's filling flag mutes that watcher while onBindViewHolder writes the stored
 * dose. Taps on the drug area are passed to callback, and updateTradeDrug sets which commodity a
 * row shows and then rebinds just that row.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.main.activity.PrescriptionSaveActivity

/**
 * mInterval is shared by every row: when it is false, each row shows its interval text.
 */
class CommercialDrugSaveAdapter(
    val context: Context,
    private var mDataList: List<PrescriptionEventBean.ListBean>,
    private var mInterval: Boolean,
) : RecyclerView.Adapter<CommercialDrugSaveAdapter.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder and used to reach the activity; the constructor's
     * context is used only for Glide.
     */
    private var mContext: Context? = null

    interface OnDrugClickListener {
        fun onChangeDrug(position: Int, drug: PrescriptionEventBean.ListBean)
    }

    /**
     * Must be assigned before any row is tapped, because the click lambdas read it when the tap
     * happens rather than when the row is bound.
     */
    lateinit var callback: OnDrugClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        Log.i("hz", "type:" + viewType)
        // viewType 1 comes from getItemViewType for drugs with commodity entries and inflates
        // item_prescription_save3; every other drug uses item_prescription_save2.
        val view = LayoutInflater.from(mContext).inflate(
            if (viewType == 1) R.layout.item_prescription_save3 else R.layout.item_prescription_save2,
            parent,
            false
        )
        // The watcher is added here, not in onBindViewHolder, so a recycled holder keeps a single
        // watcher; it reads adapterPosition when the text changes, which makes it follow whatever
        // row the holder currently shows.
        val holder = ViewHolder(view)
        //编辑框存值监听
        holder.itemPrescriptionViewDosageEt!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Empty text is never saved, so clearing the field keeps whatever value was saved
            // before. The row's current position is written, and the cast needs the
            // RecyclerView's context to be a PrescriptionSaveActivity.
            override fun afterTextChanged(s: Editable) {
                if (!holder.filling && "" != s.toString()) {
                    (mContext as PrescriptionSaveActivity?)!!.saveEditData(
                        holder.adapterPosition,
                        s.toString()
                    )
                }
            }
        })
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 1 when commodity passes isNotNullOrEmpty, so the row needs the trade-name,
        // vendor and spec views.
        return if (mDataList[position].commodity.isNotNullOrEmpty()) 1 else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val drug = mDataList[position]
        val selected = drug.selected
        // The typed dose where there is one, else the computed one; filled without the row's watcher saving it.
        holder.filling = true
        holder.itemPrescriptionViewDosageEt!!.setText(drug.trueDosage ?: drug.result)
        holder.filling = false
        // When mInterval is true this branch is skipped and the interval view keeps the visibility
        // set by its layout.
        if (!mInterval) {
            holder.itemPrescriptionViewIntervalTv!!.visibility = View.VISIBLE
            holder.itemPrescriptionViewIntervalTv!!.text = mDataList[position].interval
        }
        holder.itemPrescriptionViewNameTv!!.text = mDataList[position].name
        holder.itemPrescriptionViewRouteTv!!.text = mDataList[position].route
        holder.itemPrescriptionViewTimeTv!!.text = mDataList[position].time
        holder.itemPrescriptionViewMgTv!!.text = mDataList[position].unit2
        holder.itemPrescriptionViewRemarkTv!!.text = mDataList[position].remark1
        // Reset to GONE first because holders are recycled; remark2 is then shown only if it is
        // non-empty and the row is not the last. With 3 rows, index 2 never shows it.
        holder.itemPrescriptionViewRemark2Tv!!.visibility = View.GONE
        if (mDataList[position].remark2 != null && "" != mDataList[position].remark2) {
            if (position != mDataList.size - 1) {
                holder.itemPrescriptionViewRemark2Tv!!.visibility = View.VISIBLE
                holder.itemPrescriptionViewRemark2Tv!!.text = mDataList[position].remark2
            }
        }

        // Any exception in this block ends the bind at that point with nothing reported, and the
        // steps after it are not done for this row.
        try {
            if (drug.commodity.isNotNullOrEmpty()) {
                // selected indexes into commodity, and updateTradeDrug writes it.
                val commodity = drug.commodity[selected]
                if (commodity.isFav == 1) {
                    holder.ivFav.visibility = View.VISIBLE
                } else {
                    holder.ivFav.visibility = View.GONE
                }
                if (commodity.icon.isNotNullOrEmpty()) {
                    holder.ivSource.visibility = View.VISIBLE
                    Glide.with(context).load(commodity.icon).into(holder.ivSource)
                } else {
                    holder.ivSource.visibility = View.GONE
                }
                holder.tvTradeName.text = drug.commodity[selected].tradeName
                holder.tvVendor.text = drug.commodity[selected].vendor
                holder.tvSpec.text = drug.commodity[selected].spec
                // The selection arrow appears only when there is more than one commodity to choose
                // from.
                if (drug.commodity.size == 1) {
                    holder.ivSelect!!.visibility = View.GONE
                } else {
                    holder.ivSelect!!.visibility = View.VISIBLE
                }
            }
            // The lambdas capture the position and drug from this bind; a later bind of the same
            // holder replaces them.
            holder.drugContainer.setOnClickListener {
                callback.onChangeDrug(position, drug)
            }
            holder.tvSpec.setOnClickListener {
                callback.onChangeDrug(position, drug)
            }
            holder.tvVendor.setOnClickListener {
                callback.onChangeDrug(position, drug)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    fun updateDrugs(drugs: List<PrescriptionEventBean.ListBean>) {
        mDataList = drugs
        notifyDataSetChanged()
    }
    /**
     * Does the same as updateDrugs.
     */
    fun setReccipeDrug(drugs: List<PrescriptionEventBean.ListBean>){
        mDataList = drugs
        notifyDataSetChanged()
    }
    /**
     * Mutates the element in the current list, then rebinds only that row so it shows the
     * commodity at the new index.
     */
    fun updateTradeDrug(position: Int, selected: Int) {
        mDataList[position].selected = selected
        notifyItemChanged(position)
    }

    /**
     * Looks up each view once per holder. ivFav and ivSource are cast to non-null types, so holder
     * creation throws if either layout lacks them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemPrescriptionViewNameTv: TextView? =
            itemView.findViewById<View>(R.id.item_prescription_view_name_tv) as TextView?
        var itemPrescriptionViewDosageEt: EditText? =
            itemView.findViewById<View>(R.id.item_prescription_view_dosage_et) as EditText?
        var itemPrescriptionViewRouteTv: TextView? =
            itemView.findViewById<View>(R.id.item_prescription_view_route_tv) as TextView?
        var itemPrescriptionViewTimeTv: TextView? =
            itemView.findViewById<View>(R.id.item_prescription_view_time_tv) as TextView?
        var itemPrescriptionViewRemarkTv: TextView? =
            itemView.findViewById<View>(R.id.item_prescription_view_remark_tv) as TextView?
        var itemPrescriptionViewRemark2Tv: TextView? =
            itemView.findViewById<View>(R.id.item_prescription_view_remark2_tv) as TextView?
        var itemPrescriptionViewIntervalTv: TextView? =
            itemView.findViewById<View>(R.id.item_prescription_view_interval_tv) as TextView?
        var itemPrescriptionViewMgTv: TextView? =
            itemView.findViewById<View>(R.id.item_prescription_view_mg_tv) as TextView?
        var ivSelect: ImageView? =
            itemView.findViewById<View>(R.id.ivSelect) as ImageView?
        var ivFav: ImageView = itemView.findViewById<View>(R.id.ivFav) as ImageView
        var ivSource: ImageView = itemView.findViewById<View>(R.id.ivSource) as ImageView
        lateinit var tvTradeName: TextView
        lateinit var tvSpec: TextView
        lateinit var tvVendor: TextView
        lateinit var drugContainer: LinearLayout
        /**
         * Only true while onBindViewHolder calls setText, so the watcher skips saving a value that
         * came from the data.
         */
        var filling = false


        /**
         * Lookups that throw are swallowed, which leaves the later lateinit fields unassigned;
         * reading those fields then throws, and in onBindViewHolder that happens inside its try
         * block.
         */
        init {
            try {
                tvTradeName = itemView.findViewById<View>(R.id.tvTradeName) as TextView
                tvSpec = itemView.findViewById<View>(R.id.tvSpec) as TextView
                tvVendor = itemView.findViewById<View>(R.id.tvVendor) as TextView
                drugContainer = itemView.findViewById<View>(R.id.drugContainer) as LinearLayout
            } catch (e: java.lang.Exception) {
            }
        }
    }
}
