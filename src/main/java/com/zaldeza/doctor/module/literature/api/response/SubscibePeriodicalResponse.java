/*
 * Has no fields, so Gson ignores every key of the reply's data object.
 */
package com.zaldeza.doctor.module.literature.api.response;

import com.zaldeza.doctor.net.NonProguard;

public class SubscibePeriodicalResponse implements NonProguard{
}
