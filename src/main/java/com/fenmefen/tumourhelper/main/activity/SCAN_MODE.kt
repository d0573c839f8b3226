/*
 * Lists the two scan modes, QR_MODE and SCAN_MODE.
 */
package com.fenmefen.tumourhelper.main.activity

/** 扫描模式 **/
enum class SCAN_MODE {
    QR_MODE,
    SCAN_MODE
}
