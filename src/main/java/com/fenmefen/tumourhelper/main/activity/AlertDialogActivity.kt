/*
 * A dialog shown as its own activity, with a title, a message, an optional text input and two
 * buttons. Callers start it through showDialog, which packs the arguments into Intent extras and
 * launches it for a result. onCreate reads those extras back, so it expects the activity to have
 * been started that way. Confirming returns RESULT_OK with the input text and the request code,
 * while cancelling returns no data.
 */
package com.fenmefen.tumourhelper.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.fenmefen.tumourhelper.R

import kotlinx.android.synthetic.main.activity_dialog.*

const val DIALOG_REQUEST_CODE = 2457 //RequestCode

class AlertDialogActivity : AppCompatActivity() {

    lateinit var title: String
    lateinit var message: String
    lateinit var buttonText: String
    var showInput: Boolean = false
    var code: Int = DIALOG_REQUEST_CODE

    /**
     * The request code is passed both to startActivityForResult and as an extra, so the result
     * Intent can carry the same value back to the caller.
     */
    companion object {
        fun showDialog(
            context: Activity, title: String, message: String, code: Int = DIALOG_REQUEST_CODE,
            buttonText: String = "确定", showInput: Boolean = false
        ) {
            context.startActivityForResult(
                Intent(context, AlertDialogActivity::class.java).apply {
                    putExtra("title", title)
                    putExtra("message", message)
                    putExtra("buttonText", buttonText) //按钮的文字
                    putExtra("showInput", showInput) //是否显示输入框
                    putExtra("code", code) //可指定RequestCode
                }, code
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dialog)

        // The not-null assertions throw if the activity is started without these string extras, so
        // every launch must supply them, as showDialog does.
        title = intent.getStringExtra("title")!!
        message = intent.getStringExtra("message")!!
        buttonText = intent.getStringExtra("buttonText")!!
        showInput = intent.getBooleanExtra("showInput", false)
        code = intent.getIntExtra("code", DIALOG_REQUEST_CODE)

        if(showInput)
            etInput.visibility = View.VISIBLE
        else
            etInput.visibility = View.GONE

        // A blank title or message hides its view entirely instead of leaving an empty gap in the
        // layout.
        if(title.isBlank()) {
            tvTitle.visibility = View.GONE
        }else{
            tvTitle.text = title
            tvTitle.visibility = View.VISIBLE
        }

        if(message.isBlank()){
            tvMessage.visibility = View.GONE
        }else {
            tvMessage.visibility = View.VISIBLE
            tvMessage.text = message
        }

        btnOK.text = buttonText

        // The dialog finishes without calling setResult, so the caller gets RESULT_CANCELED and a
        // null data Intent.
        btnCancel.setOnClickListener {
            finish()
        }

        btnOK.setOnClickListener {
            val returnIntent = Intent().apply {
                // The input text is read even when the field is hidden, so the caller cannot tell
                // from "result" alone whether input was shown.
                putExtra("result", etInput.text.toString())
                putExtra("code", code)
            }
            this.setResult(Activity.RESULT_OK, returnIntent)
            this.finish()
        }
    }
}
