package com.fenmefen.tumourhelper.bean

/**
 * The first match wins, and input is returned unchanged when nothing matches.
 */
fun List<Hospital>.formatHospitalName(input: String): String {
    for (hospital in this) {
        if (hospital.name.contains(input)) {
            return hospital.name
        }
        // input is matched literally here, so special characters have no special meaning.
        if (hospital.bias.contains(input)) {
            return hospital.name
        }
    }

    return input
}

fun Hospital.contains(name: String?): Boolean {
    if (name == null) return false

    if (this.name.isNullOrEmpty()) return false

    if (this.name.contains(name)) return true

    if (this.bias.isNullOrEmpty()) return false

    return this.bias.contains(name)
}


// 扩展函数定义在 String 上
fun String.isInLocalHospitals(hospitals: List<Hospital>): Boolean {
    for (hospital in hospitals) {
        // 如果任意 hospital 的 name 或 bias 包含当前字符串，则返回 true
        if (hospital.name.contains(this) ||
            hospital.bias.contains(this)) {
            return true
        }

        // 若不完全包含，则逐字检查每个字符是否出现在 hospital.name 或 hospital.bias 中
        if (this.all { char -> hospital.name.contains(char) || hospital.bias.contains(char) }) {
            return true
        }
    }

    return false
}
