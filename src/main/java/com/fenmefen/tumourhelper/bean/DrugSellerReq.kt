package com.fenmefen.tumourhelper.bean

/**
 * Body of drug_seller: the drugs (ids) to buy and where the patient is, by area and by
 * coordinates.
 */
class DrugSellerReq {
    var drugs: List<String>? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var lat: Double = 0.0
    var lon: Double = 0.0
}
