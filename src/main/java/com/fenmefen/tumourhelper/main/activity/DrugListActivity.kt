/*
 * Presents a drug picker for an article. On creation it reads a cached token and sends two
 * independent requests: one for the drugs tied to the articleId in the launching intent, and one
 * for the full drug list with its letter index. Each request fills its adapter on the main thread.
 * Tapping a letter scrolls the list to that letter's position. The search action swaps in a
 * filtered list with no header and sets currentShow to 1, and both the back button and clearing
 * the text undo that. Picking a drug or an article keyword opens DrugEditActivity and closes this
 * screen.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ArticleDrugsAck
import com.fenmefen.tumourhelper.bean.DrugListAck
import com.fenmefen.tumourhelper.bean.DrugUse
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.lx
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.main.adapter.CharAdapter
import com.fenmefen.tumourhelper.main.adapter.DrugsAdapter
import com.fenmefen.tumourhelper.main.adapter.KeywordAdapter
import com.fenmefen.tumourhelper.main.adapter.OnDrugSelectListenr
import com.fenmefen.tumourhelper.main.adapter.OnKeywordClickListener
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.hideKeyboard

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers


import kotlinx.android.synthetic.main.activity_drug_list.*

class DrugListActivity : AppCompatActivity(), AdapterView.OnItemClickListener, OnDrugSelectListenr,
    TextWatcher, TextView.OnEditorActionListener,OnKeywordClickListener {



    private var chars: List<String>? = null
    private var charIndexs: List<DrugListAck.DataBean.CharIndexBean>? = null
    private var drugs: List<String>? = null
    private var articleDrugs: List<String>? = null
    private var drugUses: List<DrugUse>? = null
    lateinit var charAdapter: CharAdapter
    lateinit var drugsAdapter: DrugsAdapter
    private var drugsLayoutManager:LinearLayoutManager?=null
    lateinit var mCache: ACache
    // View mode: 0 shows the full list with the letter index and article drugs, and 1 shows search
    // results. Only onEditorAction sets it to 1, and only after drugUses has loaded.
    private var currentShow = 0
    lateinit var token: String
    lateinit var articleDrugsAdapter: KeywordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drug_list)
        lx(javaClass.simpleName)
        mCache = ACache.get(this)
        // Both requests below wrap this token in a TokenBean, so it must be assigned before they
        // are sent.
        token = mCache.getAsString("user")
        lx("token:$token")
        intent.getStringExtra("articleId")
        initViews()
        initAdapters()
        getArticleDrugs()
        getDrugList()
    }

    private fun initViews() {
        etSearch.addTextChangedListener(this)
        etSearch.setOnEditorActionListener(this)
        btnCancel.setOnClickListener { etSearch.setText("") }
        btnBack.setOnClickListener {
            // In search mode this restores the full view instead of leaving the screen. drugUses
            // is non-null here because search mode is only entered once it is loaded. Clearing the
            // text afterwards fires afterTextChanged, which finds currentShow already 0 and only
            // adjusts visibility.
            if (currentShow == 1) {
                currentShow = 0
                lvChars.visibility=View.VISIBLE
                rvDrugsInArticle.visibility=View.VISIBLE
                drugsAdapter.showHeader = true
                drugsAdapter.updateDrugs(drugUses!!)
                etSearch.setText("")
            } else {
                finish()
            }
        }
    }

    private fun getArticleDrugs() {
        val req = TokenBean(token)
        req.articleId = intent.getStringExtra("articleId")
        // A failed request is replaced by a newly built ArticleDrugsAck, so the subscriber still
        // runs instead of reaching an error path. The keyword list changes only when success is 1
        // and status is 0.
        LeanCloudService7.service.getArticleDrugs(requestBody(req)).subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(ArticleDrugsAck())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { ack ->
                lx("getArticleDrugs: " + gson(ack))
                if (ack.success == 1&&ack.status==0) {
                    articleDrugs = ack.data.drugs
                    articleDrugsAdapter.updateList(articleDrugs!!)
                }
            }
    }

    private fun initAdapters() {
        charAdapter = CharAdapter(this@DrugListActivity)
        lvChars.adapter = charAdapter
        lvChars.onItemClickListener = this
        articleDrugsAdapter= KeywordAdapter(this)
        articleDrugsAdapter.listener = this
        // Two rows that scroll sideways, so the article's drug keywords form a compact strip above
        // the main list.
        rvDrugsInArticle.layoutManager=StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.HORIZONTAL)
        rvDrugsInArticle.adapter=articleDrugsAdapter
        drugsAdapter = DrugsAdapter(this@DrugListActivity)
        drugsAdapter.callback = this
        drugsLayoutManager = LinearLayoutManager(this)
        // The manager is kept in a field because onItemClick scrolls through it directly.
        rvDrugList.layoutManager = drugsLayoutManager!!
        rvDrugList.adapter = drugsAdapter
    }

    private fun getDrugList() {
        val req = TokenBean(token)
        // Failures are again turned into an empty DrugListAck, which the success and data checks
        // then skip.
        LeanCloudService7.service.getDrugList(requestBody(req)).subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(DrugListAck())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                lx("getDrugList: ${gson(it)}")
                if (it.success == 1 &&it.data!=null) {
                    // Each part of the response is applied on its own, and a null part keeps
                    // whatever value was there before. Only chars and drugUses are pushed into
                    // adapters, while charIndexs and drugs are just stored.
                    if (it.data?.chars != null)
                    {
                        chars = it.data.chars
                        charAdapter.updateChars(chars!!)
                    }
                    if (it.data?.charIndex != null)   charIndexs = it.data.charIndex
                    if (it.data?.drugs != null)       drugs = it.data.drugs
                    if (it.data?.drugUses != null)
                    {
                        drugUses = it.data.drugUses
                        drugsAdapter.updateDrugs(drugUses!!)
                    }
                }
            }
    }

    // The tapped position is mapped to its letter, and then every charIndexs entry is scanned. For
    // example, if chars is ["A","B","C"], tapping position 2 looks for "C" and scrolls so that
    // entry's index sits at the top (offset 0). If several entries match, the last scroll wins.
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val char = chars!![position]
        for (item in charIndexs!!) {
            if (item.`char` == char) {
                drugsLayoutManager!!.scrollToPositionWithOffset(item.index,0)
            }
        }
    }

    override fun onDrug(position: Int, drug: DrugUse, custom: Boolean) {
        li(this,"onDrug")
        // A custom pick opens the custom-name screen and leaves this screen open. A normal pick
        // passes the DrugUse under "drug" and finishes this activity.
        if (custom) {
            ActivityUtil.startActivity(this, CustomeDrugNameActivity::class.java, false)
        } else {
            val intent=Intent(this,DrugEditActivity::class.java)
            intent.putExtra("drug",drug)
            startActivity(intent)
            finish()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Clearing the text brings back the index, the article drugs and the full list.
        if(s.isNullOrEmpty()) {
            btnCancel.visibility=View.GONE
            lvChars.visibility=View.VISIBLE
            rvDrugsInArticle.visibility=View.VISIBLE
            // Visibility is restored on every clear, but the adapter is reset only when leaving
            // search mode, so clearing the text in normal mode does not reload the list.
            if (currentShow == 1) {
                currentShow = 0
                drugsAdapter.showHeader = true
                drugsAdapter.updateDrugs(drugUses!!)
            }
        }
        else btnCancel.visibility=View.VISIBLE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    // Returns true for every action, so the editor always treats it as handled. Only the search
    // action filters: a case-sensitive substring match on the drug name, where empty text matches
    // every drug. Does nothing until drugUses is loaded.
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if(actionId==EditorInfo.IME_ACTION_SEARCH){
            v!!.hideKeyboard()
            // The elvis return leaves the view unchanged when nothing has loaded yet.
            val list=drugUses?.filter { it.name.contains(etSearch.text.toString()) } ?: return true
            rvDrugsInArticle.visibility=View.GONE
            lvChars.visibility=View.GONE
            drugsAdapter.showHeader = false
            // The header is turned off before the filtered list is pushed, so search results show
            // no header.
            drugsAdapter.updateDrugs(list,false)
            currentShow=1
        }
        return true
    }

    // A tapped article keyword is passed to DrugEditActivity as a plain name under "drugName", not
    // as a DrugUse, and this screen then closes.
    override fun onWord(word: String) {
        val intent=Intent(this,DrugEditActivity::class.java)
        intent.putExtra("drugName",word)
        startActivity(intent)
        finish()
    }
}
