/*
 * Empty response type that declares no fields and implements no interfaces.
 */
package com.zaldeza.doctor.module.chat.api.response;

public class SendConsultImageChattingResponse {

}
