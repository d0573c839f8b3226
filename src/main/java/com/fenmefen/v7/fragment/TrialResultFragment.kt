/*
 * Shows trial search results in a paged RecyclerView list. The keyword comes from a view model
 * shared with the host activity, and the results come from this fragment's own
 * TrialSearchViewModel. A new keyword clears the list and paging state. lazyload then starts the
 * first search, using the keyword and the token read from the cache. Each result of type 2 is
 * appended to the list, and scrolling to the end asks for the next page while the last result
 * reported more.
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
import com.fenmefen.tumourhelper.databinding.FragmentTrialsResultBinding
import com.fenmefen.tumourhelper.network.model.ArticleHeadline
import com.fenmefen.tumourhelper.network.model.SearchSpecificResult
import com.fenmefen.tumourhelper.ui.adapter.ArticleHeadlineAdapter
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.v7.viewmodels.SearchViewModel
import com.fenmefen.v7.viewmodels.TrialSearchViewModel

@Suppress("LABEL_NAME_CLASH")
class TrialResultFragment : LazyFragment() {

    private lateinit var _binding: FragmentTrialsResultBinding
    val binding get() = _binding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrialsResultBinding.inflate(inflater, container, false)
        return _binding.root
    }

    /**
     * Collects every headline received for the current keyword, across pages; it is read only to
     * decide whether the empty-state view should appear.
     */
    private val result = arrayListOf<ArticleHeadline>()
    /**
     * Holds the nextPage value of the latest result, which searchNext receives as the page to
     * load; a new keyword resets it to 1.
     */
    var page = 1
    var currentPage = 1

    private lateinit var layoutManger: LinearLayoutManager
    private lateinit var mCache: ACache
    private var token: String? = null

    /**
     * Copied from each result, this stops further page requests once the server reports no more
     * items.
     */
    private var hasMore = false

    private lateinit var adapter: ArticleHeadlineAdapter
    lateinit var viewModel: TrialSearchViewModel
    val activityViewModel: SearchViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ArticleHeadlineAdapter(requireContext())
        binding.rvTrials.adapter = adapter
        // Scoped to this fragment, unlike activityViewModel, so results stay per fragment while
        // the keyword is shared through the activity.
        viewModel = ViewModelProvider(this)[TrialSearchViewModel::class.java]
        mCache = ACache.get()
        token = mCache.getAsString("user")
        layoutManger = LinearLayoutManager(requireContext())
        binding.rvTrials.layoutManager = layoutManger
        binding.rvTrials.addOnScrollListener(onScroll)
        // A new keyword clears the adapter, the page counter and the collected list, so the next
        // load starts a fresh list.
        activityViewModel.searchKeyword.observe(viewLifecycleOwner) {
            Log.i("DrugSearch", "新搜索: ${it}")
            hasStart = false
            keyword = it
            adapter.clear()
            page = 1
            keyword = it
            result.clear()
        }

        viewModel.result.observe(viewLifecycleOwner) { result: SearchSpecificResult<ArticleHeadline> ->
            Log.i("PubmedSearch", "updateResult")
            // results of other search types are ignored here
            if (result.type != 2) return@observe
            hasMore = result.hasMore
            page = result.nextPage
            // The spinner shown by lazyload is hidden once any trial result arrives, empty or not.
            binding.progressCircular.visibility = View.GONE
            binding.rvTrials.visibility = if (page == 1) {
                if (result.list.isNullOrEmpty()) View.GONE else View.VISIBLE
            } else View.VISIBLE
            if (result.list.isNullOrEmpty()) {
                // The empty-state view appears on an empty first page, or when nothing has been
                // collected yet, so an empty later page leaves earlier results showing.
                if (page == 1 || this@TrialResultFragment.result.isEmpty()) {
                    binding.llNoResult.visibility = View.VISIBLE
                }
            } else {
                this@TrialResultFragment.result.addAll(result.list)
                binding.llNoResult.visibility = View.GONE
                adapter.update(page, result.list)
            }
        }
    }

    private val onScroll = object : RecyclerView.OnScrollListener() {

        // Updated on every scroll event and read when scrolling settles, because the idle callback
        // has no position of its own.
        private var lastVisibleItem = 0
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Positions are zero-based, so with 20 items a last visible position of 19 gives 19 +
            // 1 == 20 and triggers the next-page check.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.itemCount) {
                if (hasMore) {
                    viewModel.searchNext(page)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            lastVisibleItem = layoutManger.findLastVisibleItemPosition();
        }
    }

    override fun lazyload() {
        binding.progressCircular.visibility = View.VISIBLE
        // The progress spinner stays visible until the result observer hides it.
        viewModel.searchNow(keyword, token!!)
    }
}
