package com.zaldeza.doctor.module.chat.bean;

/**
 * 订单退款事件
 */

public class OnrefundEvent {
}
