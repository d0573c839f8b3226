package com.fenmefen.tumourhelper.bean

/**
 * Answer of departments: the departments of a hospital, and the one the server takes for the
 * doctor (department, at index in departments) when it knows it.
 */
data class DepartmentListAck(
    val success: Int,
    val status: Int,
    val message: String,
    val data: DataBean
) {
    /**
     * Sets only success; status is 0, the message empty and the list empty.
     */
    constructor(success: Int) : this(success, 0, "", DataBean(ResultBean(null, null, 0)))

    data class DataBean(val result: ResultBean)

    data class ResultBean(
        val departments: List<String>?,
        val department: String?,
        val index: Int
    )
}
