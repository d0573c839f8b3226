/*
 * Fills an Author row and picks the action button from uid, email, isInvited and connection. With
 * no uid, the button is hidden if there is no email, and otherwise shows an invite or invited
 * state. With a uid, it shows a chat or add-friend state. Name and affiliation are always filled.
 */
package com.fenmefen.tumourhelper.main.viewHolder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Author

class AuthorViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val tvName: TextView = v.findViewById(R.id.tvName)
    val tvHospital: TextView = v.findViewById(R.id.tvHospital)
    val btnAdd: LinearLayout = v.findViewById(R.id.btnAdd)
    val tvAction: TextView = v.findViewById(R.id.tvAction)
    val ivAction: ImageView = v.findViewById(R.id.ivAction)
    fun setDoctor(author: Author) {
        // ivAction is hidden on every bind, and btnAdd starts visible so that a recycled row that
        // hid it is shown again.
        ivAction.visibility = View.GONE
        btnAdd.visibility = View.VISIBLE
        if (author.uid.isNullOrEmpty()) {
            if(author.email.isNullOrEmpty()) btnAdd.visibility = View.GONE
            else {
                // Only 0 counts as not yet invited, and any other value shows the invited style.
                if(author.isInvited == 0){
                    btnAdd.setBackgroundResource(R.drawable.container_invite)
                    tvAction.text = "邀请"
                    tvAction.setTextColor(Color.WHITE)
                }
                else {
                    btnAdd.setBackgroundResource(R.drawable.container_invited)
                    tvAction.text = "已邀请"
                    tvAction.setTextColor(Color.WHITE)
                }
            }
        }
        else {
            btnAdd.visibility = View.VISIBLE
            // Only connection 2 shows the chat label, and any other value offers adding a friend.
            if(author.connection == 2){
                tvAction.text = "交流"
                btnAdd.setBackgroundResource(R.drawable.container_jiaoliu)
            }
            else {
                // This branch does not set a text colour, so the label keeps whatever colour it
                // had from the layout or a previous bind.
                tvAction.text = "+好友"
                btnAdd.setBackgroundResource(R.drawable.communicate_container)
            }
        }
        // These two fields are set after the button logic, whichever branch ran.
        tvHospital.text = author.affiliations
        tvName.text = author.name
    }
}
