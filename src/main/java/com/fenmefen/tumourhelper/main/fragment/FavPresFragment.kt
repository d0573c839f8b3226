/*
 * Lists the user's favourite prescriptions and lets the user remove one or start a new one.
 * getFavs posts the cached "user" token to LeanCloudService7 on a new thread. On the main thread,
 * the result replaces favPresList and is pushed to FavPresAdapter. The adapter calls back into
 * deFav through OnFavCancelListener, which removes an entry locally only after the server reports
 * success. Sticky FavDrugEvent posts rerun getFavs while the view exists, and both loading and
 * removal keep the no-data view in step with favPresList.
 */
package com.fenmefen.tumourhelper.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.FavPresAck
import com.fenmefen.tumourhelper.bean.PresBean
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.eventbus.FavDrugEvent
import com.fenmefen.tumourhelper.main.activity.CertificationResultActivity
import com.fenmefen.tumourhelper.main.activity.NewArticlePresActivity
import com.fenmefen.tumourhelper.main.adapter.FavPresAdapter
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.UserVerifyUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavPresFragment : Fragment(), FavPresAdapter.OnFavCancelListener
{
	lateinit var rvPres: RecyclerView
	private lateinit var tvTip: TextView
	lateinit var btnCreatePres: TextView
	private lateinit var llNoData: LinearLayout
	lateinit var adapter: FavPresAdapter

	lateinit var token: String
	lateinit var mCache: ACache

	// The fragment's own copy of what the adapter shows; getFavs replaces it and deFav removes
	// from it before passing it back to the adapter.
	private val favPresList = ArrayList<PresBean>()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
	{
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_fav_pres, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
		rvPres = view.findViewById(R.id.rvPres)
		llNoData = view.findViewById(R.id.llNoData)
		tvTip = view.findViewById(R.id.tvTip)
		btnCreatePres = view.findViewById(R.id.btnCreatePres)
		mCache = ACache.get()
		// Must be read before getFavs below, which sends it in the request body.
		token = mCache.getAsString("user")
		adapter = FavPresAdapter(requireActivity())
		// Set before any data arrives, so every row the adapter shows can report a removal back to
		// deFav.
		adapter.listener = this
		rvPres.layoutManager = LinearLayoutManager(requireContext())
		rvPres.adapter = adapter
		// Runs before registration; if a sticky FavDrugEvent is pending, registering reloads a
		// second time.
		getFavs()
		// Registering in onViewCreated is paired with the unregister in onDestroyView.
		EventBus.getDefault()
			.register(this)
		btnCreatePres.setOnClickListener {
			// 先检查是否已经认证
			if (UserVerifyUtil.isVerifyByResult(ACache.get()
					.getAsString("doctor_verify")))
			{
				ActivityUtil.startActivityWithData(requireActivity(),
					NewArticlePresActivity::class.java, "articleId", "", false)
			}
			else
			{
				ActivityUtil.startActivity(context,
					CertificationResultActivity::class.java, false)
			}

		}
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	fun onEvent(event: FavDrugEvent)
	{
		getFavs()
	}

	private fun getFavs()
	{
		LeanCloudService7.service.getMyFavPresSort(
			requestBody(TokenBean(token)))
			.subscribeOn(Schedulers.newThread())
			.onErrorReturnItem(FavPresAck())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(Consumer<FavPresAck> { ack ->
				run {
					if (ack.success == 1 && ack.data != null)
					{
						// Clearing before adding replaces the whole list, so repeated reloads do
						// not duplicate entries.
						favPresList.clear()
						favPresList.addAll(ack.data!!.result)
						adapter.updateFavs(favPresList)
						// The no-data view is hidden when there are items and shown otherwise.
						if (favPresList.isNotEmpty())
						{
							llNoData.visibility = View.GONE
						}
						else
						{
							llNoData.visibility = View.VISIBLE
							tvTip.text = "您还没有收藏治疗方案"
						}

					}


				}
			})


	}

	override fun deFav(presBean: PresBean, position: Int)
	{
		val tokenBean = TokenBean(token)
		// The removal request carries the token together with the entry's category and
		// prescriptionId, which identify it on the server.
		tokenBean.category = presBean.category
		tokenBean.id = presBean.prescriptionId
		gson(tokenBean)
		LeanCloudService7.service.deFav(
			requestBody(tokenBean))
			.subscribeOn(Schedulers.newThread())
			.onErrorReturnItem(SuccessBean())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(Consumer<SuccessBean> { bean ->
				run {
					if (bean.success == 1)
					{
						// Removes by equality with the given bean, then resends the whole list to
						// the adapter. For example, removing the only remaining entry leaves an
						// empty list, so the no-data view and its tip appear.
						favPresList.remove(presBean)
						adapter.updateFavs(favPresList)
						if (favPresList.isEmpty())
						{
							llNoData.visibility = View.VISIBLE
							tvTip.text = "您还没有收藏治疗方案"
						}
						else
						{
							llNoData.visibility = View.GONE
						}
					}
				}
			})
	}

	companion object
	{
		var fragment: FavPresFragment? = null

		// A new instance is returned on every call.
		fun newInstance(): FavPresFragment
		{
			return FavPresFragment()
		}

	}

	override fun onDestroyView()
	{
		super.onDestroyView()
		EventBus.getDefault()
			.unregister(this)
	}
}
