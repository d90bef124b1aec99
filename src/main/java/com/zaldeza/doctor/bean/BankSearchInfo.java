/*
 * Holds bank lookup rows, each pairing a BinCode and a CardLength with the bank and card names, as
 * plain public fields with no logic.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class BankSearchInfo {
    public List<BankLibraryListBean> Bank_LibraryList;

    public static class BankLibraryListBean implements Serializable {
        public String  BinCode;
        public int  CardLength;
        public String BankName;
        public String CardType;
        public String CardName;
        public int RStatus;
    }
}
