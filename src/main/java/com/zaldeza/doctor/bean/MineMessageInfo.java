/*
 * Wraps a list of per-user message totals, each with a running sum, a day sum and a balance.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class MineMessageInfo {

    public List<UserMessageNumListBean> UserMessageNumList;

    public static class UserMessageNumListBean {
        public int SumNum;
        public int DaySumNum;
        public double Balance;
    }
}
