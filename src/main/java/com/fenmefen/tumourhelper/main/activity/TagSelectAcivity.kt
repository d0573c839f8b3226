/*
 * Lets the user choose tags for the cancer type passed in the "cancer" extra, and returns the
 * choice to the caller. Tags chosen earlier arrive in the "tags" extra and are preloaded into a
 * wrapping flexbox list. The full tag set is then fetched from the network, using the token cached
 * under "user". The adapter reports each selection change through onTagsSelect. The OK button
 * returns the latest selection as a "tags" array extra with RESULT_OK.
 */
package com.fenmefen.tumourhelper.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.CancerTagAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.main.adapter.PresTagsAdapter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_tag_select.*

class TagSelectAcivity : AppCompatActivity(), PresTagsAdapter.OnItemDeleteListener {

    lateinit var tagAdapter: PresTagsAdapter
    // Stays null until the adapter first reports a selection, so pressing OK before any change is
    // rejected.
    var seleted: MutableList<String>? = null
    lateinit var tags: String
    lateinit var token: String
    lateinit var mCache: ACache
    private var tagDisposable: Disposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tag_select)

        val preTags = intent.getStringArrayListExtra("tags")
        val cancer = intent.getStringExtra("cancer")

        tagAdapter = PresTagsAdapter(this)
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
        rvTags.setLayoutManager(flexboxLayoutManager)
        rvTags.adapter = tagAdapter
        tagAdapter.listener = this

        // The earlier selection is optional; when the extra is absent, the adapter starts with
        // nothing preset.
        if (preTags != null) {
            tagAdapter.setPreTags(preTags)
        }

        mCache = ACache.get()
        // Must be set before getTags, which builds its request from the token.
        token = mCache.getAsString("user")
        // The !! throws if the caller did not pass the "cancer" extra.
        getTags(cancer!!)
        btnBack.setOnClickListener {
            finish()
        }
        btnOK.setOnClickListener {
            if (seleted.isNotNullOrEmpty()){
                val intent = Intent()
                intent.putExtra("tags",seleted!!.toTypedArray())
                setResult(Activity.RESULT_OK,intent)
                finish()
            }else{
                ToastUtil.showToast("至少选择一个标签")
            }
        }

    }

    private fun getTags(cancer: String) {
        val cancerTagReq = TokenBean(token)
        cancerTagReq.cancer = cancer
        // Runs on a new thread, and any error is replaced by a CancerTagAck(0) item, so no error
        // reaches the subscriber. Results are applied on the main thread because they touch the
        // adapter, and only when success is 1.
        tagDisposable = LeanCloudService7.getService().getCancerTag(cancerTagReq)
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(CancerTagAck(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { ret ->
                    if (ret.success == 1) {
                        val tagData = ret.data
                        // A missing or empty tag list leaves the adapter's current contents
                        // unchanged.
                        if (tagData != null && tagData.tags.isNotNullOrEmpty()) {
                            tagAdapter.setTags(tagData.tags)
                        }
                    }
                }
    }

    override fun onDestroy() {
        // Disposing stops a late response from updating the adapter after the activity is gone.
        tagDisposable?.dispose()
        super.onDestroy()
    }

    // Each report replaces the previous list rather than merging with it.
    override fun onTagsSelect(tags: MutableList<String>) {
       seleted = tags
    }
}
