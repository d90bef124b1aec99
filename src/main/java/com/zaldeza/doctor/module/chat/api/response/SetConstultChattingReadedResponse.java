/*
 * Empty response type with no fields, marked only with NonProguard.
 */
package com.zaldeza.doctor.module.chat.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class SetConstultChattingReadedResponse   implements NonProguard {

}
