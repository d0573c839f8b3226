/*
 * Shows a screen where the user types a complaint about another user and sends it. The target
 * user's id arrives as an intent extra, and the sender's value is read from ACache under "user".
 * Submitting blank text shows a toast. Otherwise a spinner dialog is shown and a request is sent
 * through Api9Repository. When the request's subscriber is called, the activity dismisses the
 * spinner, shows a confirmation toast and closes after a short delay.
 */
package com.fenmefen.v7

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.fenmefen.tumourhelper.databinding.DialogComplaintBinding
import com.fenmefen.tumourhelper.network.Api9Repository
import com.fenmefen.tumourhelper.network.model.Ack
import com.fenmefen.tumourhelper.utils.ACache

//this activity lets users write and submit a complaint
class ComplaintActivity : AppCompatActivity() {
    private lateinit var token: String
    private lateinit var uid: String
    private lateinit var binding: DialogComplaintBinding
    private lateinit var mProgressDlg: ProgressDialog
    private lateinit var mCache: ACache
    /**
     * Bound to the main looper, so the delayed finish runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogComplaintBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mCache = ACache.get(this)
        // Only the empty string is rejected at 191, so whitespace-only text is still sent.
        token = mCache.getAsString("user")
        //get whom the user going to accuse
        uid = intent.getStringExtra("uid").orEmpty()
        binding.btnSubmit.setOnClickListener{
            val complaint=binding.etComplaint.text.toString()
            if(complaint==""){
                Toast.makeText(this,"请输入投诉内容", Toast.LENGTH_SHORT).show()
            }else{
                showProgressdialog()
                // Only a success callback is given to subscribe, so the dialog is dismissed and
                // the screen closed only when a value arrives.
                Api9Repository.complaint(mCache.getAsString("user"),uid,binding.etComplaint.text.toString())
                    .subscribe { ack: Ack<Void?>? ->
                        mProgressDlg.dismiss()
                        Toast.makeText(
                            this,
                            "我们已收到你的反馈，将尽快核实你投诉的内容，谢谢你的参与",
                            Toast.LENGTH_SHORT
                        ).show()
                        // The 500 ms delay leaves the confirmation toast visible briefly before
                        // the activity finishes.
                        handler.postDelayed({ finish() }, 500)
                    }
                }
            }
        binding.btnClose.setOnClickListener{finish()}
        }
    /**
     * A new dialog is created on each call and replaces mProgressDlg, which the submit callback
     * later dismisses. Because it is cancelable, the user can also dismiss it with Back.
     */
    fun showProgressdialog() {
        mProgressDlg = ProgressDialog(this)
        mProgressDlg.setMessage("正在上传")
        mProgressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        mProgressDlg.setCancelable(true)
        mProgressDlg.show()
    }

}
