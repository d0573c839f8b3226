/*
 * Opens a prescription's detail screen. It reads the user token from the cache and the required
 * presId extra from the intent, and creates a TagDrugsAdapter with false as its second argument.
 * It calls getDrugDetail last, once those fields are set.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.main.adapter.TagDrugsAdapter
import com.fenmefen.tumourhelper.utils.ACache

class NewPresDetailActivity : AppCompatActivity() {

    private lateinit var mCache: ACache
    private lateinit var token: String
    private lateinit var presId: String
    private lateinit var adapter: TagDrugsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_pres_detail)
        mCache = ACache.get()
        token = mCache.getAsString("user")
        presId = intent.getStringExtra("presId")!!
        adapter = TagDrugsAdapter(this, false)
        getDrugDetail()
    }

    private fun getDrugDetail() {
        TODO("Not yet implemented")
    }
}
