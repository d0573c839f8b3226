// Stand-in for RongCloud IMLib's io.rong.message.RichContentMessage (not served by any registry
// here): a card with a title, text, image and link, plus an app-defined extra tag.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RichContentMessage extends MessageContent {
    private final String title;
    private final String content;
    private final String imgUrl;
    private final String url;
    private String extra;

    public RichContentMessage(String title, String content, String imgUrl, String url) {
        this.title = title;
        this.content = content;
        this.imgUrl = imgUrl;
        this.url = url;
    }

    public static RichContentMessage obtain(String title, String content, String imgUrl, String url) {
        return new RichContentMessage(title, content, imgUrl, url);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The card's title and text, as a conversation list summarises it. */
    @Override
    public String toString() {
        return "[" + title + "] " + content;
    }
}
