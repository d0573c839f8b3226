/*
 * Runs a keyword search screen: typing in the edit field asks the view model for suggestions,
 * which appear in a popup; submitting shows four result tabs; otherwise the history keyword list
 * is shown. Results reach the screen through two LiveData observers set up in initData, which must
 * run after initViews because the observers use the popup and history adapter. Choosing a history
 * or suggested word fills the field but does not start a search. The isQuickSearch flag links
 * those fills to the text watcher.
 */
package com.fenmefen.v7

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fenmefen.tumourhelper.databinding.ActivityNewSearchBinding
import com.fenmefen.tumourhelper.main.adapter.KeywordAdapter
import com.fenmefen.tumourhelper.main.adapter.OnKeywordClickListener
import com.fenmefen.tumourhelper.main.popup.OnSearchSuggest
import com.fenmefen.tumourhelper.main.popup.SuggestPopup
import com.fenmefen.v7.adapter.SectionsPagerAdapter
import com.fenmefen.v7.fragment.DrugResultFragment
import com.fenmefen.v7.fragment.PresResultFragment
import com.fenmefen.v7.fragment.PubmedResultFragment
import com.fenmefen.v7.fragment.TrialResultFragment
import com.fenmefen.v7.viewmodels.SearchViewModel

class SearchActivity : AppCompatActivity(), OnSearchSuggest {
    private lateinit var binding: ActivityNewSearchBinding
    private lateinit var sectionsPagerAdapter: SectionsPagerAdapter
    private lateinit var historyAdapter: KeywordAdapter
    private lateinit var suggestPopUp: SuggestPopup
    /**
     * Last text of two or more characters sent for suggestions; the suggestion observer passes it
     * to the popup with the returned list.
     */
    private var keyword = ""
    /**
     * Set just before a programmatic setText so the synchronous onTextChanged call skips the
     * suggestion request; the watcher clears it after every change.
     */
    private var isQuickSearch = false

    val viewModel: SearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tabs and pager are hidden until the first search, so the history area is the only
        // content at start.
        sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager)
        val viewPager: ViewPager = binding.viewPager
        viewPager.adapter = sectionsPagerAdapter
        val tabs: TabLayout = binding.tabs
        tabs.setupWithViewPager(viewPager)
        binding.tabs.visibility = View.GONE
        binding.viewPager.visibility = View.GONE

        initViews()
        initData()
    }

    private fun initViews() {
        suggestPopUp = SuggestPopup(this, this)
        binding.historyContainer.visibility = View.GONE
        historyAdapter = KeywordAdapter(this)
        // Fills the field without searching; the user still has to press search.
        historyAdapter.listener = (object : OnKeywordClickListener {
            override fun onWord(word: String) {
                isQuickSearch = true
                binding.etKeyword.setText(word)

                // Moves the cursor to the end of the inserted word.
                binding.etKeyword.setSelection(word.length)
            }
        })
        binding.rvHistory.adapter = historyAdapter
        binding.rvHistory.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)

        binding.etKeyword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                var isHandled = false
                // Search and Done are both consumed even when the text is blank, so nothing else
                // runs; other actions return false and keep their default handling.
                if (p1 == EditorInfo.IME_ACTION_SEARCH || p1 == EditorInfo.IME_ACTION_DONE) {
                    // 执行搜索逻辑
                    if (binding.etKeyword.text.isNotBlank()) {
                        searchKeyword(binding.etKeyword.text.toString())
                    }
                    isHandled = true
                }
                return isHandled
            }
        })

        // Goes back to the history view; setText("") also fires the watcher, which hides this
        // button.
        binding.btnClear.setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                binding.etKeyword.setText("")
                binding.tabs.visibility = View.GONE
                binding.historyContainer.visibility = View.VISIBLE
                binding.viewPager.visibility = View.GONE
            }
        })

        binding.btnSearch.setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                if (binding.etKeyword.text.isNotBlank()) {
                    searchKeyword(binding.etKeyword.text.toString())
                }
            }
        })

        binding.etKeyword.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // For example, typing "a" only shows the clear button, "ab" requests suggestions for
            // "ab", and deleting to "" hides the clear button.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 != null) {
                    if (p0.isNotEmpty()) {
                        if (p0.length > 1 && !isQuickSearch) {
                            keyword = "$p0"
                            viewModel.getSuggestKeywords(keyword)
                        }
                        binding.btnClear.visibility = View.VISIBLE
                    } else {
                        binding.btnClear.visibility = View.GONE
                    }
                }
                // Reset here so only the single change caused by a word fill is skipped.
                isQuickSearch = false
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

    }

    /**
     * Resets to the first tab before the view model runs the new search, whatever tab was open
     * before.
     */
    private fun searchKeyword(keyword: String) {
        binding.tabs.visibility = View.VISIBLE
        binding.historyContainer.visibility = View.GONE
        binding.viewPager.visibility = View.VISIBLE
        binding.viewPager.currentItem = 0
        viewModel.newSearch(keyword)
    }

    private fun initData() {
        viewModel.getHistory()

        // Titles and fragments are paired by index, so both lists must keep the same order and
        // length.
        val classString: List<String> = listOf("药物", "方案", "临床研究", "文献")
        val classFragment: List<Fragment> = listOf(DrugResultFragment(),
            PresResultFragment(), TrialResultFragment(),
            PubmedResultFragment()
        )
        sectionsPagerAdapter.updateTitles(classString, classFragment)

        // Each emitted list reopens the popup below the field, 10 units down, labelled with the
        // keyword that started the request.
        viewModel.suggestKeywords.observe(this, object:Observer<List<String>> {
            override fun onChanged(p0: List<String>) {
                suggestPopUp.updateKeyword(keyword, p0)
                suggestPopUp.showAsDropDown(binding.etKeyword, 0, 10)
            }
        })

        // Any emission, even an empty list, makes the history area visible.
        viewModel.historyKeywords.observe(this, object:Observer<List<String>> {
            override fun onChanged(p0: List<String>) {
                binding.historyContainer.visibility = View.VISIBLE
                historyAdapter.updateList(p0)
            }
        })
    }

    /**
     * Does the same as the history click listener above: the word fills the field and the
     * suggestion request is skipped.
     */
    override fun onWord(word: String) {
        isQuickSearch = true
        binding.etKeyword.setText(word)

        binding.etKeyword.setSelection(word.length)
    }
}
