/*
 * Binds each report group to an item_report row: the group's key becomes a title that is hidden
 * when empty, the first value's upload time is shown, and all values fill a three-column grid
 * through a nested RefrerralChildAdapter. Every nested grid draws from one RecycledViewPool that
 * the adapter owns. After a row is laid out, a thin side view is sized to the height of the row's
 * content. That view is hidden on the last row unless the last row is also the first.
 */
package com.zaldeza.doctor.module.referral.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.policy.api.response.GetFirstDoctorTransferTreatmentOrderDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends CommonRecylerAdapter<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.ReportBean> {
    private List<String> imageList=new ArrayList<>();

    /**
     * Every nested grid gets this one pool, so child views scrapped in one row can be reused by
     * another row's grid.
     */
    private RecyclerView.RecycledViewPool recycledViewPool=new RecyclerView.RecycledViewPool();
    /**
     * The type argument is not used, and the row layout is always item_report.
     */
    public ReportAdapter(int type, Context context, List<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.ReportBean> list) {
        super(R.layout.item_report, context, list);

    }

    /**
     * Holds only the observer of the most recently bound row; the listener below removes itself
     * through the row's own observer, not through this field.
     */
    private ViewTreeObserver viewTreeObserver;
    @Override
    protected void convert(final ViewHolders hoder, int position, View itemView, GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.ReportBean bean) {

        RecyclerView recyclerview = (RecyclerView) hoder.findView(R.id.childrecyclerview);
        final LinearLayout ll_content = (LinearLayout) hoder.findView(R.id.ll_content);
        final TextView tv_timer = (TextView) hoder.findView(R.id.tv_timer);
        final TextView tv_reporttitle = (TextView) hoder.findView(R.id.tv_reporttitle);

        List<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.ReportBean.ValueBean> value = bean.getValue();

        // If reading the key throws, the title is blanked but its visibility is left as it was,
        // which may be a state left over from an earlier bind of the same view.
        try {
            tv_reporttitle.setText(bean.getKey());
            if (!TextUtils.isEmpty(bean.getKey())) {
                tv_reporttitle.setVisibility(View.VISIBLE);

            } else {
                tv_reporttitle.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            tv_reporttitle.setText("");
        }
        try {
            // A null or empty value list throws here, since get(0) on an empty list raises
            // IndexOutOfBoundsException; the time is then blanked instead of the bind failing.
            tv_timer.setText(bean.getValue().get(0).getImageUploadTime() == null ? "" : bean.getValue().get(0).getImageUploadTime());
        } catch (Exception e) {
            tv_timer.setText("");
        }
        // A null list is swapped for an empty one so the child adapter always gets a list; the
        // grid then shows no cells.
        if (value == null) {
            value = new ArrayList<>();
        }
        RefrerralChildAdapter refrerralChildAdapter = new RefrerralChildAdapter(0, getContext(), value);
        recyclerview.setRecycledViewPool(recycledViewPool);
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerview.setAdapter(refrerralChildAdapter);
        recyclerview.setNestedScrollingEnabled(false);

        final View view = hoder.findView(R.id.view);
        viewTreeObserver = ll_content.getViewTreeObserver();
        // The content height is only known after layout, so the size is set in a one-shot global
        // layout listener that removes itself on its first call; left registered, it would resize
        // the view on every layout pass.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onGlobalLayout() {
                ll_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The side view becomes 1.5dp wide, converted to pixels, and exactly as tall as
                // ll_content; for example, content 300px tall gives a 1.5dp by 300px line.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(1.5f), ll_content.getHeight());
                view.setLayoutParams(layoutParams);
            }
        });
        // Visible on every row but the last, and position 0 also keeps it visible, so a one-item
        // list (size 1, position 0) still shows it.
        hoder.setVisibile(position != datas.size() - 1 || position == 0, view);
    }

}
