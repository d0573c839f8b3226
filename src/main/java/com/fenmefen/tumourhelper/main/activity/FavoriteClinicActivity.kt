/*
 * Lists the user's favorite trials as cards, fetched from the network with the cached "user"
 * value. It reloads on create, on every restart and whenever a TrialEvent arrives on the EventBus.
 * It joins the EventBus in onCreate and leaves it in onDestroy. Each successful load refills the
 * shared trials list in place and hands it to the adapter.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.widget.ListView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ClinicFavoritesAck
import com.fenmefen.tumourhelper.bean.Trial
import com.fenmefen.tumourhelper.bean.TrialEvent
import com.fenmefen.tumourhelper.main.adapter.TrialAdapter
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.network.getFavoriteTrials
import com.fenmefen.tumourhelper.utils.ACache
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoriteClinicActivity: BaseActivity() {
    private lateinit var adapter: TrialAdapter
    private val mCache = ACache.get()
    /**
     * Backing list given to the adapter at creation and refilled in place by getFavor.
     */
    private var trials = ArrayList<Trial>()
    override fun getContentView(): Int {
        return R.layout.activity_favorite_clinic
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        adapter = TrialAdapter(this, trials,-1)
        adapter.isCard = true
        val lvFavTrial: ListView = findViewById(R.id.lvFavTrial)
        lvFavTrial.setAdapter(adapter)
        getFavor()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 0)
    fun onTrialEvent(e: TrialEvent){
        getFavor()
    }

    private fun getFavor() {
        val user = mCache.getAsString("user")
        // A failed request becomes an empty ack with success 0, so the subscriber leaves the shown
        // list unchanged instead of receiving an error.
        getFavoriteTrials(user)
                .onErrorReturn { ClinicFavoritesAck(0,0, arrayListOf()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only a successful response with at least one favorite replaces the list; a
                    // count of 0 keeps the previous items on screen.
                    if(it.success==1 && it.count>0){
                        // Each favorite fills only title, phase, identifier, state and drugs; the
                        // other Trial fields get empty strings, zeros or an empty list.
                        val favs = it.favorites.map { ct ->
                            Trial(ct.title,"",ct.phase,0,0,"","",ct.identifier,ct.state,
                                    "","", ct.drugs,"","","", arrayListOf())
                        }
                        trials.clear()
                        trials.addAll(favs)
                        adapter.update(trials)
                    }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onRestart() {
        super.onRestart()
        getFavor()
    }
}
