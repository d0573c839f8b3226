/*
 * Loads the user's credit and profile with the cached token and reports them to an optional
 * listener, code 1 for credit and code 2 for the user. Credit is served from the cache first and
 * then refreshed from the network, so the listener can receive code 1 twice in one call.
 */
package com.fenmefen.tumourhelper.model

import android.annotation.SuppressLint
import android.content.Context

import com.fenmefen.tumourhelper.bean.CreditAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.bean.UserInfoAck
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.network.getMyCredit
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MineModel(
    val context: Context,
    val mListener: IInternetDataListener? = null
) {

    val mCache = ACache.get()

    @SuppressLint("CheckResult")
    fun getCreditInfo() {

        try {
            // A missing or mistyped "jf_ack" entry, or a null listener, throws here and is
            // swallowed, so the cached step is skipped quietly and the network request still runs.
            val cacheAck = mCache.getAsObject("jf_ack") as CreditAck
            mListener!!.onDataSuccess(cacheAck,1)
        } catch (e: Exception) {
        }


        val token = mCache.getAsString("user")
        getMyCredit(token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CreditAck> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: CreditAck) {
                    // A successful reply refreshes both the total under "jf" and the full ack,
                    // which the next call reads back as its cached value.
                    if (t.success == 1) {
                        mCache.put("jf", t.total)
                        mCache.put("jf_ack", t)
                        mListener!!.onDataSuccess(t,1)
                    }
                }

                override fun onError(e: Throwable) {
                    val message = e.localizedMessage
                    // Errors are only logged; the listener hears nothing on failure.
                    li(message)
                }
            })

    }

    /**
     * bean用于请求
     * ack用于解析
     */
    @SuppressLint("CheckResult")
    fun getUserInfo() {

        val token = mCache.getAsString("user")

        val tokenBean = TokenBean(token)

        LeanCloudService7.getService()
            .getUserInfo(requestBody(tokenBean))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturn { UserInfoAck(0) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // data is checked for null before use, so the error fallback and empty replies
                // never reach the listener.
                if (it.success == 1 && it.data != null) {
                    val data = it.data
                    mListener!!.onDataSuccess(data.user,2)
                }
            }

    }

}
