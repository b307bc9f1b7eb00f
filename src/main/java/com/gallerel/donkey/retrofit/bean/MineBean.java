package com.gallerel.donkey.retrofit.bean;

/**
 * One shortcut tile of the Mine tab: its icon and title.
 */
public class MineBean {
    private int image;
    private String title;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
