package com.fenmefen.tumourhelper.entity;

/**
 * The clinical trial the user opened, kept (as JSON under "current_trial") for the detail screen,
 * which favourites or unfavourites it. id is the trial's registry id, link its page, studyphase
 * its phase; create_at may be missing.
 */
public class Trial {

    private String id;
    private String link;
    private String title;
    private String studyphase;
    private String drug = "";
    private String state = "";
    private String create_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStudyphase() {
        return studyphase;
    }

    public void setStudyphase(String studyphase) {
        this.studyphase = studyphase;
    }

    public String getDrug() {
        return drug;
    }

    public String getState() {
        return state;
    }

    public String getCreate_at() {
        return create_at;
    }
}
