/*
 * Builds a prescription for one article as an ordered list of drug uses and hands it on for
 * tagging. Drug uses arrive as DrugUseEvent posts on the main thread and are removed through the
 * adapter's delete callback. Each change updates drugUseList first, then the adapter, then the
 * button states through updateBtnEdit. The EventBus subscription lasts from onCreate to onDestroy.
 * Saving numbers the list, derives a name from it and passes both in a NewArticlePresBean to
 * ArticlePresTagActivity.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.DrugUse
import com.fenmefen.tumourhelper.bean.NewArticlePresBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.eventbus.DrugUseEvent
import com.fenmefen.tumourhelper.main.adapter.ArticleDrugUseAdapter
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityTaskManager
import com.fenmefen.tumourhelper.utils.ActivityUtil

import kotlinx.android.synthetic.main.activity_new_pres.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewArticlePresActivity : AppCompatActivity(), View.OnClickListener, ArticleDrugUseAdapter.OnDelteClickListener {

    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var mAdapter: ArticleDrugUseAdapter
    lateinit var mCache: ACache
    lateinit var articleId: String
    lateinit var token: String
    private var showEdit = false
    /**
     * The source of truth for the drug uses; the adapter is refreshed from it after every add,
     * replace or delete, and its size drives updateBtnEdit.
     */
    private val drugUseList = ArrayList<DrugUse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_pres)

        initData()
        initViews()

        ActivityTaskManager.getInstance().putActivity("NewArticlePresActivity", this)

        EventBus.getDefault().register(this)
    }

    private fun initData() {
        mCache = ACache.get()
        token = mCache.getAsString("user")

        // The launching intent must carry an articleId extra; if it is absent, the !! throws
        // during onCreate.
        articleId = intent.getStringExtra("articleId")!!

        btnAddDrug.setOnClickListener(this)
        btnSavePres.setOnClickListener(this)
        btnAddDrugAlter.setOnClickListener(this)

        mLayoutManager = LinearLayoutManager(this)
        mAdapter = ArticleDrugUseAdapter(this)
        mAdapter.listener = this
        rvDrugs.layoutManager = mLayoutManager
        rvDrugs.adapter = mAdapter

        btnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                finish()
            }
        })

        // Saving stays off until updateBtnEdit sees at least one drug use.
        btnSavePres.isEnabled = false
    }

    private fun initViews() {
        btnEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // With an empty list the tap is ignored, so edit mode is never entered with
                // nothing to edit.
                if (drugUseList.isNotNullOrEmpty()) {
                    showEdit = !showEdit
                    mAdapter.setEditMode(showEdit)
                    btnEdit.text =
                            if (showEdit) {
                                "完成"
                            } else {
                                "编辑"
                            }
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewDrug(event: DrugUseEvent) {
        // event.drug must be non-null: the log call asserts it before action is even read.
        li(this, "receive drugevent: ${gson(event.drug!!)}")
        val newDrugUse = event.drug
        val action = event.action
        val position = event.position
        // action 0 adds a new drug use, action 1 replaces the one at position
        if (action == 0) {
            drugUseList.add(newDrugUse!!)
            mAdapter.appendDrugUse(newDrugUse)
        } else if (action == 1) {
            // position must be a valid index in drugUseList or the assignment throws; the whole
            // list is then handed to the adapter rather than the single item.
            drugUseList[position] = newDrugUse!!
            mAdapter.setDrugUses(drugUseList)
        }
        updateBtnEdit()
    }

    /**
     * There are two layouts. With drug uses, save is enabled, the edit button shows and the
     * alternate add button replaces the primary one; with none, the reverse.
     */
    private fun updateBtnEdit() {
        if (drugUseList.isNotNullOrEmpty()) {
            btnSavePres.isEnabled = true
            btnEdit.visibility = View.VISIBLE
            btnAddDrug.visibility = View.GONE
            btnAddDrugAlter.visibility = View.VISIBLE
        } else {
            btnSavePres.isEnabled = false
            btnEdit.visibility = View.GONE
            btnAddDrug.visibility = View.VISIBLE
            btnAddDrugAlter.visibility = View.GONE
        }
    }

    override fun onClick(p0: View?) {
        if (p0 == btnAddDrug || p0 == btnAddDrugAlter) {
            // Both add buttons open DrugListActivity with the same articleId extra.
            ActivityUtil.startActivityWithData(this, DrugListActivity::class.java, "articleId", articleId, false)
        } else if (p0 == btnSavePres) {
            val newPresBean = NewArticlePresBean()
            newPresBean.token = token
            var drugIndex = 0
            // Rewrites order to match the current list position, starting at 0, so deletions and
            // replacements leave no gaps.
            for (use in drugUseList) {
                use.order = drugIndex
                drugIndex++
            }
            // Sorting makes the name independent of list order: drug names B then A give A+B.
            val presName = drugUseList.map { it.name }.sorted().joinToString("+")
            newPresBean.articleId = articleId
            newPresBean.detail = drugUseList
            newPresBean.presName = presName
            val intent = Intent(this, ArticlePresTagActivity::class.java)
            intent.putExtra("pres", newPresBean)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    override fun deleteDrugUse(position: Int) {
        // position comes from the adapter and must index drugUseList. The adapter is then reset
        // from the list, and an emptied list switches the buttons back.
        drugUseList.removeAt(position)
        mAdapter.setDrugUses(drugUseList)
        updateBtnEdit()
    }
}
