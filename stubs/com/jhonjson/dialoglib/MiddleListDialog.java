// Stand-in for dialoglib's com.jhonjson.dialoglib.MiddleListDialog (not served by any registry
// here): a dialog in the middle of the screen listing items; a tap closes it and reports the
// item's position to the listener, when there is one.
package com.jhonjson.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jhonjson.dialoglib.interfaces.OnClickPositionListener;

public class MiddleListDialog extends Dialog {

    private MiddleListDialog(Context context, String[] items, OnClickPositionListener listener) {
        super(context);
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                listener.onClickPosition(position);
            }
        });
        setContentView(list);
        setCanceledOnTouchOutside(true);
    }

    public static class Builder {
        private final Context context;
        private String[] items = new String[0];
        private OnClickPositionListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addMenuListItem(String[] items, OnClickPositionListener listener) {
            this.items = items;
            this.listener = listener;
            return this;
        }

        public MiddleListDialog show() {
            MiddleListDialog dialog = new MiddleListDialog(context, items, listener);
            dialog.show();
            return dialog;
        }
    }
}
