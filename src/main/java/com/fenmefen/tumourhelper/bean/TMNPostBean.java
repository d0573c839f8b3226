/*
 * Holds the token, a name and the chosen TNM keys to post; all three can only be written, and keys
 * is stored as given.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * The TNM keys posted for staging.
 */
public class TMNPostBean {
    private String token;
    private String name;
    private List<String> keys;

    public void setToken(String token) {
        this.token = token;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }
}
