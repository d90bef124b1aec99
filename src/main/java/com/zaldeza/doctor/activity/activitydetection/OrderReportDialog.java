package com.zaldeza.doctor.activity.activitydetection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Report of a detection order: order number and hospital; the button opens the report page, or
 * says the report is not out yet when the order has no report address.
 */
public class OrderReportDialog extends Dialog {

    public OrderReportDialog(final Activity activity, String orderNo, String hospitalName, String hospitalAddress,
                             final String reportUrl) {
        super(activity);
        setTitle("检测报告");
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        for (String line : new String[]{"订单编号: " + orderNo, "检测机构: " + hospitalName, "机构地址: " + hospitalAddress}) {
            TextView text = new TextView(activity);
            text.setText(line);
            content.addView(text);
        }
        Button look = new Button(activity);
        boolean ready = !TextUtils.isEmpty(reportUrl);
        look.setText(ready ? "查看报告" : "报告未出");
        look.setEnabled(ready);
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(activity, DetectionReportWebActivity.class);
                intent.putExtra("jump_web_url", reportUrl);
                activity.startActivity(intent);
            }
        });
        content.addView(look);
        setContentView(content);
    }
}
