/*
 * Describes one bottom tab. The constructor fixes all three values, which are then only read back
 * through getters; fragment is stored without any null check.
 */
package com.health.gw.healthhandbook.bean;

/**
 * 底部Tab：标题（字符串资源）、图标（drawable资源）、页面Fragment
 */
public class Tab {
    private int title;
    private int icon;
    private Class fragment;

    public Tab(int title, int icon, Class fragment) {
        this.title = title;
        this.icon = icon;
        this.fragment = fragment;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public Class getFragment() {
        return fragment;
    }
}
