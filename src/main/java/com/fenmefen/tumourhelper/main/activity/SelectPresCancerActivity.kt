/*
 * Lets the user pick a single cancer type from a tag list that CancerSelectModel loads, then hands
 * that choice back to the calling screen as an activity result. onCreate wires the back and save
 * buttons and calls init, which asks the model for the list with this activity as its listener.
 * When the list arrives, onDataSuccess stores it in mData and builds the tag adapter. Tapping a
 * tag records its name in cancer. Save then returns that name, or shows a toast if nothing has
 * been chosen yet.
 */
package com.fenmefen.tumourhelper.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import butterknife.ButterKnife

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.CancerBean
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.main.adapter.CancerSelectAdapter
import com.fenmefen.tumourhelper.model.CancerSelectModel
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout

import java.util.Arrays

class SelectPresCancerActivity : AppCompatActivity() ,IInternetDataListener{

    /**
     * Created in init and given this activity as its listener, so the model's results come back
     * through onDataSuccess.
     */
    private var mModel: CancerSelectModel? = null
    /**
     * Null until onDataSuccess stores the loaded list; the tag positions passed to the click
     * listener index into this list.
     */
    private var mData: List<CancerBean.CancerListBean.SonListBean>? = null
    private var mInterestList: List<String>? = null
    private var mDeInterestList: List<String>? = null
    private var mCache: ACache? = null

    private var favorCancers: List<String>? = null
    private var isClicked: Boolean = false

    private var adapter: CancerSelectAdapter? = null

    /**
     * Name of the tapped cancer; it stays null until a tag is chosen, and the save button will not
     * finish the screen while it is null.
     */
    var cancer: String? = null
    var cancerListTl: TagFlowLayout? = null
    var btnSave: Button? = null

    /**
     * A fixed list of cancer names; Arrays.asList gives a fixed-size list, so adding or removing
     * entries throws.
     */
    var deletedCancers: List<String> = Arrays.asList("软骨肉瘤", "成人幕上低分化星形细胞瘤", "真性红细胞增多症", "子宫平滑肌肉瘤", "生殖细胞瘤", "高危骨髓纤维化", "急性早幼粒细胞白血病",
            "髓母细胞瘤", "少突胶质细胞瘤(不包括纤维状细胞性星形细胞瘤)", "软组织腺泡状肉瘤", "恶性卵巢性索间质肿瘤", "脑和脊髓转移性肿瘤",
            "间变性淋巴瘤", "间变性少突胶质细胞瘤", "未分化子宫肉瘤", "交界性上皮性肿瘤", "脂肪肉瘤", "结节性淋巴细胞为主型霍奇金淋巴瘤", "甲状腺乳头状癌","慢性淋巴细胞白血病（CLL）",
            "原始神经外胚层肿瘤", "血小板增多症", "胶质细胞瘤", "肝门胆管癌", "经典霍奇金淋巴瘤", "腱鞘巨细胞瘤", "浆液性癌",
            "子宫内膜间质肉瘤", "小淋巴细胞淋巴瘤（SLL）", "幕上原始神经外胚层肿瘤", "甲状腺滤泡癌", "非特异性软组织肉瘤亚型",
            "色素沉着绒毛结节性滑膜炎", "癌肉瘤（恶性混合性缪氏肿瘤）");

    /**
     * Null until initCancerMap runs from init; it maps one cancer name to another, and several
     * keys share the same value.
     */
    private var cancerMap: HashMap<String, String>? = null

