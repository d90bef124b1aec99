/*
 * Lets the doctor ask to withdraw the whole balance to a chosen bank card. initData reads the
 * account entry passed by the balance screen, formats its balance into withdrawAmount and the two
 * labels, and enables the submit button from 50 up. The card is chosen on MoneySelectBankActivity,
 * whose result sets selectedBankId and the bank label. Submitting posts the card id and the
 * formatted amount to addAppl_withdrawals, finishes on success, and shows a retry message on
 * failure.
 */
package com.zaldeza.doctor.activity.activitymoney;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.BankInfo;
import com.zaldeza.doctor.bean.MoneyAllInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.ToastUtils;

import okhttp3.FormBody;

public class MoneyBanalaceGetMoneyActivity extends BaseActivity {
    /**
     * Used as the request code when starting the selector. onActivityResult matches it against the
     * result code, so the selector has to return with 101 for the choice to apply.
     */
    public static final int RESULT_BANK = 101;
    /**
     * 0 means no card has been chosen yet, and submitting stays blocked until a selector result
     * sets it.
     */
    private int selectedBankId;
    /**
     * The formatted balance, sent exactly as shown. It stays null when no entry extra arrived, and
     * then a submit sends nothing.
     */
    private String withdrawAmount;
    @Bind(R.id.select_bank_text)
    TextView selectBankText;
    @Bind(R.id.get_money_all)
    TextView getMoneyAll;
    @Bind(R.id.money_all)
    TextView moneyAll;
    @Bind(R.id.money_receipt_btn)
    TextView money_receipt_btn;

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_banalace_money;
    }

    @Override
    protected void initData() {
        MoneyAllInfo.DoctorAccountListBean doctorAccountListBean = (MoneyAllInfo.DoctorAccountListBean) getIntent().getSerializableExtra("doctorAccountListBean");
        if(doctorAccountListBean!=null){
            withdrawAmount = ScreenUtils.formatAmount(doctorAccountListBean.balance);
            getMoneyAll.setText(withdrawAmount);
            moneyAll.setText("可提现余额 ¥"+ withdrawAmount);
            // A balance of 49.99 leaves the button in its layout state, while 50 enables it and
            // switches its background; no code here disables it again.
            if(doctorAccountListBean.balance>=50){
                money_receipt_btn.setEnabled(true);
                money_receipt_btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_selector_enable));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code.
        switch (resultCode){
            case RESULT_BANK:
                BankInfo.UserBankListBean serializable = (BankInfo.UserBankListBean) data.getExtras().getSerializable("userBankListBean");
                if(serializable !=null){
                    String substring = "";
                    String accountNum= serializable.AccountNum;
                    // For "6222021234567890" the label shows the bank name followed by "(7890)". A
                    // number of four characters or fewer, such as "123", is shown whole.
                    if(accountNum.length() >4){
                        substring = accountNum.substring(accountNum.length() - 4);
                        //说明超过四位数，显示截取之后四位数
                    }else{
                        //尚未超过四位数，全部显示
                        substring = accountNum;
                    }
                    selectedBankId = serializable.Id;
                    selectBankText.setText(serializable.BankName+"("+substring+")");
                }
                break;
        }
    }


    @OnClick({R.id.select_bank, R.id.money_receipt_how_to,R.id.money_receipt_btn})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.select_bank:
                //选择其他银行卡
                intent = new Intent(AppContextUtils.getContext(), MoneySelectBankActivity.class);
                startActivityForResult(intent,RESULT_BANK);
                //加载页面next操作
                overridePendingTransition(R.anim.next_in,R.anim.next_out);
                break;
            case R.id.money_receipt_how_to:
                //如何提现
                intent = new Intent(MoneyBanalaceGetMoneyActivity.this, MoneyHowToGetMoneyActivity.class);
                startActivity(intent);
                //加载页面next操作
                overridePendingTransition(R.anim.next_in,R.anim.next_out);
                break;

            case R.id.money_receipt_btn:
                //确认提交
                submitWithdrawal();
                break;
        }
    }

    private void submitWithdrawal() {
        // The card is checked first; the amount is checked only after a card is chosen.
        if(selectedBankId==0){
            //未选择银行卡,提示
            SVProgressHUD.showInfo(this,"请选择银行卡");
        }else{
            // A null amount makes the tap do nothing, with no message.
            if(withdrawAmount !=null){
                ApiUtils.post(this,"addAppl_withdrawals",new FormBody.Builder()
                        .add("User_BankId",selectedBankId+"")
                        .add("WithdrawalsMoney",withdrawAmount)
                        .add("Remark","")
                        .build() , true,new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
                }.getType(),true) {
                    @Override
                    protected void onSuccess(int code, String message, String result) {
                        ToastUtils.show("申请成功");
                        // Finishing returns to the balance screen, whose onResume reloads the
                        // balance.
                        finish();
                    }

                    @Override
                    protected void onFail(int code, String message) {
                        //申请失败
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SVProgressHUD.showInfo(MoneyBanalaceGetMoneyActivity.this,"提交失败，请稍后再试");
                            }
                        });
                    }
                });
            }
        }
    }


}
