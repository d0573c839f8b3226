/*
 * Binds a drug RecommendationHeadline into a list row without calling the base holder's
 * setRecommendation. Cancer, license holder, a labelled approval date, ingredient and tag1 go
 * straight into views. The extra and ingredient containers hide when their text is null or empty.
 * The title is then split across two lines with the same width measurement and splitText cut as
 * the article row.
 */
package com.fenmefen.tumourhelper.ui.viewholder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.common.splitText
import com.fenmefen.tumourhelper.network.model.RecommendationHeadline

class DrugRecommendationHolder(itemView: View) : RecommendationHolder(itemView) {
    private val tvTag :TextView = this.itemView.findViewById(R.id.tag)
    private val tvTag1 : TextView = this.itemView.findViewById(R.id.tag1)

    private val tvExtra : TextView = this.itemView.findViewById(R.id.extra)

    private val tvTitle1 : TextView = this.itemView.findViewById(R.id.tv_headline_1)
    private val tvTitle2 : TextView = this.itemView.findViewById(R.id.tv_headline_2)

    private val tvIngredient : TextView = this.itemView.findViewById(R.id.ingredient)

    private val extraContainer : RelativeLayout = this.itemView.findViewById(R.id.extraContainer)
    private val ingredientContainer : RelativeLayout = this.itemView.findViewById(R.id.ingredient_container)

    private val tvDate: TextView = this.itemView.findViewById(R.id.tv_date)

    override fun setRecommendation(recommendation: RecommendationHeadline) {
        val title = recommendation.title

        tvTag.text = recommendation.cancer
        tvExtra.text = recommendation.licenseHolder

        // The approval date is shown after a fixed label prefix inside the tag1 view.
        tvTag1.text = "批准日期：${recommendation.approvalDate}"

        tvIngredient.text = recommendation.ingredient

        tvTitle1.text = recommendation.title

        if(recommendation.licenseHolder.isNullOrEmpty()){
            extraContainer.visibility = View.GONE
        }else{
            extraContainer.visibility = View.VISIBLE
        }

        if(recommendation.ingredient.isNullOrEmpty()){
            ingredientContainer.visibility = View.GONE
        }else{
            ingredientContainer.visibility = View.VISIBLE
        }

        // The date view shows tag1, not a date field.
        tvDate.text = recommendation.tag1


        var headline1 = ""
        var headline2 = ""

        // Unlike the article row, the title is measured untrimmed and the work waits for a single
        // post rather than two.
        var delimeter = 0

        // Once laid out, split the title into two lines at the first character that overflows the view width
        tvTitle1.post {
                var textLength = title.length
                // Each prefix is measured until one exceeds measuredWidth. For example, overflow
                // at 12 characters gives a delimeter of 11 before splitText.
                for (i in 1..textLength) {
                    var viewWidth = tvTitle1.measuredWidth


                    val width = tvTitle1.paint.measureText(
                        title,
                        0, i
                    )

                    if (width > viewWidth) {
                        delimeter = i - 1
                        break
                    }
                }

                if (delimeter > 0) {
                    delimeter = splitText(title, delimeter)
                    headline1 = title.substring(0, delimeter)
                    headline2 = title.substring(delimeter)
                }
                // When no cut happened, tvTitle1 keeps the full title, and the second line is
                // hidden without clearing its text.
                if (headline2.isNullOrEmpty()) {
                    tvTitle2.visibility = View.GONE
                } else {
                    tvTitle1.text = headline1
                    tvTitle2.text = headline2
                    tvTitle2.visibility = View.VISIBLE
                }
            }
    }

}
