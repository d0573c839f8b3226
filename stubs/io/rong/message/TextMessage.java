// Stand-in for RongCloud IMLib's io.rong.message.TextMessage (not served by any registry here):
// a plain-text message body.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class TextMessage extends MessageContent {
    private final String content;

    public TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    /** The text itself. */
    @Override
    public String toString() {
        return content;
    }
}
