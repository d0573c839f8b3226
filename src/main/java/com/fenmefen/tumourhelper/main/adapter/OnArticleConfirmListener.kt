/*
 * Callback pair that reports an ArticleVerifyAck article being added or being removed.
 */
package com.fenmefen.tumourhelper.main.adapter

import com.fenmefen.tumourhelper.bean.ArticleVerifyAck

interface OnArticleConfirmListener {
    fun add(article: ArticleVerifyAck.DataBean.ArticlesBean)
    fun remove(article: ArticleVerifyAck.DataBean.ArticlesBean)
}
