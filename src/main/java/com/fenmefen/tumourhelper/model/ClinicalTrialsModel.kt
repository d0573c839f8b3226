/*
 * Wraps a Context that must be the SettingApplication, takes its DAO session and an ACache
 * instance at construction, and declares a listener interface for passing back loaded trials or a
 * failure.
 */
package com.fenmefen.tumourhelper.model

import android.content.Context
import com.fenmefen.greendao.DaoSession
import com.fenmefen.tumourhelper.entity.Trial
import com.fenmefen.tumourhelper.main.application.SettingApplication
import com.fenmefen.tumourhelper.utils.ACache

class ClinicalTrialsModel(val context: Context) {
    /**
     * Reading this before setTialLoadListener or a direct assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnTrialLoadListener
    private val daoSession: DaoSession
    private val mCache: ACache

    init {
        // Any other Context, such as an Activity, fails here with ClassCastException.
        val settingApplication = context as SettingApplication
        daoSession = settingApplication.getDaoSession()
        mCache = ACache.get()
    }

    fun setTialLoadListener(listener: OnTrialLoadListener) {
        this.listener = listener
    }

    interface OnTrialLoadListener {
        /**
         * Both the list and each of its elements may be null.
         */
        fun onClinicalTrialLoad(trials: List<Trial?>?)
        fun onClinicalTrialLoadFail()
    }
}
