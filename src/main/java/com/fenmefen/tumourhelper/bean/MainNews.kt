/*
 * A Serializable holder whose mutable article list grows in place.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class MainNews(

    val articles: ArrayList<Article>

) : Serializable {

    constructor() : this(ArrayList())

    /**
     * Puts the new articles in front in reversed order: old [a,b] plus [c,d] gives [d,c,a,b].
     */
    fun update(articles: List<Article>){
        this.articles.reverse()
        this.articles.addAll(articles)
        this.articles.reverse()
    }

}
