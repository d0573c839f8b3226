/*
 * Shows a body diagram in which twelve limb segments can be marked removed, and displays how much
 * of a total area is left. Tapping a segment image toggles its flag in onClick. Removing an upper
 * segment also clears the segments below it on that limb, and a lower segment can only be toggled
 * while its parent is present. After each tap, updateUi swaps every segment's drawable to match
 * its flag, then updateArea subtracts each removed segment's fixed share of area and writes the
 * result to the text view.
 */
package com.fenmefen.tumourhelper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenmefen.tumourhelper.R
import java.text.DecimalFormat

/**
 * The (Context, AttributeSet) constructor is the form the layout inflater calls when this widget
 * is declared in XML. The class is its own click listener, so one onClick serves every segment
 * image.
 */
class HumanAreaCacularor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), View.OnClickListener {
    /**
     * Holds the remaining-area text. It is written in initViews and updateArea.
     */
    lateinit var tvLeftArea: TextView
    /**
     * Registered for clicks in setClick but has no branch in onClick, so tapping it changes no
     * flag and only redraws the images and recomputes the area.
     */
    lateinit var ivBody: ImageView
    lateinit var ivLeftArm: ImageView
    lateinit var ivLeftSmallArm: ImageView
    lateinit var ivLeftHand: ImageView
    lateinit var ivLeftLeg: ImageView
    lateinit var ivLeftSmallLeg: ImageView
    lateinit var ivLeftFoot: ImageView
    lateinit var ivRightArm: ImageView
    lateinit var ivRightSmallArm: ImageView
    lateinit var ivRightHand: ImageView
    lateinit var ivRightLeg: ImageView
    lateinit var ivRightSmallLeg: ImageView
    lateinit var ivRightFoot: ImageView
    /**
     * Total area to deduct from. At 0, updateArea does nothing, so the text only changes once this
     * is set to a non-zero value and a tap or an external updateArea call follows.
     */
    var area = 0f
    /**
     * Each has flag is true while that segment is present and turns false when it is marked
     * removed. All twelve start present.
     */
    var hasLeftArm = true
    var hasLeftSmallArm = true
    var hasLeftHand = true
    var hasLeftLeg = true
    var hasLeftSmallLeg = true
    var hasLeftFoot = true
    var hasRightArm = true
    var hasRightSmallArm = true
    var hasRightHand = true
    var hasRightLeg = true
    var hasRightSmallLeg = true
    var hasRightFoot = true
    /**
     * Binds the fields by id from the inflated layout. This has to run before setClick and
     * updateUi, because those read the lateinit fields.
     */
    private fun initViews(widgetView: View) {
        tvLeftArea = widgetView.findViewById<View>(R.id.bsa_more_surplus_tv) as TextView
        ivBody = widgetView.findViewById<View>(R.id.bsa_body_main_iv) as ImageView
        ivLeftArm = widgetView.findViewById<View>(R.id.bsa_l_up_hand_iv) as ImageView
        ivLeftSmallArm = widgetView.findViewById<View>(R.id.bsa_l_i_hand_iv) as ImageView
        ivLeftHand = widgetView.findViewById<View>(R.id.bsa_l_hand_iv) as ImageView
        ivRightArm = widgetView.findViewById<View>(R.id.bsa_r_up_hand_iv) as ImageView
        ivRightSmallArm = widgetView.findViewById<View>(R.id.bsa_r_i_hand_iv) as ImageView
        ivRightHand = widgetView.findViewById<View>(R.id.bsa_r_hand_iv) as ImageView
        ivLeftLeg = widgetView.findViewById<View>(R.id.bsa_l_b_leg_iv) as ImageView
        ivLeftSmallLeg = widgetView.findViewById<View>(R.id.bsa_l_s_leg_iv) as ImageView
        ivLeftFoot = widgetView.findViewById<View>(R.id.bsa_l_foot_iv) as ImageView
        ivRightLeg = widgetView.findViewById<View>(R.id.bsa_r_b_leg_iv) as ImageView
        ivRightSmallLeg = widgetView.findViewById<View>(R.id.bsa_r_s_leg_iv) as ImageView
        ivRightFoot = widgetView.findViewById<View>(R.id.bsa_r_foot_iv) as ImageView
        // Runs at construction, while area is still its default 0f, so the text starts as
        // Float.toString output rather than in the two-decimal format updateArea uses.
        tvLeftArea.setText(area.toString())
    }

