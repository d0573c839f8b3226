/*
 * Shows a prescription's image and QR code, loads drug sellers into a list, and lets the user
 * share a purchase link. onCreate reads the intent extras and fills the views, then calls
 * getSellers. getSellers posts the drug ids and location to the seller endpoint and hands any
 * matching stores to StoreAdapter on the main thread. The save button works in two stages tracked
 * by shouldClose: the first click shares and relabels the button, the second clears a set of
 * registered screens and closes this one. The seller request is held as a Disposable and disposed
 * in onDestroy.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.DrugSellerReq
import com.fenmefen.tumourhelper.bean.SavePostBean
import com.fenmefen.tumourhelper.bean.SellersAck
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.main.adapter.StoreAdapter
import com.fenmefen.tumourhelper.main.fragment.ShareFragment
import com.fenmefen.tumourhelper.network.provider.LeanCloudService81
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityTaskManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_recipe.*

class RecipeDetailActivity : AppCompatActivity() {

    lateinit var mCache: ACache
    lateinit var storeAdapter: StoreAdapter
    // Holds the id of each drug in the prescription. It is set in onCreate before getSellers
    // copies it into the request.
    private lateinit var drugs: List<String>
    // Stays false until the first save click has shared; after that, the next click closes the
    // flow instead of sharing again.
    var shouldClose: Boolean = false
    // Purchase link taken from the intent and passed to the share fragment as share_url.
    private var url: String? = ""
    // Filled by getSellers from the intent and handed to the share fragment under the key number.
    private var mobilePhone: String? = ""
    private var sellersDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipe)
        ActivityTaskManager.getInstance().putActivity("RecipeDetailActivity", this@RecipeDetailActivity)
        val image = intent.getStringExtra("image")
        url = intent.getStringExtra("url")
        val qrcode = intent.getStringExtra("qrcode")
        // The cast is to a non-null type, so the activity needs a SavePostBean under postBean or
        // it fails at this line.
        val postBean = intent.getSerializableExtra("postBean") as SavePostBean
        drugs = postBean.list.map { it.recipeDrug.id }

        Glide.with(this@RecipeDetailActivity).load(image).into(ivRecipe)
        Glide.with(this@RecipeDetailActivity).load(qrcode).into(ivQrcode)
        storeAdapter = StoreAdapter(this@RecipeDetailActivity)
        rvStores.adapter = storeAdapter
        rvStores.layoutManager = LinearLayoutManager(this@RecipeDetailActivity)
        // Assigned here, before any click can reach share, which reads from it.
        mCache = ACache.get()
        getSellers()

        btnBack.setOnClickListener { finish() }

        btnSave.setOnClickListener {
            // The first click opens the share fragment and renames the button, so the same button
            // later leads back out of the flow.
            if (!shouldClose) {
                share()
                btnSave.text = "返回患者中心"
                shouldClose = true
            } else {
                // On the second click, each listed screen name is removed from ActivityTaskManager
                // before this activity finishes.
                ActivityTaskManager.getInstance().removeActivity("NewRecipeActivity")
                ActivityTaskManager.getInstance().removeActivity("PreRecipeActivity")
                ActivityTaskManager.getInstance().removeActivity("PatientPresListActivity")
                ActivityTaskManager.getInstance().removeActivity("PatientPrescriptionUseActivity")
                ActivityTaskManager.getInstance().removeActivity("PrescriptionSaveActivity")
                ActivityTaskManager.getInstance().removeActivity("PrescriptionView2Activity")
                ActivityTaskManager.getInstance().removeActivity("PrescriptionMyViewActivity")
                ActivityTaskManager.getInstance().removeActivity("PrescriptionListActivity")
                ActivityTaskManager.getInstance().removeActivity("PrescriptionChangeActivity")
                ActivityTaskManager.getInstance().removeActivity("PrescriptionPatientActivity")
                ActivityTaskManager.getInstance().removeActivity("PatientSelectActivity")
                ActivityTaskManager.getInstance().removeActivity("WorkChemotherapyActivity")
                ActivityTaskManager.getInstance().removeActivity("PrescriptionDetailActivity")
                ActivityTaskManager.getInstance().removeActivity("CancerActivity")
                finish()
            }
        }

    }

    private fun getSellers() {
        // Missing coordinates default to 0.0 and are sent to the server as they are.
        val sLatitude = intent.getDoubleExtra("lat", 0.0)
        val sLongitude = intent.getDoubleExtra("lon", 0.0)

        mobilePhone = intent.getStringExtra("mobilePhone")
        val mProvinceContent = intent.getStringExtra("province")
        val mCityContent = intent.getStringExtra("city")
        val mAreaContent = intent.getStringExtra("district")
        val req = DrugSellerReq().apply {
            this.drugs = this@RecipeDetailActivity.drugs
            this.city = mCityContent
            this.province = mProvinceContent
            this.district = mAreaContent
            this.lat = sLatitude
            this.lon = sLongitude
        }
        Log.i("xk", "getSellers>${gson(req)}")
        // Runs on a new thread. An error is replaced by a new SellersAck, so the subscriber never
        // receives onError, and results are handled on the main thread, where the adapter can be
        // updated.
        sellersDisposable = LeanCloudService81.service.getDrugSellers(requestBody(req))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(SellersAck())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Stores are set only when success is 1, status is 0 and data has items; any
                    // other reply leaves the list unchanged.
                    if (it.success == 1 && it.status == 0) {
                        if (isNotNullOrEmpty(it.data)) {
                            storeAdapter.setStores(it.data!!)
                        }
                    }
                }
    }

    override fun onDestroy() {
        // Disposing here stops a pending reply from reaching the adapter after the activity is
        // destroyed.
        sellersDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * 分享药品购买链接
     */
    private fun share() {
        // Builds the ShareFragment arguments (share_title, share_url, share_message and number)
        // and shows the fragment under the tag share.
        val fm = supportFragmentManager
        val shareFragment = ShareFragment()
        val bundle = Bundle()
        bundle.putString("share_title", "药品购买链接")
        mCache.getAsString("user_id")
        val userName = mCache.getAsString("user_name")
        userName?.equals("")
        bundle.putString("share_url", url)
        bundle.putString("share_message", "凭二维码到指定线下门店购买药品")
        shareFragment.arguments = bundle

        bundle.putString("number", mobilePhone)
        shareFragment.show(fm, "share")
    }

}
