package com.fenmefen.tumourhelper.bean;

/**
 * Reply carrying the doctor's QR code image address.
 */
public class QrCodeBean {
    private int success;
    private String qrcode;

    public int getSuccess() {
        return success;
    }

    public String getQrcode() {
        return qrcode;
    }
}