    /**
     * Recomputes the text from area and the twelve flags. It reads no earlier result, so calling
     * it again gives the same text for the same state.
     */
    fun updateArea() {
        if (area == 0f) {
            return
        }
        // Every deduction is a share of the full area, never of remainingArea, so the shares add up.
        // With area 2.00 and the left arm removed (arm, small arm and hand: 6+4+3 = 13%), 2.00 -
        // 0.26 = 1.74. With all twelve parts removed (26% for arms, 42% for legs), 32% remains, so
        // 2.00 gives 0.64.
        var remainingArea = area
        //arm 6%
        if (!hasLeftArm) {
            remainingArea -= (area * 0.06).toFloat()
        }
        //smallArm 4%
        if (!hasLeftSmallArm) {
            remainingArea -= (area * 0.04).toFloat()
        }
        // hand 3%
        if (!hasLeftHand) {
            remainingArea -= (area * 0.03).toFloat()
        }
        if (!hasRightArm) {
            remainingArea -= (area * 0.06).toFloat()
        }
        if (!hasRightSmallArm) {
            remainingArea -= (area * 0.04).toFloat()
        }
        if (!hasRightHand) {
            remainingArea -= (area * 0.03).toFloat()
        }
        // leg 12%
        if (!hasLeftLeg) {
            remainingArea -= (area * 0.12).toFloat()
        }
        //smallLeg 6%
        if (!hasLeftSmallLeg) {
            remainingArea -= (area * 0.06).toFloat()
        }
        /// foot 3%
        if (!hasLeftFoot) {
            remainingArea -= (area * 0.03).toFloat()
        }
        if (!hasRightLeg) {
            remainingArea -= (area * 0.12).toFloat()
        }
        if (!hasRightSmallLeg) {
            remainingArea -= (area * 0.06).toFloat()
        }
        if (!hasRightFoot) {
            remainingArea -= (area * 0.03).toFloat()
        }
        // The "0.00" pattern always shows two fraction digits, for example 1.7400001f gives 1.74.
        // DecimalFormat uses the default locale's symbols, so the separator can differ by device.
        val format = "0.00"
        val decimalFormat = DecimalFormat(format)
        val areaValue = decimalFormat.format(remainingArea)
        tvLeftArea.setText(areaValue)
    }

