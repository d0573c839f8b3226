/*
 * Binds one cancer category row of the favorites list and manages a version badge on it. setCancer
 * fills the title, enables the row for favorite cancers and shows the badge when the cancer's
 * version is newer than the one cached under "<name>_version". Tapping the row opens
 * CancerActivity for that cancer, stores its current version in the cache and hides the badge, so
 * later binds keep it hidden until the version changes. setCancer must run before showIcon or any
 * tap, because both read the lateinit cancer.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.FavorCancer
import com.fenmefen.tumourhelper.main.activity.CancerActivity
import com.fenmefen.tumourhelper.utils.ACache

//收藏夹分类栏
class CancersGroupViewHolder(val itemView: View) {
    private var cancerName = ""
    private val icon: ImageView = itemView.findViewById(R.id.home_favorite_group_icon)
    private val moreIcon: ImageView = itemView.findViewById(R.id.home_favorite_group_more)
    private val title: TextView = itemView.findViewById(R.id.home_favorite_group_title)
    private val version: TextView = itemView.findViewById(R.id.home_favorite_group_version)
    private val context: Context = itemView.context
    private lateinit var cancer: FavorCancer
    private var curVersion = ""
    private val mCache: ACache = ACache.get()

    fun setCancer(cancer: FavorCancer) {
        this.cancer = cancer
        this.cancerName = cancer.cancer
        title.text = cancer.cancer
        version.visibility = View.GONE
        // Only isFavoriteCancer 0 disables the row; any other value enables it, but the badge
        // logic below runs only for 1.
        if (cancer.isFavoriteCancer == 0) {
            itemView.isEnabled = false
            moreIcon.visibility = View.GONE
        } else {
            itemView.isEnabled = true
            moreIcon.visibility = View.VISIBLE
        }
        //获取本地缓存的当前点击的cancer version
        val cacheVersion = mCache.getAsString("${cancerName}_version")
        if (cancer.isFavoriteCancer == 1) {
            // The badge shows when nothing is cached for this cancer, or when the version sorts
            // after the cached one. Digit runs are compared as numbers, so "10.0" > "9.0".
            if (cacheVersion.isNullOrEmpty() || isNewerVersion(cancer.version, cacheVersion)) {
                version.visibility = View.VISIBLE
            }
            // An empty version hides the badge even when nothing was cached, because this check
            // runs after the one above.
            if (cancer.version.isNotEmpty()) {
                version.text = "NCCN ${cancer.version}"
            } else {
                version.visibility = View.GONE
            }
        }
    }

    fun showIcon() {
        val id = getCancerIcon(cancer)
        icon.setImageResource(id)
        icon.visibility = View.VISIBLE
    }

    fun hideIcon() {
        icon.visibility = View.INVISIBLE
    }

    /**
     * Splits both strings into alternating digit and non-digit runs and compares them pair by
     * pair. Digit runs are compared by length after stripping leading zeros, then by text, and
     * other runs are compared by text alone. For "2.10" against "2.9" the runs are [2, ., 10] and
     * [2, ., 9]; the third pair differs in length, 2 > 1, so the result is true. If all shared
     * runs match, the string with more runs counts as newer, so "3.1" beats "3".
     */
    private fun isNewerVersion(a: String, b: String): Boolean {
        val x = Regex("\\d+|\\D+").findAll(a).map { it.value }.toList()
        val y = Regex("\\d+|\\D+").findAll(b).map { it.value }.toList()
        for (i in 0 until minOf(x.size, y.size)) {
            val p = x[i]
            val q = y[i]
            val c = if (p[0].isDigit() && q[0].isDigit()) {
                val m = p.trimStart('0')
                val n = q.trimStart('0')
                if (m.length != n.length) m.length - n.length else m.compareTo(n)
            } else {
                p.compareTo(q)
            }
            if (c != 0) return c > 0
        }
        return x.size > y.size
    }


    init {
        itemView.setOnClickListener {
            val showCancerIntent = Intent(context, CancerActivity::class.java)
            showCancerIntent.putExtra("cancer", cancerName)
            context.startActivity(showCancerIntent)
            mCache.put("${cancerName}_version", cancer.version)
            version.visibility = View.GONE
        }
    }

    /**
     * Categories not listed fall back to cancer_other.
     */
    fun getCancerIcon(cancer: FavorCancer): Int {
        val id = when (cancer.category) {
            "骨和软组织" -> R.drawable.cancer_bone
            "淋巴造血系统" -> R.drawable.cancer_blood
            "泌尿生殖系统" -> R.drawable.cancer_pee
            "妇科" -> R.drawable.women
            "头颈" -> R.drawable.cancer_head
            "皮肤" -> R.drawable.cancer_skin
            "胸部" -> R.drawable.cancer_chest
            "消化道" -> R.drawable.cancer_swallow
            "中枢神经系统" -> R.drawable.cancer_neuro
            else -> R.drawable.cancer_other
        }
        return id
    }

}
