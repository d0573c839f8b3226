/*
 * Shows one drug's details, using the id passed in the intent. onCreate inflates the layout, hides
 * the controls this screen does not use and attaches the indication list. It then registers an
 * observer on viewModel.detail and calls getDetail(id). When the observer gets a result, it fills
 * each view and shows "暂无" wherever a value is missing.
 */
package com.fenmefen.v7

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.databinding.ActivityDrugDetailBinding
import com.fenmefen.v7.adapter.IndicationAdapter
import com.fenmefen.v7.viewmodels.DrugDetailViewModel

/**
 * V7
 *  药物详情
 */
class DrugDetailActivity : AppCompatActivity() {
    private lateinit var _binding: ActivityDrugDetailBinding
    /**
     * Reading this before onCreate has inflated _binding throws
     * UninitializedPropertyAccessException, so every view access belongs in or after onCreate.
     */
    private val binding: ActivityDrugDetailBinding get() = _binding

    val viewModel: DrugDetailViewModel by viewModels()

    private lateinit var indicationAdapter: IndicationAdapter // 适应症适配器

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDrugDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 说明书, 咨询, 添加为常用外购药品 and the purchasable mark are handled only by main.activity.DrugDetailActivity, which shares this layout
        listOf(binding.btnManual, binding.btnConsult, binding.btnFav, binding.ivPurchasable).forEach { it.visibility = View.GONE }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        // 未传 id 时使用默认药物 id
        val id = intent.getStringExtra("id") ?: "635fedda21b565787b6aeea5"
        // The same zhanwei drawable is shown while the image loads and again if the load fails.
        val option = RequestOptions.errorOf(R.drawable.zhanwei).placeholder(R.drawable.zhanwei)
        indicationAdapter = IndicationAdapter(this)
        binding.rvIndications.adapter = indicationAdapter
        binding.rvIndications.layoutManager = LinearLayoutManager(this)

        viewModel.detail.observe(this) {
            // The title falls back from the trade name to the Chinese common name, then to the
            // English one. For example, an empty tradeName with commonNameCn "X" shows "X" in both
            // tvTradeName and tvName.
            binding.tvTradeName.text = if (it.tradeName.isNotEmpty()) it.tradeName else {
                if (it.commonNameCn.isNotEmpty()) it.commonNameCn else it.commonNameEn
            }
            binding.tvName.text = if (it.commonNameCn.isNotEmpty()) it.commonNameCn else it.commonNameEn
            Glide.with(this).load(it.imageUrl).apply(option).into(binding.ivDrug)
            // Each list uses its own separator: categories are joined by spaces, targets by "; ",
            // and alternations go one per line.
            binding.tvCategory.text = if (it.categories.isNullOrEmpty()) "暂无" else it.categories.joinToString(
                " "
            )
            binding.tvGene.text = if (it.targets.isNullOrEmpty()) "暂无" else it.targets.joinToString("; ")
            binding.tvAlternation.text = if (it.alternations.isNullOrEmpty()) "暂无" else it.alternations.joinToString("\n")
            binding.tvSpec.text = getDisplayText(it.specification)
            binding.tvApproval.text = getDisplayText(it.approvalNumber)
            binding.tvVendor.text = getDisplayText(it.vendor)
            // Unlike the neighbouring fields, assurance is shown as is, so an empty value leaves
            // the view blank instead of "暂无".
            binding.tvAssuranceCategory.text = it.assurance
            binding.tvUsage.text = getDisplayText(it.usage)
            binding.tvIngredient.text = getDisplayText(it.ingredient)
            // The adapter is updated only when indications exist. On an empty result it keeps its
            // previous rows, but the list is hidden behind tvNoCondition.
            if (it.indications.isNullOrEmpty()) {
                binding.tvNoCondition.visibility = View.VISIBLE
                binding.rvIndications.visibility = View.GONE
            } else {
                indicationAdapter.setIndications(it.indications)
                binding.tvNoCondition.visibility = View.GONE
                binding.rvIndications.visibility = View.VISIBLE
            }
        }
        // This only starts the request; the views fill in when the observer above receives detail.
        viewModel.getDetail(id)
    }


    /**
     * Returns the default for both null and "", so a blank string never reaches a TextView.
     */
    private fun getDisplayText(text: String?, default: String = "暂无"): String {
        return if (text.isNullOrEmpty()) default else text
    }
}
