/*
 * Refreshes cached main-page data in the background. startSync starts the IntentService, and
 * onHandleIntent reads user, city and province from ACache and requests the main info with them.
 * It then stores the whole reply as JSON under "main_info" and broadcasts ACTION_SYN_MAINPAGE so
 * that receivers can reload from the cache. A failed request is only logged, with no cache write
 * or broadcast.
 */
package com.fenmefen.tumourhelper.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.network.getMainInfo
import com.fenmefen.tumourhelper.utils.ACache
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmStatic

class SynMainPageService : IntentService("SynMainPageService") {
    private val mCache: ACache = ACache.get()

    override fun onHandleIntent(intent: Intent?) {
        li("onHandleIntent")
        val user = mCache.getAsString("user")
        val city = mCache.getAsString("city")
        val province = mCache.getAsString("province")
        getMainInfo(user, city, province)
                .subscribe(Consumer { ack ->
                    li("got main info")
                    // success == 1 only gates the logging; the cache write and broadcast below run
                    // for every reply, whatever its success value.
                    if (ack.success == 1) {
                        for (cancer in ack.favorite) {
                            li(cancer.cancer)
                        }
                        for (trial in ack.trials) {
                            li(trial.title)
                        }
                    }
                    val synMainPage = Intent(ACTION_SYN_MAINPAGE)
                    val json = gson(ack)
                    mCache.put("main_info", json)
                    sendBroadcast(synMainPage)
                }, Consumer<Throwable> { e ->
                    li("get main info failed: ${e.message}")
                })
    }

    companion object {
        @JvmStatic
        fun startSync(context: Context) {
            context.apply {
                startService(Intent(this, SynMainPageService::class.java))
            }
        }
    }
}
