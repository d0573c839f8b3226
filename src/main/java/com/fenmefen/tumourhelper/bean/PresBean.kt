/*
 * Holds one prescription record and rebuilds it as a PostBeforeUsePreBean.ListBean or an
 * ArticlePres. Neither conversion changes this record.
 */
package com.fenmefen.tumourhelper.bean

import com.fenmefen.tumourhelper.interfaces.IPres

data class PresBean(
    val avatar: String,
    val cancer: String,
    val category: String,
    val date: String,
    val favs: Int,
    val isFav: Int,
    val isMine: Int,
    val name: String,
    val prescriptionId: String,
    val prescriptionName: String,
    val prescriptionVersion: String,
    val cancerCategory: String,
    val tag: String,
    val tilte: String,
    val type: Int,
    val isFavDrug: Int,
    val purchase: MutableList<String>?
) : IPres{
     fun toBeforeUser():PostBeforeUsePreBean.ListBean{
        val bean = PostBeforeUsePreBean.ListBean()
        bean.type = this.type
        bean.category = this.category
        bean.prescriptionId = this.prescriptionId
        // The split happens only at the first full-width colon. For example, "3：Cisplatin" gives
        // nameNum "3" and name "Cisplatin". A name without that colon keeps the whole text as the
        // name, and nameNum becomes an empty string.
        if (this.prescriptionName.contains("：")){
            bean.nameNum = this.prescriptionName.substringBefore("：")
            bean.name = this.prescriptionName.substringAfter("：")
        }else{
            bean.nameNum = ""
            bean.name = this.prescriptionName
        }
        return bean
    }
    fun toArticlePres(name:String,avatar:String): ArticlePres {
        // The caller's name and avatar are used instead of this record's. The constants 2, 1 and 0
        // are fixed positional arguments.
        return ArticlePres(
            this.prescriptionId,
            this.prescriptionName,
            this.cancer,
            this.tag,
            name,
            avatar,
            2,
            1,
            this.favs,
            this.isMine,
            this.prescriptionVersion,
            0,
            this.purchase
        )
    }
}
