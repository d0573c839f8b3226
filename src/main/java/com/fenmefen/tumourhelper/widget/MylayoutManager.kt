/*
 * Lays out every adapter item in a single pass, placing each child where the previous one ended on
 * both axes. The result is a diagonal staircase. Each position's Rect is cached in itemFrames, and
 * the same Rect object is reused on later layout passes.
 */
package com.fenmefen.tumourhelper.widget

import android.graphics.Rect
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

public class MylayoutManager : RecyclerView.LayoutManager() {
    // 保存条目的空间所对应的位置
    var itemFrames: SparseArrayCompat<Rect> = SparseArrayCompat<Rect>()

    /**
     * Children that lack their own layout params get wrap_content in both dimensions.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 真正向窗口界面添加条目
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // With no items there is nothing to place, so the method returns before any views are
        // scrapped.
        if (itemCount <= 0) return

        // 移除界面上所有的条目
        detachAndScrapAttachedViews(recycler!!);
        // Both offsets grow by each item's decorated size. For example, items of 100x50 and 80x40
        // land at (0,0,100,50) and (100,50,180,90).
        var offsetX = 0
        var offsetY = 0
        //获取list条目的数量
        val itemCount = itemCount
        // 将条目一个一个的添加到父布局上
        for (i in 0 until itemCount) {
            // 获取该位置的条目
            val viewForPosition = recycler.getViewForPosition(i)
            // 添加到当前的父控件上（RecyclerView）
            addView(viewForPosition)
            // 测量条目
            measureChildWithMargins(viewForPosition, 0, 0)
            // 获取条目的测量的高度
            val measuredHeight = getDecoratedMeasuredHeight(viewForPosition)
            // 获取条目的测量的宽度
            val measuredWidth = getDecoratedMeasuredWidth(viewForPosition)

            // 获取之前保存条目位置的Rect（距离左边和上边的位置）
            var rect: Rect?
            try {
                rect = itemFrames.get(i)
            } catch (e: Exception) {
                rect = Rect();
            }

            // A position that has never been laid out has no cached Rect, so a new one is made
            // here and stored below.
            if (rect == null){// 第一次进来的时候这里是空的，所以重新new出来一个进行存储
                rect = Rect();
            }

            // The cached Rect is reset to the current offsets, so only the object is reused and
            // never its old coordinates.
            rect.set(offsetX, offsetY, offsetX + measuredWidth, offsetY + measuredHeight);
            layoutDecorated(viewForPosition, rect.left, rect.top, rect.right, rect.bottom)
            offsetX += measuredWidth;
            offsetY += measuredHeight;

            // 存储当前的位置信息rect
            itemFrames.put(i, rect);
        }
    }
}