    /**
     * Builds a new map on each call; putting a key that is already present overwrites its earlier
     * value.
     */
    private fun initCancerMap() {
        cancerMap = HashMap<String, String>()
        cancerMap!!.put("生殖细胞瘤", "恶性生殖细胞肿瘤")
        cancerMap!!.put("成人幕上低分化星形细胞瘤", "成人幕上低分化星形细胞瘤/少突胶质细胞瘤")
        cancerMap!!.put("小淋巴细胞淋巴瘤（SLL）", "慢性淋巴细胞白血病/小淋巴细胞白血病")
        cancerMap!!.put("甲状腺乳头状癌", "甲状腺已分化癌")
        cancerMap!!.put("胶质细胞瘤", "成人幕上低分化星形细胞瘤/少突胶质细胞瘤")
        cancerMap!!.put("浆液性癌", "粘液性癌")
        cancerMap!!.put("少突胶质细胞瘤(不包括纤维状细胞性星形细胞瘤);", "少突胶质细胞瘤")
        cancerMap!!.put("腱鞘巨细胞瘤", "腱鞘巨细胞瘤(TGCT);")
        cancerMap!!.put("子宫内膜间质肉瘤", "子宫肉瘤")
        cancerMap!!.put("恶性卵巢性索间质肿瘤", "恶性卵巢性索间质瘤")
        cancerMap!!.put("血小板增多症", "骨髓增生异常综合征")
        cancerMap!!.put("癌肉瘤（恶性混合性缪氏肿瘤）", "癌肉瘤（MMMT）")
        cancerMap!!.put("原始神经外胚层肿瘤", "成人髓母细胞瘤")
        cancerMap!!.put("未分化子宫肉瘤", "子宫肉瘤")
        cancerMap!!.put("结节性淋巴细胞为主型霍奇金淋巴瘤", "结节性淋巴细胞为主型")
        cancerMap!!.put("肾盂输尿管癌", "尿道肿瘤")
        cancerMap!!.put("软组织腺泡状肉瘤", "腺泡状软组织肉瘤（ASPS）")
        cancerMap!!.put("高危骨髓纤维化", "骨髓增生异常综合征")
        cancerMap!!.put("子宫平滑肌肉瘤", "子宫肉瘤")
        cancerMap!!.put("慢性淋巴细胞白血病（CLL）", "慢性淋巴细胞白血病/小淋巴细胞白血病")
        cancerMap!!.put("色素沉着绒毛结节性滑膜炎", "色素沉着绒毛结节性滑膜炎（PVNS）")
        cancerMap!!.put("肝门胆管癌", "肝内胆管癌")
        cancerMap!!.put("间变性少突胶质细胞瘤", "成人幕上低分化星形细胞瘤/少突胶质细胞瘤")
        cancerMap!!.put("幕上原始神经外胚层肿瘤", "成人髓母细胞瘤")
        cancerMap!!.put("间变性淋巴瘤", "原发性中枢神经系统淋巴瘤")
        cancerMap!!.put("软骨肉瘤", "去分化软骨肉瘤")
        cancerMap!!.put("非特异性软组织肉瘤亚型", "非特异性亚型")
        cancerMap!!.put("髓母细胞瘤", "成人髓母细胞瘤")
        cancerMap!!.put("脑和脊髓转移性肿瘤", "脑转移肿瘤")
        cancerMap!!.put("真性红细胞增多症", "骨髓增生异常综合征")
        cancerMap!!.put("经典霍奇金淋巴瘤", "霍奇金淋巴瘤")
        cancerMap!!.put("脂肪肉瘤", "未分化多形性肉瘤")
        cancerMap!!.put("甲状腺滤泡癌", "甲状腺已分化癌")
        cancerMap!!.put("交界性上皮性肿瘤", "上皮性卵巢癌（包括 LCOH）")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_pres_cancer)
        cancerListTl = findViewById(R.id.cancer_list_tl)
        val tvPromote : TextView = findViewById(R.id.tvPromote)
        tvPromote.visibility = View.GONE
        // The title extra is optional; when it is absent, the title text from the layout stays as
        // it is.
        val titleText = intent.getStringExtra("title");
        if(titleText != null)
        {
            val tvTitle : TextView = findViewById(R.id.tvTitle)
            tvTitle.text = titleText
        }
        val back: ImageView = findViewById(R.id.btnBack)
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        btnSave = findViewById(R.id.interest_cancer_post_btn)
        btnSave!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (cancer == null) {
                    ToastUtil.showToast("请选择一个病种。")
                } else {
                    updateInterest()
                }
            }
        })
        // The views above were already looked up with findViewById, so binding here does not
        // change them.
        ButterKnife.bind(this)
        init()
    }

    /**
     * The listener is set before getCancerList so that the reply can reach onDataSuccess.
     */
    private fun init() {
        val skipBtn: Button = findViewById(R.id.interest_cancer_skip_btn)
        skipBtn.visibility = View.GONE

        initCancerMap();

        mModel = CancerSelectModel(this)
        mModel!!.setInternetDataListener(this)
        mModel!!.getCancerList()

        mInterestList = ArrayList()
        mDeInterestList = ArrayList()
        mCache = ACache.get(this)
    }


    /**
     * Needs mData to be non-null, which holds because onDataSuccess assigns it just before calling
     * this.
     */
    private fun setCancerAdapter() {
        adapter = CancerSelectAdapter(applicationContext, mData!!)
        adapter!!.notifyDataChanged()
        cancerListTl!!.setAdapter(adapter)
        cancerListTl!!.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(v: View, po: Int, fl: FlowLayout): Boolean {
                // Category headers are not selectable; otherwise select only the tapped cancer
                if (mData!![po].getIsCategory() != 1) {

                    cancer = mData!![po].getName()
                    // A one-element set replaces the previous selection, so only one tag is
                    // highlighted. For example, tapping position 3 and then position 5 leaves only
                    // {5} selected, and cancer holds the name at 5.
                    val listTag: MutableSet<Int> = hashSetOf(po)

                    adapter!!.setSelectedList(listTag)
                }
                return false
            }
        })
    }

    /**
     * Only the GET_CANCER_LIST result is handled; other results are ignored. The list must be
     * stored before setCancerAdapter runs, because that method dereferences mData with !!.
     */
    override fun onDataSuccess(data: Any, what: Int) {
        if (what == GET_CANCER_LIST) {
            // The cast assumes the model delivers a list of SonListBean whenever what is
            // GET_CANCER_LIST.
            mData = data as List<CancerBean.CancerListBean.SonListBean>
            setCancerAdapter()
        }
    }

    /**
     * Returns the chosen name under the "cancer" extra with RESULT_OK and closes the screen; the
     * caller reads it from the result intent.
     */
    fun updateInterest() {
        val intent: Intent = Intent();
        intent.putExtra("cancer", cancer)
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    companion object {
        /**
         * Codes compared with the what argument of onDataSuccess; only GET_CANCER_LIST is handled
         * there.
         */
        private val GET_CANCER_LIST = 1
        private val GET_FAVORITE_LIST = 2
    }
}
