/*
 * Shows a form for entering a bank card and saves it, in one of two modes picked by the string
 * extra under key "BindCardActivity". In onCreate the mode sets the title and tip text; the update
 * mode also pre-fills the form from a passed card response and keeps its bank library id and card
 * id. A text watcher on the card number sends its first six digits to a bank-library lookup. The
 * reply fills or clears the bank name, card type and held library id. The save button posts a
 * SaveDoctorBankCardAction built from the current field text plus those held ids, shows a toast,
 * and closes the screen on success.
 */
package com.zaldeza.doctor.module.accountbalance.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.accountbalance.api.actionentity.GetBankLibraryListAction;
import com.zaldeza.doctor.module.accountbalance.api.actionentity.SaveDoctorBankCardAction;
import com.zaldeza.doctor.module.accountbalance.api.response.GetBankLibraryListResponse;
import com.zaldeza.doctor.module.accountbalance.api.response.GetDoctorBankCardListResponse;
import com.zaldeza.doctor.module.chat.utils.SimpleTextWatch;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.List;

/**
 * 绑定银行卡
 */
public class BindCardActivity extends UDoctorBaseActivity {
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.tv_savecard)
    TextView tv_savecard;
    @BindView(R.id.et_cardholder)
    TextView etCardholder;
    @BindView(R.id.et_bankcard)
    EditText etBankcard;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.scrollerview)
    ScrollView scrollerview;
    @BindView(R.id.tv_cardtype)
    TextView tvCardtype;
    /**
     * Editable bank-name field: a lookup hit overwrites its text, and with no match at 16 or more
     * digits it is cleared for the user to type; on save its trimmed text is sent as the bank
     * name.
     */
    @BindView(R.id.tv_bank_deposit)
    EditText tvBankDeposit;
    /**
     * Row holding the bank-name field; the bind mode hides it until a lookup reply shows it.
     */
    @BindView(R.id.deposit_layout)
    RelativeLayout deposiLayout;
    @BindView(R.id.type_layout)
    RelativeLayout typeLayout;

    //绑定卡标识
    private String bindcardType = "";
    //是否查询bin编码
    private boolean isQuest = true;
    /**
     * Mode values passed to getIntent; they are compile-time constants so they can serve as switch
     * case labels.
     */
    public final static String toBindcardType = "绑定";
    public final static String toupdateBindcardtype = "修改";
    /**
     * Set only in the update mode, from the intent's serializable extra.
     */
    private GetDoctorBankCardListResponse getDoctorBankCardListResponse;
    //提交网络的参数
    private String BankNameParams =null;
    private String CardNoParams = null;
    private String BankLibraryIdParams =null;
    /**
     * Id of the card being replaced; it is sent only by the update-mode save and stays null if no
     * response was passed.
     */
    private String BankcardId = null;

    /**
     * Intent for the update mode; the response is read back in onCreate with getSerializableExtra
     * under the same key.
     */
    public static Intent getIntent(Context context, String bindcardType, GetDoctorBankCardListResponse getDoctorBankCardListResponse) {
        Intent intent = new Intent(context, BindCardActivity.class);
        intent.putExtra("BindCardActivity", bindcardType);
        intent.putExtra("getDoctorBankCardListResponse", getDoctorBankCardListResponse);
        return intent;
    }

    /**
     * Intent for the bind mode, which carries no existing card.
     */
    public static Intent getIntent(Context context,String bindcardType) {
        Intent intent = new Intent(context, BindCardActivity.class);
        intent.putExtra("BindCardActivity", bindcardType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card);
        ButterKnife.bind(this);
        // Reads the extra under the key that both getIntent overloads write.
        bindcardType = getIntent().getStringExtra("BindCardActivity");
        switch (bindcardType) {
            case toBindcardType:
                // The bind mode takes the cardholder name from the stored preference
                // "DoctorCertified"; the bank and type rows stay hidden until a lookup succeeds.
                etCardholder.setText(SpUtils.getString(this, "DoctorCertified"));
                titleview.setTextViewTitle("绑定银行卡");
                deposiLayout.setVisibility(View.GONE);
                typeLayout.setVisibility(View.GONE);
                tvTip.setText("请绑定认证用户本人(持卡人)的银行卡");
                break;
            case toupdateBindcardtype:
                titleview.setTextViewTitle("更换银行卡");
                tvTip.setText("请更换认证用户本人(持卡人)的银行卡");
                getDoctorBankCardListResponse = (GetDoctorBankCardListResponse) getIntent().
                        getSerializableExtra("getDoctorBankCardListResponse");
                // A missing extra leaves the form empty and BankcardId null, so an update save
                // would send no card id.
                if (getDoctorBankCardListResponse != null) {
                    tvBankDeposit.setText(getDoctorBankCardListResponse.getBankName());
                    tvCardtype.setText(getDoctorBankCardListResponse.getCardType());
                    etBankcard.setText(getDoctorBankCardListResponse.getCardNo());
                    etCardholder.setText(getDoctorBankCardListResponse.getCardHolder());
                    BankLibraryIdParams =getDoctorBankCardListResponse.getBankLibraryId();
                    BankcardId = getDoctorBankCardListResponse.getDoctorBankCardId();
                    BankNameParams = getDoctorBankCardListResponse.getBankName();
                }
                break;
        }


        // Added after the pre-fill, so the pre-filled card number does not start a lookup; only
        // later edits do.
        etBankcard.addTextChangedListener(new SimpleTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                // Lookups run for lengths 6 to 19; for example, typing "6222021" (7 characters)
                // sends "622202", while 20 or more characters send nothing.
                if (s.length() >= 6 && s.length() < 20) {
                    try {
                        final String bankBinCode;
                        if (s.length() != 6) {
                            bankBinCode = s.toString().substring(0, 6);
                        } else {
                            bankBinCode = s.toString();
                        }
                        //按bin编码查询开户行
                        GetBankLibraryListAction bankLibraryListAction = new GetBankLibraryListAction();
                        bankLibraryListAction.setBinCode(bankBinCode);
                        // A new request goes out on each qualifying edit, with no context, so
                        // several replies can be pending at once.
                        HttpManager.getInstance().asyncPost(null, bankLibraryListAction, new BaseCallBack<List<GetBankLibraryListResponse>>() {
                            @Override
                            public void onResult(List<GetBankLibraryListResponse> getBankLibraryListResponselist, String status, int errorCode) {
                                // Drops stale replies: if the first six characters changed since
                                // the request was sent, the result no longer applies to the number
                                // shown.
                                if (!etBankcard.getText().toString().startsWith(bankBinCode)) {
                                    return;
                                }
                                // Only the first matching library entry is used.
                                if (getBankLibraryListResponselist != null && getBankLibraryListResponselist.size() > 0) {
                                    BankNameParams = getBankLibraryListResponselist.get(0).getBankName();
                                    CardNoParams = getBankLibraryListResponselist.get(0).getCardNo();
                                    BankLibraryIdParams =getBankLibraryListResponselist.get(0).getBankLibraryId();
                                    tvCardtype.setText(getBankLibraryListResponselist.get(0).getCardType());
                                    deposiLayout.setVisibility(View.VISIBLE);
                                    typeLayout.setVisibility(View.VISIBLE);
                                    tvBankDeposit.setText(getBankLibraryListResponselist.get(0).getBankName());
                                } else {
                                    // With no match the held bank values are cleared.
                                    // From 16 characters the bank row opens empty for typing;
                                    // below that it is hidden.
                                    BankNameParams = null;
                                    BankLibraryIdParams = null;
                                    typeLayout.setVisibility(View.GONE);
                                    if(etBankcard.getText().toString().length()>=16){
                                        deposiLayout.setVisibility(View.VISIBLE);
                                        tvBankDeposit.setText("");
                                        tvBankDeposit.setVisibility(View.VISIBLE);
                                    }else {
                                        deposiLayout.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onError(ActionException e, List<GetBankLibraryListResponse> body) {
                                super.onError(e, body);
                                isQuest = true;
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            }
        });
        // At click time both branches send the trimmed bank name and holder and the untrimmed card
        // number.
        tv_savecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存银行卡
                switch (bindcardType) {
                    case toBindcardType:
                        SaveDoctorBankCardAction saveDoctorBankCardActionbind = new SaveDoctorBankCardAction();
                        //所属银行

                        saveDoctorBankCardActionbind.setBankName(tvBankDeposit.getText().toString().trim());
                        saveDoctorBankCardActionbind.setCardholder(etCardholder.getText().toString().trim());
                        saveDoctorBankCardActionbind.setCardNo(etBankcard.getText().toString());
                        // This is the id from the pre-fill or from the latest lookup reply, and it
                        // is null after a no-match reply.
                        saveDoctorBankCardActionbind.setBankLibraryId(BankLibraryIdParams);
                        // The activity is passed as context here, unlike in the lookup request.
                        HttpManager.getInstance().asyncPost(BindCardActivity.this, saveDoctorBankCardActionbind, new BaseCallBack<Object>() {
                            @Override
                            public void onError(ActionException e, Object o) {
                                super.onError(e, o);
                                SystemUtils.shortToast(BindCardActivity.this, e.getErrorMsg());
                            }

                            @Override
                            public void onResult(Object object, String status, int errorCode) {
                                SystemUtils.shortToast(BindCardActivity.this, "绑定成功");
                                finish();
                            }
                        });
                        break;
                    case toupdateBindcardtype:
                        SaveDoctorBankCardAction saveDoctorBankCardAction = new SaveDoctorBankCardAction();
                        //所属银行
                        saveDoctorBankCardAction.setBankName(tvBankDeposit.getText().toString().trim());
                        saveDoctorBankCardAction.setCardholder(etCardholder.getText().toString().trim());
                        saveDoctorBankCardAction.setCardNo(etBankcard.getText().toString());
                        saveDoctorBankCardAction.setBankLibraryId(BankLibraryIdParams);
                        // The update request also carries the existing card's id.
                        saveDoctorBankCardAction.setDoctorBankCardId(BankcardId);
                        HttpManager.getInstance().asyncPost(BindCardActivity.this, saveDoctorBankCardAction, new BaseCallBack<Object>() {
                            @Override
                            public void onResult(Object object, String status, int errorCode) {
                                // The update toast shows the status string from the reply rather
                                // than fixed text.
                                SystemUtils.shortToast(BindCardActivity.this, status);
                                finish();
                            }

                            @Override
                            public void onError(ActionException e, Object body) {
                                super.onError(e, body);
                                SystemUtils.shortToast(BindCardActivity.this, e.getErrorMsg());
                            }
                        });
                        break;
                }
            }
        });
    }
}
