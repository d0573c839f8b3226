/*
 * Shows paged drug search results for the keyword held by the activity-wide SearchViewModel. A
 * keyword change clears the list, resets paging and starts a search through this fragment's own
 * DrugSearchViewModel. If no keyword arrives first, LazyFragment's delayed visibility check calls
 * lazyload for the current keyword. Each result of type 0 updates hasMore and page, appends its
 * items and toggles the no-result view. A scroll listener requests the next page when scrolling
 * stops on the last item while hasMore is set.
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

import com.fenmefen.tumourhelper.databinding.FragmentDrugsResultBinding
import com.fenmefen.tumourhelper.network.model.DrugHeadline
import com.fenmefen.tumourhelper.network.model.SearchSpecificResult
import com.fenmefen.tumourhelper.ui.adapter.DrugResultAdapter
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.v7.viewmodels.DrugSearchViewModel
import com.fenmefen.v7.viewmodels.SearchViewModel

class DrugResultFragment : LazyFragment() {

    private lateinit var _binding: FragmentDrugsResultBinding
    private lateinit var adapter: DrugResultAdapter
    private lateinit var layoutManger: LinearLayoutManager
    lateinit var viewModel: DrugSearchViewModel
    /**
     * Accumulates the items of every page received since the last keyword change; the adapter is
     * fed only each new page.
     */
    private val result = arrayListOf<DrugHeadline>()
    private var hasMore = false
    /**
     * Holds the nextPage value of the latest result, which is what the scroll listener passes to
     * searchNext.
     */
    var page = 1
    private lateinit var mCache: ACache
    private var token:String?=null
    val binding get() = _binding
    val activityViewModel: SearchViewModel by activityViewModels()

    /**
     * Runs from LazyFragment's posted check, which executes after onViewCreated has finished and
     * read the token.
     */
    override fun lazyload() {
        binding.progressCircular.visibility = View.VISIBLE
        viewModel.searchNow(keyword,token!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentDrugsResultBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true

        viewModel = ViewModelProvider(this)[DrugSearchViewModel::class.java]
        mCache = ACache.get()
        token = mCache.getAsString("user")
        adapter = DrugResultAdapter(requireContext())
        binding.rvDrugs.adapter = adapter
        layoutManger = LinearLayoutManager(requireContext())
        binding.rvDrugs.layoutManager = layoutManger
        binding.rvDrugs.addOnScrollListener(onScroll)

        activityViewModel.searchKeyword.observe(viewLifecycleOwner) { newKeyword ->
            Log.i("DrugSearch","新搜索: $newKeyword")
            // Repeated emissions of the same keyword are ignored, so they don't wipe the list or
            // restart the search.
            if (keyword == newKeyword) return@observe
            this.result.clear()
            keyword = newKeyword
            adapter.clear()
            page = 1
            // Setting hasStart keeps a later onVisible from calling lazyload again.
            hasStart = true
            binding.progressCircular.visibility = View.VISIBLE
            viewModel.searchNow(keyword,token!!)
            hasMore = true
        }

        viewModel.result.observe(viewLifecycleOwner) { searchSpecificResult ->
            if (searchSpecificResult.type != 0) return@observe
            hasMore = searchSpecificResult.hasMore
            page = searchSpecificResult.nextPage
            binding.progressCircular.visibility = View.GONE
            // Visibility is first set from nextPage. The branch below then overrides llNoResult:
            // it is hidden whenever this page has items, and shown when this page is empty and
            // nothing has been accumulated.
            binding.llNoResult.visibility = if (page == 1) View.VISIBLE else View.GONE
            binding.rvDrugs.visibility = if (page == 1) {
                if (searchSpecificResult.list.isNullOrEmpty()) View.GONE else View.VISIBLE
            } else View.VISIBLE
            if (searchSpecificResult.list.isNullOrEmpty()) {
                if (result.isEmpty()) binding.llNoResult.visibility = View.VISIBLE
            } else {
                // The items go into result and to the adapter; only this page is passed to
                // updateDrugs.
                result.addAll(searchSpecificResult.list)
                binding.llNoResult.visibility = View.GONE
                adapter.updateDrugs(searchSpecificResult.list)
            }

        }
    }

    /**
     * Detects when the user has scrolled to the end, which triggers loading of the next page.
     */
    private val onScroll = object : RecyclerView.OnScrollListener() {

        // Position of the last visible item, refreshed on every scroll event.
        private var lastVisibleItem = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // 如果停止滚动，则判断当前可见item是不是最后一个Item
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisibleItem + 1 == adapter.itemCount
            ) {
                // When hasMore is false, paging stops.
                if (hasMore) viewModel.searchNext(page)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            lastVisibleItem = layoutManger.findLastVisibleItemPosition()
        }
    }
}
