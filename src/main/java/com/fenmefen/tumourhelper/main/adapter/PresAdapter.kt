/*
 * Shows a list of prescription articles and passes the current search keyword to each row. A tap
 * opens the prescription viewer when the cached verification status passes, and the certification
 * result screen otherwise. The list is always replaced as a whole: either through setPresList, or
 * through update, which first maps PrescriptionHeadline items into ArticlePres. listener is
 * lateinit and is called on the verified tap path, so it must be assigned before such a tap.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ArticlePres
import com.fenmefen.tumourhelper.main.activity.CertificationResultActivity
import com.fenmefen.tumourhelper.main.activity.PresViewerActivity
import com.fenmefen.tumourhelper.main.viewHolder.NewPresViewHolder
import com.fenmefen.tumourhelper.network.model.PrescriptionHeadline
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.UserVerifyUtil

class PresAdapter (val context: Context) : RecyclerView.Adapter<NewPresViewHolder>() {

    private val presList = arrayListOf<ArticlePres>()
    val mCache = ACache.get()
    lateinit var listener : OnArticlePresClickListener
    /**
     * Read at bind time, so a new keyword only shows on rows bound after it is set.
     */
    var keyword = ""

    interface OnArticlePresClickListener {
        fun onPres(pres: ArticlePres)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewPresViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_pres,parent,false)
        val holder = NewPresViewHolder(view)
        return holder
    }

    override fun onBindViewHolder(
        holder: NewPresViewHolder,
        position: Int
    ) {
        val keyword = keyword
        holder.keyword = keyword
        val pres = presList[position]
        holder.setPres(pres, keyword)

        holder.itemView.setOnClickListener {
            // The verification status is read from the cache on every tap, so a change to it
            // applies without rebinding the rows.
            if (UserVerifyUtil.isVerifyByResult(ACache.get().getAsString("doctor_verify"))) {
                // The listener is told about the tap before the viewer activity starts.
                listener.onPres(pres)
                val intent = Intent(context, PresViewerActivity::class.java)
                intent.putExtra("presId", pres.id)
                intent.putExtra("pres", pres)
                context.startActivity(intent)
            } else {
                ActivityUtil.startActivity(context, CertificationResultActivity::class.java, false)
            }

        }
    }

    override fun getItemCount(): Int {
        return presList.size
    }
    fun setPresList(presList: List<ArticlePres>) {
        // Items are copied into the adapter's own list, so later changes to the caller's list do
        // not affect it. notifyDataSetChanged then redraws every row.
        this.presList.clear()
        this.presList.addAll(presList)
        notifyDataSetChanged()
    }

    fun update(presList: List<PrescriptionHeadline>) {
        val articlePresList: List<ArticlePres> = presList.map {
            // presName fills two constructor slots. The remaining fields are filled with an empty
            // string, zeros and null.
            ArticlePres(it.id, it.presName, it.cancer, it.tag, it.presName, "", 0,
                0, 0, 0, it.prescriptionVersion, 0, null)
        }
        setPresList(articlePresList)
    }

}
