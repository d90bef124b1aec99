/*
 * Empty class with no state; an instance carries meaning only through its type.
 */
package com.zaldeza.doctor.module.message.ui.bean;

public class RefreshMsgTypeEvent {
}
