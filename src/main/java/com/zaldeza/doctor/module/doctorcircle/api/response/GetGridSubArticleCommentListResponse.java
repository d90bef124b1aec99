/*
 * Declares a response type with no fields or methods, so its instances carry no data.
 */
package com.zaldeza.doctor.module.doctorcircle.api.response;

public class GetGridSubArticleCommentListResponse {
}
