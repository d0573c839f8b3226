/*
 * Lets the doctor give a drafted regimen a cancer and tags, then saves it. onCreate copies the
 * bean's cancer and tags into the fields cancer and tags, and all edits change only those copies.
 * The two picker screens return their choice through onActivityResult, which writes it into the
 * copies and refreshes the views. savePres checks the copies, writes them back into pres with the
 * user's token and posts the bean. On success it posts NewPresEvent and closes this screen and
 * NewArticlePresActivity.
 */
package com.fenmefen.tumourhelper.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.fenmefen.tumourhelper.bean.NewArticlePresBean
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.databinding.ActivityArticlePresTagBinding
import com.fenmefen.tumourhelper.eventbus.NewPresEvent
import com.fenmefen.tumourhelper.main.adapter.TagAdapter
import com.fenmefen.tumourhelper.main.adapter.TagDrugsAdapter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityTaskManager
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

/**
 * Last step of sharing an article's regimen ("晒处方"): the drugs built on NewArticlePresActivity
 * arrive as the "pres" extra; here the doctor sets the cancer and the tags and saves the regimen.
 * The cancer is picked on SelectPresCancerActivity and the tags for that cancer on
 * TagSelectAcivity, both returning their choice as a result; tapping a tag removes it.
 */
class ArticlePresTagActivity : AppCompatActivity(), TagAdapter.OnTagSelectedListener {

    private lateinit var binding: ActivityArticlePresTagBinding
    private lateinit var pres: NewArticlePresBean
    private lateinit var tagAdapter: TagAdapter
    private lateinit var mCache: ACache
    /**
     * Working copies of the cancer and the tags; savePres writes them into pres only when saving.
     */
    private var cancer: String? = null
    private val tags = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArticlePresTagBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mCache = ACache.get()
        // The "pres" extra is required: a missing extra fails this non-null cast and the screen
        // crashes.
        pres = intent.getSerializableExtra("pres") as NewArticlePresBean
        cancer = pres.cancer
        // Starting from the bean's own values means a regimen that already has a cancer and tags
        // opens with them selected.
        pres.tags?.let { tags.addAll(it) }
        initViews()
    }

    private fun initViews() {
        // The drugs, with their shared cycle shown once when every drug has the same one.
        val detail = pres.detail ?: emptyList()
        // Each drug becomes an "interval,cycles" string and the set drops repeats. For example,
        // two drugs with interval 21 and 4 cycles give {"21,4"}, so isSame is true and "21,4" is
        // shown once.
        val cycle = detail.map { use -> "${use.interval},${use.cycles}" }.toSet()
        // The size > 1 test means a single drug never counts as a shared cycle. An empty list
        // gives an empty set, so isSame is false too.
        val isSame = detail.size > 1 && cycle.size == 1
        if (isSame) {
            binding.tvCycle.text = cycle.toList()[0]
            binding.tvCycle.visibility = View.VISIBLE
        } else {
            binding.tvCycle.visibility = View.GONE
        }
        val drugsAdapter = TagDrugsAdapter(this, isSame)
        binding.rvDrugs.layoutManager = LinearLayoutManager(this)
        binding.rvDrugs.adapter = drugsAdapter
        drugsAdapter.updateDrugs(detail, isSame)

        tagAdapter = TagAdapter(this)
        tagAdapter.listener = this
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
        binding.rvTags.layoutManager = flexboxLayoutManager
        binding.rvTags.adapter = tagAdapter
        tagAdapter.updateTags(tags)
        updateCancer()

        binding.btnClose.setOnClickListener {
            // Leaves the whole regimen flow without saving.
            ActivityTaskManager.getInstance().removeActivity("NewArticlePresActivity")
            finish()
        }
        // Back to the drug list to change the drugs.
        binding.btnEdit.setOnClickListener { finish() }
        binding.btnSetCancer.setOnClickListener {
            startActivityForResult(Intent(this, SelectPresCancerActivity::class.java).putExtra("title", "选择病种"), REQUEST_CANCER)
        }
        binding.btnSetTags.setOnClickListener {
            // The tags offered depend on the cancer, so it must be chosen first.
            if (cancer.isNullOrEmpty()) {
                ToastUtil.showToast("请先选择病种")
            } else {
                val intent = Intent(this, TagSelectAcivity::class.java)
                intent.putExtra("cancer", cancer)
                intent.putStringArrayListExtra("tags", tags)
                startActivityForResult(intent, REQUEST_TAGS)
            }
        }
        binding.btnSavePres.setOnClickListener { savePres() }
    }

    private fun updateCancer() {
        binding.tvCancers.text = if (cancer.isNullOrEmpty()) "请选择病种" else cancer
    }

    /**
     * The tag is removed by value and position is not used; if the list holds the same tag twice,
     * only the first copy goes.
     */
    override fun deleteTag(tag: String, position: Int) {
        tags.remove(tag)
        tagAdapter.updateTags(tags)
    }

    private fun savePres() {
        if (cancer.isNullOrEmpty()) {
            ToastUtil.showToast("请先选择病种")
            return
        }
        if (!tags.isNotNullOrEmpty()) {
            ToastUtil.showToast("至少选择一个标签")
            return
        }
        pres.token = mCache.getAsString("user")
        pres.cancer = cancer
        pres.tags = ArrayList(tags)
        // The button stays disabled while the request runs, so a second tap can't send the regimen
        // twice. Every answer turns it back on.
        binding.btnSavePres.isEnabled = false
        // onErrorReturnItem turns a network error into SuccessBean(0), so the one-argument
        // subscribe always gets an item. Without it the error would reach a subscriber with no
        // error handler, and RxJava would throw.
        LeanCloudService7.getService().newArticlePres(requestBody(pres))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(SuccessBean(0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { ret ->
                binding.btnSavePres.isEnabled = true
                // Only success == 1 counts as saved. Any other value, including the 0 from an
                // error, shows the retry toast and keeps the screen open.
                if (ret.success == 1) {
                    ToastUtil.showToast("保存成功")
                    // The lists of the doctor's regimens reload on this event.
                    EventBus.getDefault().post(NewPresEvent.newEvent())
                    ActivityTaskManager.getInstance().removeActivity("NewArticlePresActivity")
                    finish()
                } else {
                    ToastUtil.showToast("保存失败，请重试")
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a result without data leaves the cancer and the tags unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_CANCER -> {
                // If the "cancer" extra is absent, picked is null. It then differs from any chosen
                // cancer, so the tags are cleared and the label goes back to "请选择病种".
                val picked = data.getStringExtra("cancer")
                // Tags belong to a cancer, so a different cancer starts with no tags.
                if (picked != cancer) {
                    tags.clear()
                    tagAdapter.updateTags(tags)
                }
                cancer = picked
                updateCancer()
            }
            REQUEST_TAGS -> {
                // The returned array is the full selection and replaces the list rather than
                // adding to it. A null array keeps the current tags.
                val picked = data.getStringArrayExtra("tags")
                if (picked != null) {
                    tags.clear()
                    tags.addAll(picked)
                    tagAdapter.updateTags(tags)
                }
            }
        }
    }

    companion object {
        /**
         * These request codes tell onActivityResult which picker is answering.
         */
        private const val REQUEST_CANCER = 1
        private const val REQUEST_TAGS = 2
    }
}
