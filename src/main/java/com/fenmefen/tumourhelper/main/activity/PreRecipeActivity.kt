/*
 * Shows the drug list of a SavePostBean taken from the intent's "bundle" extra under "result" in a
 * vertical RecyclerView. Next forwards that same bean to NewRecipeActivity as "save_data", and
 * Close just finishes.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.SavePostBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.main.adapter.PreRecipeAdapter
import com.fenmefen.tumourhelper.utils.ActivityTaskManager
import kotlinx.android.synthetic.main.activity_pre_recipe.*

class PreRecipeActivity : AppCompatActivity() {
    lateinit var adapter: PreRecipeAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_recipe)
        ActivityTaskManager.getInstance().putActivity("PreRecipeActivity", this)
        // The !! and the cast throw if the launcher omitted the bundle or stored something other
        // than a SavePostBean under "result".
        val bundle = intent.getBundleExtra("bundle")!!
        val model = bundle.getSerializable("result") as SavePostBean

        adapter = PreRecipeAdapter(this, model.list)

        rvDrugs.adapter = adapter
        rvDrugs.layoutManager = LinearLayoutManager(this)

        btnClose.setOnClickListener { finish() }
        btnNext.setOnClickListener {
            val intent = Intent(this, NewRecipeActivity::class.java)
            // Logs the bean's JSON form under tag "xk" before forwarding it.
            Log.i("xk","data>>>"+gson(model))
            intent.putExtra("save_data",model)
            startActivity(intent)
        }
    }
}
