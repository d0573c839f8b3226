package com.fenmefen.tumourhelper.bean;

/**
 * A tool tile of the mine page: its icon (a drawable resource) and its name.
 */
public class ToolBean {
    private int toolImage;
    private String toolName;

    public ToolBean(int toolImage, String toolName) {
        this.toolImage = toolImage;
        this.toolName = toolName;
    }

    public int getToolImage() {
        return toolImage;
    }

    public String getToolName() {
        return toolName;
    }
}
