package com.zaldeza.doctor.module.referral.ui.bean;

/**
 * 刷新2级页面事件
 */

public class RefreshDetailEvent {
}
