/*
 * Shows the user's favourite drugs in a vertical list. Once the view exists, it reads the "user"
 * token from ACache and asks LeanCloudService8 for the favourites on a new thread. The answer is
 * handed to TradeDrugBriefAdapter on the main thread. A sticky FavDrugEvent on EventBus triggers
 * the same reload, so registration waits until the views, adapter and token are set, and it is
 * undone in onDestroyView. The companion keeps one shared instance, which is cleared when that
 * instance is destroyed.
 */
package com.fenmefen.tumourhelper.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Article
import com.fenmefen.tumourhelper.bean.FavDrugsAck
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.eventbus.FavDrugEvent
import com.fenmefen.tumourhelper.main.adapter.TradeDrugBriefAdapter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService8
import com.fenmefen.tumourhelper.utils.ACache

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavDrugFragment : Fragment()
{
	/**
	 * Sent with every favourites request; it is filled from the cache in onViewCreated and must be
	 * set before getFavDrugs runs.
	 */
	protected lateinit var token: String
	private lateinit var mCache: ACache
	lateinit var llNoData: LinearLayout

	private lateinit var rvDrugs: RecyclerView
	private lateinit var adapter: TradeDrugBriefAdapter

	private val articles: ArrayList<Article> = ArrayList()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
	{
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_fav_drugs, container, false)

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
		rvDrugs = view.findViewById(R.id.rvDrugs)
		llNoData = view.findViewById(R.id.llNoData)
		adapter = TradeDrugBriefAdapter(requireActivity())
		val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
		divider.setDrawable(requireActivity().getDrawable(R.drawable.divider)!!)
		// Adds the divider only when the list has none, so running this again on the same
		// RecyclerView does not stack dividers.
		if (rvDrugs.itemDecorationCount == 0)
		{
			rvDrugs.addItemDecoration(divider)
		}
		rvDrugs.layoutManager = LinearLayoutManager(requireActivity())
		rvDrugs.adapter = adapter
		mCache = ACache.get()
		token = mCache.getAsString("user")
		// Because the subscriber is sticky, registering delivers any earlier FavDrugEvent at once,
		// so the list can be fetched twice here.
		EventBus.getDefault()
			.register(this)
		getFavDrugs()
	}

	private fun getFavDrugs()
	{
		LeanCloudService8.service.getMyFavDrugs(requestBody(TokenBean(token)))
			.subscribeOn(Schedulers.newThread())
			.onErrorReturnItem(FavDrugsAck(0))
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(Consumer<FavDrugsAck> { ack ->
				run {
					// With null data the adapter keeps whatever rows it already had, and only the
					// no-data view is shown.
					if (ack.data != null)
					{
						adapter.update(ack.data!!)
						llNoData.visibility = View.GONE
					}
					else
					{
						llNoData.visibility = View.VISIBLE
					}
				}
			})
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	fun onFavEvent(event: FavDrugEvent)
	{
		getFavDrugs()
	}

	override fun onDestroyView()
	{
		super.onDestroyView()
		EventBus.getDefault()
			.unregister(this)
	}

	override fun onDestroy()
	{
		super.onDestroy()
		// Clears the shared reference only if it still points to this instance, so destroying an
		// older fragment does not drop a newer one.
		if (fragment === this)
		{
			fragment = null
		}
	}


	companion object
	{
		var fragment: FavDrugFragment? = null

		// Once created, the same instance is returned on every call until it is destroyed.
		fun newInstance(): FavDrugFragment
		{
			if (fragment == null)
			{
				fragment = FavDrugFragment()
			}
			return fragment!!
		}


	}

}
