/*
 * Binds Article items to a RecyclerView, using the cancer layout for items of type 3 and the
 * article layout for the rest. The list is filled by updateNews (replace or append by page), more
 * (prepend), append (skip known ids) and updateItem (replace one slot), and each of these ends
 * with a notify call. Taps on article rows post an ArticleEvent, call the optional listener, bump
 * the view count and open ArticleActivity, while taps on cancer rows open CancerActivity. Each
 * bind also fills tvExtra with a hospital name matched against the district, city or province
 * cached in ACache.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Article
import com.fenmefen.tumourhelper.bean.HospitalLocationInfo
import com.fenmefen.tumourhelper.common.getHospitalMap
import com.fenmefen.tumourhelper.eventbus.ArticleEvent
import com.fenmefen.tumourhelper.main.activity.ArticleActivity
import com.fenmefen.tumourhelper.main.activity.CancerActivity
import com.fenmefen.tumourhelper.main.viewHolder.ArticleViewHolder
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

class ArticleAdapter(val context: Context) : RecyclerView.Adapter<ArticleViewHolder>() {
    interface OnArticleFavedClickListener{
        fun onClickArticle(pos:Int,article: Article)
        fun onDefav(aritcle: Article)
    }
    lateinit var keword:String
    var showInfo:Boolean=true
    var showFav:Boolean=false
    private val articles = ArrayList<Article>()

    private fun parseData(jData:String):HashMap<String,HospitalLocationInfo>?{
        return getHospitalMap(jData)
    }
    private val mCache=ACache.get(context)
    var listener:  OnArticleFavedClickListener?=null

    private var hospitalMap: HashMap<String,HospitalLocationInfo>?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val i=if (viewType == 3) R.layout.item_cancer_version else R.layout.item_article
        val view = LayoutInflater.from(context).inflate(i, parent, false)
        return ArticleViewHolder(view)
    }

    override fun getItemCount(): Int {
        return articles.size
    }

    /**
     * The cached location is read on every bind, so a change in the cache shows up the next time a
     * row is bound.
     */
    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val province = mCache.getAsString("province")
        val city = mCache.getAsString("city")
        val district = mCache.getAsString("district")
        Log.i("hz","article: $position")
        val article=articles[position]
        if (getItemViewType(position)==3){
            holder.setCancer(article)
            holder.itemView.setOnClickListener {
                ActivityUtil.startActivityWithData(context,CancerActivity::class.java,"cancer",articles[position].cancer,false)
            }
        }
        else{
            holder.setArticle(articles[position],showFav)
            holder.ivFav.setOnClickListener {
                if (listener!=null){
                    listener!!.onDefav(article)
                }
            }
            // position is the value captured at bind time. views is raised and the row redrawn
            // before ArticleActivity starts, and isRead is set to 1 only after startActivity,
            // followed by a second redraw.
            holder.itemView.setOnClickListener {
                //eventBus
                EventBus.getDefault().post(ArticleEvent.newEvent(position,article.articleId))
                if(listener!=null){
                    listener!!.onClickArticle(position,article)

                }
                article.views+=1
                notifyItemChanged(position)
                val intent = Intent(context, ArticleActivity::class.java)
                intent.putExtra("article",articles[position] as Serializable)
                intent.putExtra("position",position)
                context.startActivity(intent)
                article.isRead=1
                notifyItemChanged(position)
            }
        }

            // Only the first non-null of district, city and province is used as the key. With a
            // district cached, each hospital is tested against it alone, and continue skips the
            // city and province checks. The first hospital that contains the key is shown and
            // return ends the bind; if none match, tvExtra is not set here.
            article.hospitals?.let {
                for (s in article.hospitals!!){
                    if (district!=null){
                        if (s?.contains(district)!!){
                            holder.tvExtra.setText(s)
                            return
                        }
                        continue
                    }
                    if(city!=null){
                        if (s?.contains(city)!!){
                            holder.tvExtra.setText(s)
                            return
                        }
                        continue
                    }
                    if (province!=null){
                        if (s?.contains(province)!!){
                            holder.tvExtra.setText(s)
                            return
                        }
                        continue
                    }
                }
            }


    }
    override fun getItemViewType(position: Int): Int {
        // An index outside the list throws and is mapped to type 0, the plain article layout.
        try {
            return articles[position].type
        }catch (e:Exception){
            return 0
        }

    }



    fun updateNews(articleList: List<Article>?, page: Int = 1) {

        if (page == 1)
            articles.clear()
        // Null entries in the incoming page are dropped.
        articleList!!.forEach {
            if (it != null)
                articles.add(it)
        }

        notifyDataSetChanged()
    }


    /**
     * 先clear，然后add
     */
    fun more(articleList: List<Article>?){
        articleList?.let {
            // New items go in front, so existing [A, B] plus [C] becomes [C, A, B]. A null list
            // leaves the adapter unchanged.
            val merged=articleList+articles
            articles.clear()
            articles.addAll(merged)
            notifyDataSetChanged()
        }
    }
    /**
     * 检查每一个吧
     */
    fun append(articleList:List<Article>?){
        when{
            articleList!=null->{
                val ids=articles.map { it.articleId }

                // Only items whose articleId is not already in the list are added at the end;
                // duplicates inside articleList itself are not filtered. For example, existing ids
                // 1, 2 and incoming 2, 3 add only 3.
                articles.addAll(articleList.filter { !ids.contains(it.articleId) })
                notifyDataSetChanged()
            }
        }
    }

    fun updateItem(updateIndex: Int,article: Article) {
        // The index must lie within the list, or the assignment throws before any notify call.
        articles[updateIndex]=(article)
        try {
            notifyItemChanged(updateIndex)
        }catch (e:Exception){
            Log.i("hz","update exception")
        }

    }
    fun incrementViews(updateIndex: Int,aricle:Article){
        val article=articles[updateIndex]

        notifyItemChanged(updateIndex)
    }


    fun insertNews(articleList: List<Article>) {

    }
}
