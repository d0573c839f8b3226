package com.fenmefen.tumourhelper.bean

/**
 *@ProjectName: TumourHelper
 *@Package: com.fenmefen.tumourhelper.bean
 *@ClassName: TradeDrug
 *@Description: 药品
 */
class TradeDrug {
    /**
     * brief: 简要信息
     *
     * @param id              ID
     * @param keyword         商品名助记符
     * @param tradeName       商品名
     * @param commonName      通用名
     * @param vendor          生产厂商ID
     * @param retailPrice     零售价
     * @param pack            包装数量
     * @param packUnit        包装单位
     * @param component       成分量
     * @param componentUnit   成分量单位
     * @param type            药品类型    0：已上市西药；1：未上市西药；2：已上市中药；3：未上市中药
     * @param isFav           是否收藏
     * @param spec            药品规格
     * @param putchasable     是否有购买渠道
     */
    data class Brief(val id: String, val keyword: String, val tradeName: String, val commonName: String, val vendor: String, val retailPrice: String, val pack: Int,
                     val packUnit: String, val component: Float, val componentUnit: String, val type: Int, val isFav: Int, val spec: String, val putchasable: Int)


    /**
     * detail: 详细信息
     *
     * @param id                ID
     * @param vendor            生产厂商ID
     * @param commonName        通用名
     * @param tradeName         商品名
     * @param engName           英文名
     * @param approvalNumber    批准文号
     * @param pack              包装数量
     * @param packUnit          包装单位
     * @param component         成分量
     * @param componentUnit     成分量单位
     * @param usage             用法
     * @param condition         适应症
     * @param retailPrice       零售价
     * @param domesticListing   国内上市时间
     * @param componentDesc     成分描述
     * @param isFav             是否收藏
     * @param favs              收藏数
     * @param inCatalogue       是否有目录书
     * @param spec              商品规格
     */
    data class Detail(val id: String, val vendor: String, val commonName: String, val tradeName: String, val engName: String, val approvalNumber: String, val pack: Int,
                      val packUnit: String, val component: Float, val componentUnit: String, val usage: String, val condition: String, val retailPrice: Float, val domesticListing: String,
                      val componentDesc: String?, var isFav: Int, val favs: Int, val inCatalogue: Int, val spec: String)
}
