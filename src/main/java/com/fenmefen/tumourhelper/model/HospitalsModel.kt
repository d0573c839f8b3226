/*
 * Loads a hospital list and passes it to a listener, serving the cached copy first. getHospitals
 * reads the reply cached under "hospitals". When city and province are both given, it also fetches
 * from the remote service on a new thread, then caches and delivers any successful reply on the
 * main thread. The listener may therefore fire twice, once or never.
 */
package com.fenmefen.tumourhelper.model

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenmefen.tumourhelper.bean.Hospital
import com.fenmefen.tumourhelper.bean.HospitalAck
import com.fenmefen.tumourhelper.bean.HospitalReq
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.network.provider.AliProvider
import com.fenmefen.tumourhelper.utils.ACache

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HospitalsModel(val context: Context) {

    private val mCache: ACache

    init {
        this.mCache = ACache.get()
    }

    /**
     * This must be assigned before calling getHospitals, which uses it without a check; otherwise
     * the lateinit access throws.
     */
    lateinit var listener: LoadHospitalListener

    interface LoadHospitalListener {
        fun onHospitalsRead(hospitals: List<Hospital>)
    }

    /**
     * With the empty defaults, only the cache is read. One key serves every city, so the cached
     * list may come from an earlier city.
     */
    fun getHospitals(city: String = "", province: String = "") {
        // serve the cached list first, then refresh it from the service
        mCache.getAsString("hospitals")?.let {
            val ack = Gson().fromJson<HospitalAck>(it, object : TypeToken<HospitalAck>() {}.type)
            if (ack.success == 1 && ack.count > 0) {
                listener.onHospitalsRead(ack.hospitals)
            }
        }
        if (city.isNotEmpty() && province.isNotEmpty()) {
            val req = HospitalReq(city, province)
            val body = requestBody(req)
            AliProvider.service.getHospitalsByCity(body)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn({
                        li(this@HospitalsModel, "获取医院列表失败")
                        // This fallback fails the success check below, so an error leaves both the
                        // cache and the listener untouched.
                        HospitalAck(0, 0, arrayListOf<Hospital>())
                    })
                    .subscribe {
                        if (it.success == 1 && it.count > 0) {
                            mCache.put("hospitals", gson(it))
                            listener.onHospitalsRead(it.hospitals)
                        }
                    }
        }
    }
}
