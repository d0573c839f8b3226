/*
 * Asks for a custom drug name in a dialog-style screen. A non-blank name opens DrugEditActivity
 * with it, and the close button simply finishes this screen.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.ToastUtil

class CustomeDrugNameActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_custome_drug_name)
        this.findViewById<Button>(R.id.btnNext).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                val dname = findViewById<EditText>(R.id.etDrugName).text.toString()
                // A name of only spaces counts as empty: a toast asks for a name and the screen
                // stays open.
                if(dname.isBlank()) {
                    ToastUtil.showToast("请输入自定义药物名称")
                    return
                }
                li(this@CustomeDrugNameActivity,"OK, next!")
                // The name goes to DrugEditActivity under the key "drugName", along with the true
                // flag that ActivityUtil takes.
                ActivityUtil.startActivityWithData(this@CustomeDrugNameActivity,DrugEditActivity::class.java,"drugName",dname,true)
            }
        })
        this.findViewById<ImageView>(R.id.btnClose).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                this@CustomeDrugNameActivity.finish()
            }
        })
    }
}
