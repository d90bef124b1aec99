/*
 * Callback that carries an editor ActionType plus a variable, untyped argument list whose contents
 * depend on the action.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.allrich.interfaces;

import com.even.mricheditor.ActionType;

/**
 * 响应Action点击结果的监听器
 */

public interface OnActionPerformListener {
    void onActionPerform(ActionType actionType, Object... args);
}
