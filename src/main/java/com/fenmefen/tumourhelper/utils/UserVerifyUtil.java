/*
 * Reports whether a verification result string equals either of two Constant values; null gives
 * false.
 */
package com.fenmefen.tumourhelper.utils;

import com.fenmefen.tumourhelper.constant.Constant;

public class UserVerifyUtil {

    public static boolean isVerifyByResult(String result){
        return result != null && (result.equals(Constant.CERTIFICATE_TRUE) || result.equals(Constant.CHANGE_TRUE));
    }

}
