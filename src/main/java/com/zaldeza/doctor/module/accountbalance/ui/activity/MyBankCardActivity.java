/*
 * Shows the doctor's bound bank card, or an add-card entry when the server returns none, and lets
 * the user bind, change or unbind the card. The card is fetched on every onResume, so returning
 * from BindCardActivity refreshes the screen. The response is kept in fields that the click
 * listener reads when opening the change screen or sending an unbind request. After an unbind
 * request completes, the card is fetched again, so the screen follows the server state.
 */
package com.zaldeza.doctor.module.accountbalance.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zaldeza.basecommon.fragment.TipDialogFragment;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.accountbalance.api.actionentity.DoctorBankCardRemoveBindingAction;
import com.zaldeza.doctor.module.accountbalance.api.actionentity.GetDoctorBankCardListAction;
import com.zaldeza.doctor.module.accountbalance.api.response.GetDoctorBankCardListResponse;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

public class MyBankCardActivity extends UDoctorBaseActivity {
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_addk)
    TextView tvAddk;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tv_changecard)
    TextView tvChangecard;
    @BindView(R.id.rl_bankcard)
    RelativeLayout rlBankcard;
    @BindView(R.id.tv_bankname)
    TextView tvBankname;
    @BindView(R.id.tv_cardtype)
    TextView tvCardtype;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * The last response that had a card, handed to the change screen. A later fetch with no card
     * does not reset it, but it also hides the change button.
     */
    private GetDoctorBankCardListResponse getDoctorBankCardListResponse;

    /**
     * Id sent by the unbind request; it stays null until a fetch returns a card.
     */
    String DoctorBankCardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_card);
        ButterKnife.bind(this);
        // One listener serves all three views and dispatches by view id.
        setOnCLickListener(listener, tvChangecard, tvRecord, llAdd);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate also refreshes the screen after returning from
        // binding or changing a card.
        getBankCardList();
    }

    final void getBankCardList() {
        GetDoctorBankCardListAction action = new GetDoctorBankCardListAction();
        HttpManager.getInstance().asyncPost(this, action, new BaseCallBack<GetDoctorBankCardListResponse>(null) {
            @Override
            public void onResult(GetDoctorBankCardListResponse response, String resultMsg, int resultCode) {
                // The card view appears only when bankLibraryId is non-null. Otherwise only the
                // add entry shows, and the change and unbind controls are hidden.
                if (response != null && response.getBankLibraryId() != null) {
                    getDoctorBankCardListResponse = response;
                    llAdd.setVisibility(View.GONE);
                    tvRecord.setVisibility(View.VISIBLE);
                    rlBankcard.setVisibility(View.VISIBLE);
                    tvChangecard.setVisibility(View.VISIBLE);
                    tvBankname.setText(response.getBankName());
                    tvCardtype.setText(response.getCardType());
                    DoctorBankCardId = response.getDoctorBankCardId();
                    // Keeps the last four characters; for example, 6222020012345678 shows 5678.
                    tvNum.setText(response.getCardNo().substring(response.getCardNo().length() - 4, response.getCardNo().length()));
                    // Loads the card image cropped to a circle, with gray as the placeholder.
                    GlideUtils.loadCircleCropImage(MyBankCardActivity.this, response.getCardImageUrl(), ivLogo, R.color.gray);
                } else {
                    llAdd.setVisibility(View.VISIBLE);
                    tvRecord.setVisibility(View.GONE);
                    rlBankcard.setVisibility(View.GONE);
                    tvChangecard.setVisibility(View.GONE);

                }

            }
        });
    }

    /**
     * Captured so the lambda and the nested anonymous classes can pass the activity as a Context.
     */
    final MyBankCardActivity activity = this;
    private View.OnClickListener listener = view -> {
        int i = view.getId();
        if (i == R.id.ll_add) {
            activity.startActivity(BindCardActivity.getIntent(activity, "绑定"));
        } else if (i == R.id.tv_changecard) {
            activity.startActivity(BindCardActivity.getIntent(activity, "修改", getDoctorBankCardListResponse));
        } else if (i == R.id.tv_record) {
            // Asks for confirmation first; the unbind request is sent only from onClickOk, and
            // cancel does nothing.
            TipDialogFragment.newInstance("银行卡解绑之后将无法为你进行月结", new TipDialogFragment.TipButtonListener() {
                @Override
                public void onClickOk() {
                    // Confirming before any card has loaded does nothing.
                    if (DoctorBankCardId == null) {
                        return;
                    }
                    DoctorBankCardRemoveBindingAction action = new DoctorBankCardRemoveBindingAction();
                    action.setDoctorBankCardId(DoctorBankCardId);
                    HttpManager.getInstance().asyncPost(activity, action, new BaseCallBack<Object>(new Gson().toJson(action)) {
                        @Override
                        public void onResult(Object response, String resultMsg, int resultCode) {
                            // Shows the server message whatever the result code, then refetches so
                            // the views match the new binding state.
                            SystemUtils.shortToast(activity, resultMsg);
                            getBankCardList();
                        }
                    });
                }

                @Override
                public void onCancle() {

                }
            }).show(getSupportFragmentManager(), "tip");
        }
    };


}
