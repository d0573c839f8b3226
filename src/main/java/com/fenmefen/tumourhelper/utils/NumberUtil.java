package com.fenmefen.tumourhelper.utils;

import java.math.BigDecimal;

/**
 * Numbers as text without a needless decimal part: 170.0 gives "170", 62.50 gives "62.5".
 */
public class NumberUtil {

    public static String getPrettyNumber(double number) {
        return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
    }
}
