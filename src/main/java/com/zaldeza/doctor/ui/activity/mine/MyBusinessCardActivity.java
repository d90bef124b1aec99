/*
 * Shows a business card screen whose main image is a QR code drawn on creation. The code is
 * square, sized to the screen width less DeviceUtil.dipToPx(this, 150) pixels, and set on ivCode.
 * An encoding failure is only logged.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.WriterException;
import com.orhanobut.logger.Logger;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.DeviceUtil;
import com.zaldeza.doctor.utils.QRCodeHelper;

public class MyBusinessCardActivity extends UDoctorBaseActivity {


    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_headicon)
    ImageView ivHeadicon;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.ll_bottomview)
    LinearLayout llBottomview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_business_card);
        ButterKnife.bind(this);
        try {
            // The same width serves as both sides of the code, keeping it square.
            int width = getResources().getDisplayMetrics().widthPixels - DeviceUtil.dipToPx(this, 150);
            Bitmap bitmap = QRCodeHelper.createQRCode("http://www.baidu.com", width, width);
            ivCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            Logger.e(e.toString());
        }
        // Requests a redraw of ivCode on both the success and failure paths.
        ivCode.invalidate();

    }
}
