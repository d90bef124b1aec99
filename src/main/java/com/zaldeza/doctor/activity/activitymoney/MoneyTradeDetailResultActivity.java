/*
 * Shows the details of one transaction record handed over by the list screen. initData reads the
 * record from the intent extra transactionRecord. showTradeInfo then fills the bound text views,
 * using TradeType to choose the labels and which record fields to show.
 */
package com.zaldeza.doctor.activity.activitymoney;

import android.widget.TextView;

import butterknife.Bind;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.bean.InheritanceTradeInfo;

import java.text.DecimalFormat;

public class MoneyTradeDetailResultActivity extends BaseActivity {


    @Bind(R.id.trade_type)
    TextView trade_type;
    @Bind(R.id.doctor_money)
    TextView doctorMoney;
    @Bind(R.id.doctor_name)
    TextView doctorName;
    @Bind(R.id.doctor_time)
    TextView doctorTime;
    @Bind(R.id.doctor_number)
    TextView doctorNumber;
    @Bind(R.id.doctor_money_type)
    TextView doctorMoneyType;
    @Bind(R.id.money_type_left)
    TextView moneyTypeLeft;
    @Bind(R.id.money_type_right)
    TextView moneyTypeRight;
    @Bind(R.id.doctor_name_left)
    TextView doctor_name_left;


    /**
     * Withdrawals (type 5) show the bank account number, the account holder and the bank name.
     * Other types show the trade number and the payer's nickname, and then types 1 and 2 choose
     * income or refund labels. A null field leaves its view as the layout set it.
     */
    private void showTradeInfo(InheritanceTradeInfo.TransactionRecordListBean transactionRecordBean) {
        if (transactionRecordBean.CreateTime != null) {

            // CreateTime is shown exactly as received, without the reformatting the list screen
            // applies.
            doctorTime.setText((transactionRecordBean.CreateTime));
        }
        if ("5".equals(transactionRecordBean.TradeType)) {
            DecimalFormat df = new DecimalFormat("0.00");
            String total = df.format(transactionRecordBean.TotalFee);
            doctorMoneyType.setText("提现金额");
            doctorMoney.setText("-" + total);
            trade_type.setText("提现");
            moneyTypeLeft.setText("提现账户");
            doctor_name_left.setText("收款姓名");
            if (transactionRecordBean.AccountNum != null) {

                doctorNumber.setText(transactionRecordBean.AccountNum);
            }

            if (transactionRecordBean.AccountName != null) {

                doctorName.setText(transactionRecordBean.AccountName);
            }

            if (transactionRecordBean.BankName != null) {

                moneyTypeRight.setText(transactionRecordBean.BankName);
            }
        } else {
            if (transactionRecordBean.TradeNo != null) {
                doctorNumber.setText(transactionRecordBean.TradeNo);
            }
            if (transactionRecordBean.NickName != null) {

                doctorName.setText(transactionRecordBean.NickName);
            }
            // Amounts keep two decimals, so 88 becomes 88.00, with + for income and - for refunds.
            DecimalFormat df = new DecimalFormat("0.00");
            String total = df.format(transactionRecordBean.TotalFee);


            // For types other than 1 and 2, only the number, name and time are filled and the
            // label views are left unchanged.
            if ("1".equals(transactionRecordBean.TradeType)) {
                doctorMoneyType.setText("收入金额");
                doctorMoney.setText("+" + total);
                trade_type.setText("遗传咨询");
                moneyTypeLeft.setText("收入账户");
                moneyTypeRight.setText("账户余额");
            } else if ("2".equals(transactionRecordBean.TradeType)) {
                doctorMoneyType.setText("退款金额");
                doctorMoney.setText("-" + total);
                trade_type.setText("遗传咨询");
                moneyTypeLeft.setText("退回账户");
                // A refund gets one payment-channel label only when PayType is AliPay; any other
                // value gets the other label.
                if ("AliPay".equals(transactionRecordBean.PayType)) {
                    moneyTypeRight.setText("支付宝");
                } else {moneyTypeRight.setText("微信");
                }
                }
            }
        }



    @Override
    protected void initView() {


    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_trade_info;
    }

    @Override
    protected void initData() {
        // The record must have been put as a Serializable under the key transactionRecord, as
        // MoneyTradeActivity does.
        InheritanceTradeInfo.TransactionRecordListBean transactionRecordBean = (InheritanceTradeInfo.TransactionRecordListBean) this.getIntent().getSerializableExtra("transactionRecord");
        showTradeInfo(transactionRecordBean);

    }


}
