package com.zaldeza.basecommon.fragment;

/**
 * 底部菜单的一项
 */
public class MenuItem {

    public enum MenuItemStyle {
        COMMON
    }

    private String text;
    private MenuItemStyle style = MenuItemStyle.COMMON;

    public MenuItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public MenuItemStyle getStyle() {
        return style;
    }
}
