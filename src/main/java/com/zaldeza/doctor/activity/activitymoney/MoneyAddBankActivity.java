/*
 * Adds a bank card to the user's account. The holder name is prefilled from the stored user info.
 * Each edit of the card number clears the last match, and from six characters on sends the whole
 * number as BinCode, keeping the first match and showing its bank name and card type. Submitting
 * needs network, a match, and a number at least 16 characters long whose length equals the match's
 * CardLength. It then posts bank, BIN, holder and number to addUser_Bank and closes the page on
 * success.
 */
package com.zaldeza.doctor.activity.activitymoney;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.BankSearchInfo;
import com.zaldeza.doctor.bean.UserInfo;
import com.zaldeza.doctor.dao.UserInfoDao;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.ToastUtils;

import java.util.List;

import okhttp3.FormBody;

public class MoneyAddBankActivity extends BaseActivity {

    @Bind(R.id.bank_name_edit)
    TextView bankNameEdit;
    @Bind(R.id.bank_number)
    EditText bankNumber;
    @Bind(R.id.bank_type)
    TextView bank_type;
    /**
     * Last lookup match. It is null until a lookup of the current number returns at least one
     * entry, and submitting requires it.
     */
    private BankSearchInfo.BankLibraryListBean mBankLibraryListBean;

    @Override
    protected void initView() {
        // When no user is stored or the name is null, the name view keeps its layout text, and
        // that text is what gets submitted as AccountName.
        UserInfo.UserInfoBean UserInfoBean = UserInfoDao.getUserInfo();
        if(UserInfoBean!=null){
            if(UserInfoBean.UserName!=null){
                bankNameEdit.setText(UserInfoBean.UserName);
            }
        }
        bankNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String cardNumber = s.toString();
                // Each edit drops the last match; a lookup of the new number sets it again.
                mBankLibraryListBean = null;
                // Typing "622" only clears the label. At "622848" a lookup starts, and each
                // further character fires another lookup with the full number.
                if (cardNumber.length() >= 6) {
                    queryBankByCode(cardNumber);
                } else {
                    bank_type.setText("");
                }
            }
        });
    }

    private void queryBankByCode(String cardNumber) {
        // The number is trimmed and joined onto the query string. The response arrives later
        // through the callback.
        ApiUtils.get(this, "getBank_LibraryList?BinCode=" + cardNumber.trim(), true, new ApiCallback<BankSearchInfo>(new TypeToken<ApiResult<BankSearchInfo>>() {
        }.getType(), true) {
            @Override
            public void onSuccess(int code, String message, BankSearchInfo result) {
                final List<BankSearchInfo.BankLibraryListBean> bankLibraryListBeen = result.Bank_LibraryList;
                // An empty result leaves the number without a match.
                if (bankLibraryListBeen.size() != 0) {
                    // The match and label are set on the UI thread, the same thread on which the
                    // text watcher resets the match.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // When several entries match, only the first is used.
                            mBankLibraryListBean = bankLibraryListBeen.get(0);
                            bank_type.setText(mBankLibraryListBean.BankName+mBankLibraryListBean.CardType);
                        }
                    });

                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_money_add_bank;
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.money_save_bank_btn)
    public void onClick() {
        submitBankCard();
    }

    private void submitBankCard() {
        //无网络
        if(!NetworkUtils.isNetworkAvailable( AppContextUtils.getContext() )){
            ToastUtils.showNoNetwork();
        }else {
            // A null match means no lookup of the current number has returned an entry yet: it is
            // under six characters, still pending, failed or empty.
            if (mBankLibraryListBean == null) {
                SVProgressHUD.showInfo(this, "请填写银行卡号");
            } else {
                String accountName = bankNameEdit.getText().toString().trim();
                String accountNum = bankNumber.getText().toString().trim();
                // If the match has CardLength 19, a 16-digit number is rejected and a 19-digit
                // number passes. A 15-digit number is always rejected, even when CardLength is 15.
                if (accountNum.length() < 16 || mBankLibraryListBean.CardLength != accountNum.length()) {
                    SVProgressHUD.showInfo(this, "请填写正确银行卡号");
                } else {
                    // With either BankName or BinCode null, the tap sends nothing and shows
                    // nothing.
                    if (mBankLibraryListBean.BankName != null && mBankLibraryListBean.BinCode != null) {
                        // BankType is filled with the match's BinCode, and Remark is always sent
                        // empty.
                        ApiUtils.post(this,"addUser_Bank",new FormBody.Builder()
                                .add("BankName",mBankLibraryListBean.BankName)
                                .add("BankType",mBankLibraryListBean.BinCode)
                                .add("AccountName",accountName)
                                .add("AccountNum",accountNum)
                                .add("Remark","")
                                .build() , true,new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
                        }.getType(),true) {
                            @Override
                            protected void onSuccess(int code, String message, String result) {
                                ToastUtils.show("添加银行卡成功");
                                finish();
                            }

                            @Override
                            protected void onFail(int code, String message) {
                                AppContextUtils.handleApiFailure( code,  message,MoneyAddBankActivity.this);

                            }
                        });
                    }
                }
            }
        }
    }
}
