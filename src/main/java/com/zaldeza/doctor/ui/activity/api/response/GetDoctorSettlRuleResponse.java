/*
 * Declares a response type with no fields or methods, so it carries no data.
 */
package com.zaldeza.doctor.ui.activity.api.response;

public class GetDoctorSettlRuleResponse {
}
