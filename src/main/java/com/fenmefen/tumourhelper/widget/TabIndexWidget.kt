/*
 * Draws a row of page-indicator dots in which the current page is shown as a wider pill shape in a
 * second color. Sizes and colors come from XML attributes with dp-based defaults, and are fixed
 * once the paints are built in the constructor. onMeasure sizes the view from the dot count, the
 * radius and the pill width, and onDraw lays the dots out on a grid of 4 radii per dot. The
 * current index changes either directly through setCurrentIndex or through a ViewPager listener,
 * and each change only triggers a redraw.
 */
package com.fenmefen.tumourhelper.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.fenmefen.tumourhelper.R

/**
 *@用途：显示当前页面的进度条
 */


const val DEFAUTL_INDEX_COLOR = Color.LTGRAY

const val DEFAUTL_CUR_INDEX_COLOR = Color.RED

const val DEFUALT_INDEX_RADIUS = 10

const val DEFUALT_CUR_INDEX_RADIUS = 10

const val DEFUALT_CUR_INDEX_WIDTH = 10

const val DEFAULT_INDEX_COUNT = 3

const val DEFAULT_INDEX_RADIUS=10

/**
 * Converts a dp count to pixels using the screen density, so 10 becomes 10.0 at density 1.0 and
 * 30.0 at density 3.0.
 */
fun Context.dp2val(dpVal:Int):Float{
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpVal.toFloat(),resources.displayMetrics)
}
/**
 * The attribute set is required, so this view is only built from a layout or with explicit
 * attributes.
 */
class TabIndexWidget(context: Context,attr: AttributeSet):View(context,attr){
    /**
    * @param curIndex :store the current index
    * @param indexColor:store the index color
    * @param indexRadius:the radius of the index circle
    */
    var curIndex:Int=0
    var indexCount=0
    var indexColor:Int = 0
    var curIndexColor=0
    var indexRadius:Int=0
    var curIndexRadius:Int=0
    var curIndexWidth:Int=0
    var indexPaint: Paint
    var curIndexPaint: Paint

    /**
     * Colors and radii are read here before the paints are created, because each paint copies its
     * color at construction; later changes to indexColor or curIndexColor do not recolor it.
     */
    init{
        val array=context.obtainStyledAttributes(attr, R.styleable.TabIndexWidget);
        curIndex = array.getInt(R.styleable.TabIndexWidget_cur_index,0)
        indexCount= array.getInt(R.styleable.TabIndexWidget_index_count, DEFAULT_INDEX_COUNT)
        indexColor=array.getColor(R.styleable.TabIndexWidget_index_color,Color.LTGRAY)
        curIndexColor=array.getColor(R.styleable.TabIndexWidget_cur_index_color,Color.RED)
        // Each size attribute is read as a pixel size and its default is passed through dp2val, so the
        // default of 10 ends up as 10dp in pixels (20 at density 2.0).
        indexRadius= array.getDimensionPixelSize(R.styleable.TabIndexWidget_index_radius,
            context.dp2val(
                DEFAULT_INDEX_RADIUS
            ).toInt()
        )
        curIndexRadius= array.getDimensionPixelSize(R.styleable.TabIndexWidget_cur_index_radius, context.dp2val(DEFUALT_CUR_INDEX_RADIUS).toInt())
        curIndexWidth=array.getDimensionPixelSize(R.styleable.TabIndexWidget_cur_index_width,
            context.dp2val(DEFUALT_CUR_INDEX_WIDTH).toInt())
        indexPaint=Paint().apply {
            this.color= indexColor
            isAntiAlias=true
        }
        curIndexPaint=Paint().apply {
            this.color= curIndexColor
            isAntiAlias=true
        }
    }
    /**
     * Only onPageSelected acts, so the pill jumps to the new page once it is selected rather than
     * sliding while the user drags.
     */
    fun setViewPager(viewPager: ViewPager){
        viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
            override fun onPageSelected(position: Int) {
                setCurrentIndex(position)
            }
            override fun onPageScrollStateChanged(state: Int) {
            }

            })
    }


    override fun onDraw(canvas: Canvas){
        // Shifting by the padding lets every draw call use coordinates measured from the content's
        // top-left corner.
        canvas.translate(paddingLeft.toFloat(),paddingTop.toFloat())
        drawIndex(canvas)
        // The pill is drawn after the dots so that it covers the plain dot at curIndex.
        drawCurIndex(canvas)


    }
    private fun drawIndex(canvas: Canvas) {
        //draw the index dots; those after the current index are shifted by the current index's width
        for (i in 0..curIndex) {
            canvas.drawCircle(
                ((4*i+1) * indexRadius).toFloat(),
                indexRadius.toFloat(),
                indexRadius.toFloat(),
                indexPaint
            )
        }
        for(i in (curIndex+1) until indexCount) {
            canvas.drawCircle(
                ((4*i+1) * indexRadius+curIndexWidth).toFloat(),
                indexRadius.toFloat(),
                indexRadius.toFloat(),
                indexPaint
            )
        }

    }
    private fun drawCurIndex(canvas: Canvas){
        //draw the current index as two circles joined by a rectangle

        val start=(4*curIndex+1) * indexRadius
        canvas.drawCircle(
            start.toFloat(),
            indexRadius.toFloat(),
            indexRadius.toFloat(),
            curIndexPaint
        )
        // The rectangle spans from the first cap's center to the second's and is 2 radii tall, so
        // with the two circles it forms one rounded bar whose length is curIndexWidth plus a
        // diameter.
        canvas.drawRect(Rect(start -0,0,
            start +curIndexWidth,indexRadius*2),curIndexPaint)
        canvas.drawCircle(
            (start + curIndexWidth).toFloat(),
            indexRadius.toFloat(),
            indexRadius.toFloat(),
            curIndexPaint
        )

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored. The last dot's center sits at (4(n-1)+1)·r + w and its
        // right edge at (4n-2)·r + w. With n=3, r=20 and w=20, the content width is 220 and the
        // height is 40, plus padding.
        setMeasuredDimension(paddingLeft+paddingRight+(indexCount*4-2)* indexRadius+curIndexWidth,
            paddingTop+paddingBottom+indexRadius*2)
    }
    /**
     * No bounds check is made, and the value is used as given in the drawing arithmetic.
     */
    fun setCurrentIndex(curIndex:Int){
        this@TabIndexWidget.curIndex=curIndex
        invalidate()
    }
    /**
     * Sets how many dots drawIndex lays out and then requests a redraw.
     */
    fun setTotalIndx(size:Int){
        this@TabIndexWidget.indexCount =size
        invalidate()
    }

}
