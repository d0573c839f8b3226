package com.fenmefen.tumourhelper.bean

/**
 * Answer of hospitals: the hospitals of a province, city and district, and the one the server
 * takes for the doctor (hospital, at index in hospitals).
 */
data class HospitalListAck(
    val success: Int,
    val status: Int,
    val message: String,
    val data: DataBean
) {
    /**
     * Sets only success; status is 0, the message empty and the list empty.
     */
    constructor(success: Int) : this(success, 0, "", DataBean(ResultBean(null, "", 0)))

    data class DataBean(val result: ResultBean)

    data class ResultBean(
        val hospitals: List<String>?,
        val hospital: String,
        val index: Int
    )
}
