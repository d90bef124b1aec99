package com.zaldeza.doctor.utils;

/**
 * 身份证号校验
 */
public class IdCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 18 位身份证号：格式和校验位都正确时返回空串，否则返回错误说明
     */
    public static String checkIdCard(String idCard) {
        if (!idCard.matches("\\d{17}[0-9Xx]")) {
            return "身份证号码应为18位";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        if (Character.toUpperCase(idCard.charAt(17)) != CHECK_CODES[sum % 11]) {
            return "身份证号码校验位错误";
        }
        return "";
    }
}
