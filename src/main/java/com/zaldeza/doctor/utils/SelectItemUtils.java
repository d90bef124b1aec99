package com.zaldeza.doctor.utils;

import com.zaldeza.doctor.bean.SelectItemBean;

import java.util.List;

/**
 * 选项列表工具
 */
public class SelectItemUtils {

    /**
     * 第一个选中的项；列表为 null 或没有选中项时为 null
     */
    public static SelectItemBean getSelectItem(List<SelectItemBean> items) {
        if (items == null) {
            return null;
        }
        for (SelectItemBean item : items) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }
}
