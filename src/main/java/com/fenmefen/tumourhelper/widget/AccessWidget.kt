/*
 * A compound LinearLayout that inflates layout_access into itself. Its setValue shows a label, a
 * percentage text and a matching progress bar.
 */
package com.fenmefen.tumourhelper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.fenmefen.tumourhelper.R

class AccessWidget(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    private lateinit var tvContent: TextView
    private lateinit var pbValue: ProgressBar
    private lateinit var tvValue: TextView

    init {
        // attachToRoot is true, so the inflated children become children of this layout, and the
        // later lookups find them.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_access, this, true)

        tvContent = view.findViewById(R.id.tvContent)
        pbValue = view.findViewById(R.id.pbValue)
        tvValue = view.findViewById(R.id.tvValue)
    }

    /**
     * The same value feeds both views. For example, 45 shows "45%" and sets progress 45, which
     * ProgressBar clamps to its own range.
     */
    fun setValue(content: String, value: Int) {
        tvContent.text = content
        tvValue.text = "$value%"
        pbValue.progress = value
    }
}
