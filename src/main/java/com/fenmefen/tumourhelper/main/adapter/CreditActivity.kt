/*
 * Shows the user's credit totals. onCreate takes a CreditAck from the launching intent under
 * "jf_data", or, if that fails, fetches one from the server using the cached "user" token. Either
 * path ends in setCredit, which fills the text views only when success is 1. setCredit also starts
 * the percentage animation with this activity as its listener, so currentPercentage updates the
 * label as the value animates.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.os.Bundle

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.CreditAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.widget.CircleProgressBar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activty_credit.*

class CreditActivity:BaseActivity(),CircleProgressBar.OnPercentageUpdateListener {
    override fun getContentView(): Int = R.layout.activty_credit
    var createPatient = 0
        private set
    var savePres = 0
        private set
    var presWrong = 0
        private set
    lateinit var creditAck:CreditAck
    lateinit var token:String
    lateinit var mCache:ACache
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCache=ACache.get()
        token = mCache.getAsString("user")
        try {
            // The cast throws when the extra is missing or is not a CreditAck, which sends control
            // to the catch branch below.
            creditAck = intent.getSerializableExtra("jf_data") as CreditAck
            setCredit(creditAck)
        }catch (e:Exception){
            // No credit data passed in: load it from the server
            LeanCloudService7.service.getJfDetail(requestBody(TokenBean(token)))
                    .subscribeOn(Schedulers.newThread())
                    .onErrorReturnItem(CreditAck())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<CreditAck>{creditAck->
                        if (creditAck.success==1){
                            setCredit(creditAck)
                        }
                    })
        }
    }

    // Every detail field is read with !!, so a successful CreditAck must carry a non-null detail.
    private fun setCredit(creditAck: CreditAck) {
        if (creditAck.success==1) {
            tvTotal.text = creditAck.total.toString()
            // Register the listener before starting the animation so currentPercentage receives
            // its updates.
            percentageView.setPercentUpdateListener(this)
            percentageView.starAnimation(creditAck.above)
            tvCreatePatient.text = creditAck.detail!!.createPatient.toString()
            tvSavePres.text=creditAck.detail!!.savePres.toString()
            tvWrongPres.text=creditAck.detail!!.presWrong.toString()
            tvwatchPres.text=creditAck.detail!!.myPresWatch.toString()
            tvLogin.text=creditAck.detail!!.login.toString()
            tvInvitePatient.text=creditAck.detail!!.patientRegister.toString()
            tvInviteDoctor.text=creditAck.detail!!.doctorFriend.toString()
        }
    }

    // Called by percentageView during the animation; the label is rebuilt each time, so 42 is
    // placed between the fixed prefix and "%".
    override fun currentPercentage(percentage: Int) {
        percentTv.text="超过"+percentage+"%的同行"
    }
}
