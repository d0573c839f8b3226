/*
 * Shows article search results in a paged list. The activity-scoped SearchViewModel supplies the
 * keyword, while this fragment's own PubmedSearchViewModel runs the searches and publishes the
 * results. A keyword change resets paging and clears stored results, and lazyload starts a search
 * with that keyword and the "user" token read from ACache. Each result of type 3 updates hasMore
 * and page, switches the progress, no-result and list views, and appends items to the adapter. The
 * scroll listener requests the next page once scrolling stops on the last item while hasMore is
 * true.
 */
package com.fenmefen.v7.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.databinding.FragmentPubmedResultBinding
import com.fenmefen.tumourhelper.network.model.ArticleHeadline
import com.fenmefen.tumourhelper.network.model.SearchSpecificResult
import com.fenmefen.tumourhelper.ui.adapter.ArticleHeadlineAdapter
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.v7.viewmodels.PubmedSearchViewModel
import com.fenmefen.v7.viewmodels.SearchViewModel

class PubmedResultFragment : LazyFragment() {
    /**
     * Next page to request: each result's nextPage overwrites it, and a new keyword resets it to
     * 1.
     */
    var page = 1
    var currentPage = 1
    private lateinit var adapter: ArticleHeadlineAdapter
    private var token: String? = null
    private lateinit var mCache: ACache
    lateinit var viewModel: PubmedSearchViewModel

    private val activityViewModel: SearchViewModel by activityViewModels()
    private val result = ArrayList<ArticleHeadline>()
    private lateinit var _binding: FragmentPubmedResultBinding

    private lateinit var layoutManger: LinearLayoutManager
    /**
     * Stays false until a keyword or result arrives, so scrolling cannot request pages before
     * then.
     */
    private var hasMore = false

    val binding: FragmentPubmedResultBinding
        get() = _binding

    override fun lazyload() {
        binding.progressCircular.visibility = View.VISIBLE
        // Needs onViewCreated to have run first, because viewModel and token are only set there.
        viewModel.searchNow(keyword, token!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPubmedResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ArticleHeadlineAdapter(
            requireContext()
        )
        binding.rvPubmeds.adapter = adapter
        // Scoped to this fragment, unlike activityViewModel, which is shared with the hosting
        // activity.
        viewModel = ViewModelProvider(this).get(
           PubmedSearchViewModel::class.java
        )
        mCache = ACache.get()
        token = mCache.getAsString("user")
        layoutManger = LinearLayoutManager(requireContext())
        binding.rvPubmeds.layoutManager = layoutManger
        adapter.clear()

        binding.rvPubmeds.addOnScrollListener(onScroll)
        activityViewModel.searchKeyword.observe(
            viewLifecycleOwner,
            { s: String ->
                Log.i("DrugSearch", "新搜索: $s")
                // A new keyword clears the adapter, stored results and paging state, so pages from
                // the old search are not mixed with the new one.
                keyword = s
                adapter.clear()
                page = 1
                hasStart = false
                hasMore = true
                result.clear()
            })
        viewModel.result.observe(
            viewLifecycleOwner,
            { it: SearchSpecificResult<ArticleHeadline> ->
                Log.i("PubmedSearch", "updateResult")

                // Results of any other search type are ignored
                if (it.type == 3){
                    hasMore = it.hasMore
                    page = it.nextPage
                    binding.progressCircular.visibility = View.GONE
                    // Example: a result with nextPage 1 and an empty list, with nothing stored
                    // yet, shows the no-result panel and hides the list. A non-empty list hides
                    // the panel again further down.
                    binding.llNoResult.visibility =
                        if (page == 1) View.VISIBLE else View.GONE
                    binding.rvPubmeds.visibility =
                        if (page == 1 && it.list.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (it.list.isNullOrEmpty()) {
                        if (this.result.isEmpty()) {
                            binding.llNoResult.visibility = View.VISIBLE
                        }
                    } else {
                        result.addAll(it.list)
                        binding.llNoResult.visibility = View.GONE
                        adapter.update(page, it.list)
                    }

                }

            })

    }

    private val onScroll: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        private var lastVisibleItem = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Example: with 20 items in the adapter, a last visible position of 19 gives 19 + 1 ==
            // 20. If hasMore is true, this requests the page held in page.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.itemCount && hasMore) {
                viewModel.searchNext(page)

            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Recorded on every scroll so the idle check above compares against the latest visible
            // position.
            lastVisibleItem = layoutManger.findLastVisibleItemPosition()
        }
    }
}
