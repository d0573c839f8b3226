/*
 * Lists the drugs of a prescription being prepared, with a count field and minus/plus buttons on
 * each row. Every count change is written back into recipeDrug of the matching item in drugs, the
 * list the caller passed in. The buttons keep counts between 1 and 99. A field that loses focus
 * holding non-digit text is reset to 1. Text longer than two characters shows a toast and resets
 * the field to 1.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.SavePostBean
import com.fenmefen.tumourhelper.model.PreReciptViewholder
import com.fenmefen.tumourhelper.utils.ToastUtil

class PreRecipeAdapter (val context: Context,val drugs:List<SavePostBean.ListBean>):
    RecyclerView.Adapter<PreReciptViewholder>(){
    // The count watcher currently attached to each holder's text field.
    private val watchers = java.util.WeakHashMap<PreReciptViewholder, TextWatcher>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreReciptViewholder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_pre_recipe,parent,false)
        return PreReciptViewholder(view)
    }

    override fun getItemCount(): Int {
        return drugs.size
    }

    override fun onBindViewHolder(holder: PreReciptViewholder, position: Int) {
        // Remove the watcher added at this holder's previous bind before setData changes the text.
        // Otherwise that watcher could react to the new text and write to the old position's item.
        watchers.remove(holder)?.let { holder.etNum.removeTextChangedListener(it) }
        holder.setData(drugs[position])
        holder.btnDecrement.setOnClickListener{
            // 输入为空或非数字时按 1 处理
            var  number = holder.etNum.text.toString().toIntOrNull() ?: 1
            // An empty or non-numeric field counts as 1 and stays 1. For example, "5" becomes 4.
            if (number>1){
                number--
            }
            holder.etNum.setText(number.toString())
            drugs[position].recipeDrug.count=number
        }
        holder.btnIncrement.setOnClickListener{
            var number = holder.etNum.text.toString().toIntOrNull() ?: 1
            // 最多为 99
            if (number<99){
                number++
            }
            holder.etNum.setText(number.toString())
            drugs[position].recipeDrug.count=number
        }
        holder.etNum.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus){
                val digits = holder.etNum.text.toString()
                // The whole text must be digits, so "", "-3" and "1a" are reset, while "007" is
                // kept as typed.
                if (!Regex("""\d+""").matches(digits)){
                    // 数量输入的内容为空或非数字时，恢复为 1
                    holder.etNum.setText("1")
                    drugs[position].recipeDrug.count=1

                }
            }
        }

        val watcher = object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Three or more characters, such as "100", trip this check, so 99 is the largest
                // count that can be typed. The setText("1") call re-enters this watcher with a
                // single character, which stops there.
                if (s.toString().length>2){
                    ToastUtil.showToast("最多输入99")
                    holder.etNum.setText("1")
                    holder.etNum.requestFocus()
                    drugs[position].recipeDrug.count=1
                }
            }

        }
        // Recorded so the next bind of this holder can detach this watcher.
        watchers[holder] = watcher
        holder.etNum.addTextChangedListener(watcher)

    }
}
