/*
 * Base class for fragments that defer their first load until they are shown.
 * setUserVisibleHint(true) schedules a check on the main thread 200 ms later. That check calls
 * lazyload if the view has been created (isReady) and no load has started yet (hasStart).
 * Subclasses set hasStart themselves when they begin loading by another path.
 */
package com.fenmefen.v7.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment

abstract class LazyFragment : Fragment() {

    var isReady = false

    private var isVisibleToUser = false

    // 该Fragment某一次的搜索关键字。
    var keyword = ""

    var isFirst = false

    // 所有可以惰性加载的Fragment，是否已经开始加载了。
    var hasStart = false

    var isLoaded = false

    private val handler: Handler = Handler(Looper.getMainLooper())
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isReady = true
    }

    abstract fun lazyload()

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            onVisible()
        } else {
            onInvisible()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    protected open fun onVisible() {
        Log.i("LazyLoad","${this.javaClass.simpleName} isReady: ${isReady}")
        handler.postDelayed({
            // hasStart stays true after the first load, so later visibility changes never trigger
            // another lazyload.
            if (hasStart.not() && isReady) {
                hasStart = true
                lazyload()
            }
        }, 200)
    }

    private fun onInvisible() {
    }
}
