/*
 * Shows the result of the user's verification, chosen by the "verify_state" extra: 1 means passed,
 * 2 means rejected, and any other value, including the default 0, means still under review. The
 * image, title, note, title colour and button label all switch on this one value. The main button
 * either closes every other activity except MainActivity, or opens UserVerifyInfoActivity so the
 * user can resubmit.
 */
package com.fenmefen.tumourhelper.main.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.utils.ActivityTaskManager
import com.fenmefen.tumourhelper.utils.ActivityUtil

import kotlinx.android.synthetic.main.activity_result_verify.*

class VerifyResultActivity : AppCompatActivity(), View.OnClickListener {

    private var state: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result_verify)


        state = intent.getIntExtra("verify_state", 0)

        initViews()

    }


    private fun initViews() {
        // Only 1 and 2 have their own branches, so a state of 3 shows the same pending image as 0.
        val resoureId = when (state) {
            2 -> R.mipmap.verify_fail
            1 -> R.mipmap.verify_done
            else -> R.mipmap.verifying
        }
        ivResult.setImageResource(resoureId)

        tvSTate.text = when (state) {
            2 -> "审核未通过"
            1 -> "认证通过"
            else -> "审核中..."
        }
        tvNote.text = when (state) {
            2 -> "您提供的材料不完整或相关信息填写错误"
            1 -> "你可以查看相关内容了~"
            else -> "审核将在1-3个工作日完成！"
        }

        // Only the rejected state gets the highlight colour; passed and pending share the grey.
        tvSTate.setTextColor(if (state != 2)  Color.parseColor("#858585") else Color.parseColor("#E6395B"))
        btnDone.text = if (state != 2) "关闭" else "重新提交"

        btnDone.setOnClickListener( this)
        btnBack.setOnClickListener { finish() }
    }

    override fun onClick(v: View?) {

        // For passed or pending, every other activity except MainActivity is closed before this
        // one finishes, which leaves MainActivity on screen.
        if (state != 2) {
            ActivityTaskManager.getInstance().closeAllActivityExceptOne("MainActivity")
            finish()
        } else {
            ActivityUtil.startActivity(this, UserVerifyInfoActivity::class.java, true)
        }
    }

}
