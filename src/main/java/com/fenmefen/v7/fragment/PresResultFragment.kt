/*
 * Shows prescription search results as a paged list. A keyword from the activity-shared
 * SearchViewModel resets the local state, lazyload starts the search through this fragment's own
 * PresSearchViewModel, and its result LiveData fills the adapter. A scroll listener asks for the
 * next page when scrolling stops on the last item and more results remain. The fields page,
 * hasMore and result are shared between the observers and the scroll listener.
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
import com.fenmefen.tumourhelper.databinding.FragmentPresResultBinding
import com.fenmefen.tumourhelper.network.model.PrescriptionHeadline
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.v7.adapter.PresHeadlineAdapter
import com.fenmefen.v7.viewmodels.PresSearchViewModel
import com.fenmefen.v7.viewmodels.SearchViewModel

class PresResultFragment : LazyFragment() {
    val activityViewModel: SearchViewModel by activityViewModels()
    val binding get() = _binding
    /**
     * The page to request next: reset to 1 on a new keyword and replaced by nextPage from each
     * handled result.
     */
    var page = 1
    /**
     * Collects every item received since the last keyword; it only decides whether an empty page
     * shows the no-result view.
     */
    private val result = ArrayList<PrescriptionHeadline>()
    private lateinit var layoutManger: LinearLayoutManager
    private lateinit var _binding: FragmentPresResultBinding
    private lateinit var adapter: PresHeadlineAdapter
    lateinit var viewModel: PresSearchViewModel
    private var hasMore = false
    private var token: String? = null
    private lateinit var mCache: ACache
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPresResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PresHeadlineAdapter(requireContext())
        binding.rvPres.adapter = adapter
        // Scoped to this fragment, while activityViewModel is shared with the activity.
        viewModel = ViewModelProvider(this)[PresSearchViewModel::class.java]
        mCache = ACache.get()
        // Read once per view creation and passed to every search in lazyload.
        token = mCache.getAsString("user")
        layoutManger = LinearLayoutManager(requireContext())
        binding.rvPres.layoutManager = layoutManger
        binding.rvPres.addOnScrollListener(onScroll)
        // A new keyword clears the list, the adapter, page and the inherited hasStart flag; the
        // search itself is issued from lazyload, not here.
        activityViewModel.searchKeyword.observe(viewLifecycleOwner) {
            result.clear()
            Log.i("DrugSearch", "新搜索: $it")
            hasStart = false
            keyword = it
            page = 1
            adapter.clear()
            keyword = it
        }
        viewModel.result.observe(viewLifecycleOwner) {
            // Results whose type is not 1 are ignored.
            if (it.type == 1) {
                hasMore = it.hasMore
                page = it.nextPage
                binding.progressCircular.visibility = View.GONE
                binding.rvPres.visibility = if (page == 1) {
                    if (it.list.isNullOrEmpty()) View.GONE else View.VISIBLE
                } else View.VISIBLE
                // With 40 items already shown, an empty later page leaves the list as is; the
                // no-result view appears only when nothing has been collected.
                if (it.list.isNullOrEmpty()) {
                    if (result.isEmpty()) {
                        binding.llNoResult.visibility = View.VISIBLE
                    }
                } else {
                    result.addAll(it.list)
                    binding.llNoResult.visibility = View.GONE
                    // The adapter receives only this page's items, not the whole result list.
                    adapter.update(it.list)
                }
            }
        }
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint) {
            Log.i("SearchActivity", "Pres")
        }
    }

    override fun lazyload() {
        Log.i("LazyLoad", "PresResultFragment")
        binding.progressCircular.visibility = View.VISIBLE
        viewModel.searchNow(keyword, token!!)
    }

    /**
     * For 20 items, onScrolled records last position 19; at idle 19 + 1 equals 20, so searchNext
     * runs if hasMore is true.
     */
    private val onScroll = object : RecyclerView.OnScrollListener(){
        var lastVisibleItem = 0
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Load the next page once scrolling stops at the last item
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                lastVisibleItem + 1 == adapter.itemCount &&
                hasMore
            ) {
                viewModel.searchNext(page)
            }
        }
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            lastVisibleItem = layoutManger.findLastVisibleItemPosition()
        }
    }
}
