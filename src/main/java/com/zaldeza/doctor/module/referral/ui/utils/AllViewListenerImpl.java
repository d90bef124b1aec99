/*
 * Turns the detail screen's three actions into sheets shown over the ReferalDetailActivity it was
 * built with. Cancelling asks ReferralApi for the reason list and passes the result with the
 * stored order id to CanceltheinterBottomFragment. The other two actions open
 * ChangeReservationFragment directly and differ only in the mode string.
 */
package com.zaldeza.doctor.module.referral.ui.utils;

import android.content.Context;
import android.support.design.widget.BottomSheetDialogFragment;
import android.widget.Toast;

import com.zaldeza.doctor.module.referral.api.ReferralApi;
import com.zaldeza.doctor.module.referral.ui.activity.ReferalDetailActivity;
import com.zaldeza.doctor.module.referral.ui.fragment.CanceltheinterBottomFragment;
import com.zaldeza.doctor.module.referral.ui.fragment.ChangeReservationFragment;
import com.zaldeza.doctor.module.referral.ui.view.AllViewListener;

public class AllViewListenerImpl implements AllViewListener {
    private ReferalDetailActivity activity;
    private Context context;
    private BottomSheetDialogFragment bottomSheetDialogFragment;
    private String transferTreatmentOrderId;

    /**
     * The one activity argument serves both as the Context for toasts and as the owner whose
     * support fragment manager hosts every sheet. The order id given here is read only by the
     * cancel flow; the other two methods use their own order id parameter.
     */
    public AllViewListenerImpl(ReferalDetailActivity context, String transferTreatmentOrderId) {
        this.context = context;
        this.activity = context;
        this.transferTreatmentOrderId = transferTreatmentOrderId;
    }

    @Override
    public void Canceltheinterview() {
        // The reason list is fetched first and the cancel sheet opens only when it arrives; on
        // error the message is shown instead.
        ReferralApi.GetTransferReasonList(new ReferralApi.ReferralApiListener() {
            @Override
            public void onSuccess(Object data, String message) {
                CanceltheinterBottomFragment.newInstance(data,transferTreatmentOrderId).show(activity.getSupportFragmentManager(), CanceltheinterBottomFragment.class.getSimpleName());
            }

            @Override
            public void onError(Object data, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void ChangeReservation(String transferTreatmentOrderId, String attendingDoctorHospitalTimeId, String attendingDoctorHospitalTimeRemark, String applyDesc) {
        // This method and Aggreetheinter show the same fragment class under the same tag, and
        // "TYPE_UPDATE" here versus "TYPE_AGGREE" below selects its mode.
        ChangeReservationFragment.newInstance("TYPE_UPDATE",transferTreatmentOrderId).show(activity.getSupportFragmentManager(), ChangeReservationFragment.class.getSimpleName());
    }

    @Override
    public void Aggreetheinter(String transferTreatmentOrderId) {
        ChangeReservationFragment.newInstance("TYPE_AGGREE",transferTreatmentOrderId).show(activity.getSupportFragmentManager(), ChangeReservationFragment.class.getSimpleName());
    }
}
