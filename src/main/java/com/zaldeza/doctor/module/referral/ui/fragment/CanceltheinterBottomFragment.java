/*
 * Bottom-sheet dialog where the user picks a cancellation reason for a transfer-treatment order
 * and submits it. newInstance stores the reason list and order id in the arguments, onCreate reads
 * them back, and onCreateView shows the reasons in a vertical list. Tapping a reason records its
 * id. Tapping agree sends the order id and that reason id through ReferralApi.cancel; on success
 * the sheet closes and a RefreshDetailEvent is posted on the default EventBus. Tapping cancel only
 * dismisses the sheet.
 */
package com.zaldeza.doctor.module.referral.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.referral.api.ReferralApi;
import com.zaldeza.doctor.module.referral.api.response.GetTransferTreatmentOrderCancelAttendingReasonListResponse;
import com.zaldeza.doctor.module.referral.ui.adapter.CancelReasonAdapter;
import com.zaldeza.doctor.module.referral.ui.bean.RefreshDetailEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CanceltheinterBottomFragment extends BottomSheetDialogFragment {
    private View view;

    @BindView(R.id.ll_bottomview)
    LinearLayout llBottomview;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.reasonrecyclerview)
    RecyclerView reasonrecyclerview;
    Unbinder unbinder;

    /**
     * data must be a Serializable List of reason responses: it is cast to Serializable here and to
     * List in onCreate, and any other type fails with ClassCastException.
     */
    public static CanceltheinterBottomFragment newInstance(Object data, String order) {
        Bundle args = new Bundle();
        CanceltheinterBottomFragment fragment = new CanceltheinterBottomFragment();
        args.putSerializable("object", (Serializable) data);
        args.putString("transferTreatmentOrderId", order);
        fragment.setArguments(args);
        return fragment;
    }
    private CancelReasonAdapter cancelReasonAdapter;
    private GetTransferTreatmentOrderCancelAttendingReasonListResponse data;

    /**
     * Id of the last tapped reason; it is null until a reason is tapped, and each later tap
     * overwrites it.
     */
    private String  cancelId;
    private String transferTreatmentOrderId;

    /**
     * Replaced in onCreate by the list passed to newInstance, and becomes null if that argument
     * was null.
     */
    private List<GetTransferTreatmentOrderCancelAttendingReasonListResponse> listResponses=new ArrayList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable object = getArguments().getSerializable("object");
        transferTreatmentOrderId = getArguments().getString("transferTreatmentOrderId");
        listResponses = (List<GetTransferTreatmentOrderCancelAttendingReasonListResponse>) object;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_canceltheinter, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancelId stays null until a reason is tapped. Nothing is sent until then.
                if (cancelId == null) {
                    return;
                }
                // On error nothing happens: the sheet stays open and cancelId is kept, so pressing
                // agree again resends the same request.
                ReferralApi.cancel(transferTreatmentOrderId, cancelId, new ReferralApi.ReferralApiListener() {
                    @Override
                    public void onSuccess(Object result, String msg) {
                        dismiss();
                        // The event is posted only after a successful cancel; an error posts
                        // nothing.
                        EventBus.getDefault().post(new RefreshDetailEvent());
                    }

                    @Override
                    public void onError(Object result, String msg) {

                    }
                });
            }
        });
        // onCreate always runs before onCreateView, so listResponses already holds the list from
        // the arguments here.
        cancelReasonAdapter = new CancelReasonAdapter(0,getActivity() ,listResponses);
        reasonrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        reasonrecyclerview.setAdapter(cancelReasonAdapter);
        cancelReasonAdapter.setListener(new CancelReasonAdapter.SelectListener() {
            @Override
            public void OnItemLick(GetTransferTreatmentOrderCancelAttendingReasonListResponse bean) {
                // A null bean leaves cancelId unchanged.
                if (bean != null) {
                    String name = bean.getName();
                    cancelId = bean.getId();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
