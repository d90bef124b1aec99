/*
 * Fieldless event that makes MessageFragmentV2 reload its message list when delivered.
 */
package com.zaldeza.doctor.module.message.ui.bean;

public class MsgEventIsRead {
    public MsgEventIsRead() {
    }
}
