package com.zaldeza.doctor.module.literature.api.response;

/**
 * 文献搜索结果，分页：与期刊下的文献列表同一形状
 */
public class GetPeriodicalLiteratureSearchListResponse extends GetPeriodicalLiteratureListResponse {
}
