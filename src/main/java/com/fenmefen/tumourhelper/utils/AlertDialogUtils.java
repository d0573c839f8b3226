package com.fenmefen.tumourhelper.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A confirm dialog: "确定" runs the callback, "取消" only closes it. An empty title or message is
 * left out.
 */
public class AlertDialogUtils {

    private static AlertDialogUtils instance;

    public interface DialogCallBack {
        void exectEvent();
    }

    public static synchronized AlertDialogUtils getInstance() {
        if (instance == null) {
            instance = new AlertDialogUtils();
        }
        return instance;
    }

    public void showDialog(Context context, String title, String message, final DialogCallBack callBack) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        if (message != null && !message.isEmpty()) {
            builder.setMessage(message);
        }
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (callBack != null) {
                callBack.exectEvent();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }
}