    /**
     * Dispatches by the id of the tapped view, which means each image needs a distinct id in the
     * layout.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            // Cascade on removal only. Turning the left arm off clears the small arm and hand too,
            // but turning it back on leaves them removed, and they must be re-enabled one at a
            // time, parent first.
            ivLeftArm.id -> {
                hasLeftArm = !hasLeftArm
                if (!hasLeftArm) {
                    hasLeftSmallArm = false
                    hasLeftHand = false
                }
            }
            // Ignored while the upper arm is removed, so a forearm cannot come back without its
            // parent. Removing it also clears the hand.
            ivLeftSmallArm.id -> if (hasLeftArm) {
                hasLeftSmallArm = !hasLeftSmallArm
                if (!hasLeftSmallArm) {
                    hasLeftHand = false
                }
            }
            // The hand toggles only while the small arm is present. Because it is the end of the
            // chain, toggling it affects nothing else.
            ivLeftHand.id -> if (hasLeftSmallArm) {
                hasLeftHand = !hasLeftHand
            }
            // The leg chain follows the arm pattern. Removing the leg clears the small leg and
            // foot, and each lower part needs its parent present to toggle.
            ivLeftLeg.id -> {
                hasLeftLeg = !hasLeftLeg
                if (!hasLeftLeg) {
                    hasLeftSmallLeg = false
                    hasLeftFoot = false
                }
            }
            ivLeftSmallLeg.id -> if (hasLeftLeg) {
                hasLeftSmallLeg = !hasLeftSmallLeg
                if (!hasLeftSmallLeg) {
                    hasLeftFoot = false
                }
            }
            ivLeftFoot.id -> if (hasLeftSmallLeg) {
                hasLeftFoot = !hasLeftFoot
            }
            // The right arm and right leg chains mirror the left ones, with the same cascade on
            // removal and the same parent guards.
            ivRightArm.id -> {
                hasRightArm = !hasRightArm
                if (!hasRightArm) {
                    hasRightSmallArm = false
                    hasRightHand = false
                }
            }
            ivRightSmallArm.id -> if (hasRightArm) {
                hasRightSmallArm = !hasRightSmallArm
                if (!hasRightSmallArm) {
                    hasRightHand = false
                }
            }
            ivRightHand.id -> if (hasRightSmallArm) {
                hasRightHand = !hasRightHand
            }
            ivRightLeg.id -> {
                hasRightLeg = !hasRightLeg
                if (!hasRightLeg) {
                    hasRightSmallLeg = false
                    hasRightFoot = false
                }
            }
            ivRightSmallLeg.id -> if (hasRightLeg) {
                hasRightSmallLeg = !hasRightSmallLeg
                if (!hasRightSmallLeg) {
                    hasRightFoot = false
                }
            }
            ivRightFoot.id -> if (hasRightSmallLeg) {
                hasRightFoot = !hasRightFoot
            }
        }
        // Both refreshes run after every tap, even one matching no branch. The flags are final by
        // this point, so the drawables and the area always reflect the same state.
        updateUi()
        updateArea()
    }

    /**
     * Sets every segment's image from its flag on each call, so any flags changed by a cascade are
     * redrawn as well.
     */
    private fun updateUi() {
        ivLeftArm.setImageResource(if (hasLeftArm) R.drawable.xk_l_up_hand else R.drawable.xk_l_up_hand_cancel)
        ivLeftSmallArm.setImageResource(if (hasLeftSmallArm) R.drawable.xk_l_i_hand else R.drawable.xk_l_i_hand_cancel)
        ivLeftHand.setImageResource(if (hasLeftHand) R.drawable.xk_l_hand else R.drawable.xk_l_hand_cancel)
        ivLeftLeg.setImageResource(if (hasLeftLeg) R.drawable.xk_l_b_leg else R.drawable.xk_l_b_leg_cancel)
        ivLeftSmallLeg.setImageResource(if (hasLeftSmallLeg) R.drawable.xk_l_s_leg else R.drawable.xk_l_s_leg_cancel)
        ivLeftFoot.setImageResource(if (hasLeftFoot) R.drawable.xk_l_foot else R.drawable.xk_l_foot_cancel)
        ivRightArm.setImageResource(if (hasRightArm) R.drawable.xk_r_up_hand else R.drawable.xk_r_up_hand_cancel)
        ivRightSmallArm.setImageResource(if (hasRightSmallArm) R.drawable.xk_r_i_hand else R.drawable.xk_r_i_hand_cancel)
        ivRightHand.setImageResource(if (hasRightHand) R.drawable.xk_r_hand else R.drawable.xk_r_hand_cancel)
        ivRightLeg.setImageResource(if (hasRightLeg) R.drawable.xk_r_b_leg else R.drawable.xk_r_b_leg_cancel)
        ivRightSmallLeg.setImageResource(if (hasRightSmallLeg) R.drawable.xk_r_s_leg else R.drawable.xk_r_s_leg_cancel)
        ivRightFoot.setImageResource(if (hasRightFoot) R.drawable.xk_r_foot else R.drawable.xk_r_foot_cancel)
    }

    /**
     * The body image and all twelve segment images share this listener.
     */
    private fun setClick() {
        ivBody.setOnClickListener(this)
        ivLeftArm.setOnClickListener(this)
        ivLeftSmallArm.setOnClickListener(this)
        ivLeftHand.setOnClickListener(this)
        ivRightArm.setOnClickListener(this)
        ivRightSmallArm.setOnClickListener(this)
        ivRightHand.setOnClickListener(this)
        ivLeftLeg.setOnClickListener(this)
        ivLeftSmallLeg.setOnClickListener(this)
        ivLeftFoot.setOnClickListener(this)
        ivRightLeg.setOnClickListener(this)
        ivRightSmallLeg.setOnClickListener(this)
        ivRightFoot.setOnClickListener(this)
    }

    init {
        // Inflating with a null root means the layout root's layout_ attributes are not applied.
        // addView then gives the root this LinearLayout's default layout params.
        val widgetView: View = LayoutInflater.from(context).inflate(R.layout.widget_area_human, null)
        // Views are bound before listeners are attached, and attaching a listener reads the
        // lateinit fields, so swapping these two calls would throw.
        initViews(widgetView)
        setClick()
        addView(widgetView)
    }
}
