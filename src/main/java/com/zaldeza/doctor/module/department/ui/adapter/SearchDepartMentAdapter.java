/*
 * Lists departments for a search screen and returns the picked one to the calling activity through
 * setResult, then finishes it. setDatas appends a final entry named 其他. Whatever item is last acts
 * as the add-new row, opening a dialog for a typed department name. The dialog is shown through
 * the supportFragmentManager field inherited from the base adapter, which must be set before that
 * row is tapped.
 */
package com.zaldeza.doctor.module.department.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.fragment.EditDialogFragment;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.department.api.response.GetRootlViewDepartmentListResponse;

import java.util.List;

public class SearchDepartMentAdapter extends CommonRecylerAdapter<GetRootlViewDepartmentListResponse> {
    public SearchDepartMentAdapter(int resourceId, Context ctx, List<GetRootlViewDepartmentListResponse> list) {
        super(R.layout.item_lineartxt, ctx, list);
    }

  @Override
  public void setDatas(List<GetRootlViewDepartmentListResponse> datas) {
    GetRootlViewDepartmentListResponse getRootlViewDepartmentListResponse = new GetRootlViewDepartmentListResponse();
    getRootlViewDepartmentListResponse.setDepartmentName("其他");
    // Appends to the caller's list in place, so it must be non-null and modifiable; each call adds
    // one more entry.
    datas.add(getRootlViewDepartmentListResponse);
    this.datas = datas;
    notifyDataSetChanged();
  }

  @Override
    protected void convert(ViewHolders holders, final int position, View cv, final GetRootlViewDepartmentListResponse bean) {
        // Only the last row shows tv_lasttitle. The add-new case is chosen by position alone, not
        // by the 其他 name.
        holders.setText(R.id.tv_title, bean.getDepartmentName()).setVisibileG(position == getItemCount() - 1, R.id.tv_lasttitle).setOnClickListener(v -> {
            // position is the one captured when the row was bound.
            if (position == getItemCount() - 1) {
                final EditDialogFragment dialog = EditDialogFragment.newInstance("添加科室", "请输入科室全称");
                dialog.setListner(title -> {
                    // A null title ends the flow without a result.
                    if (title != null) {
                        Intent intent = new Intent();
                        intent.putExtra("KESHI_NAME", title);
                        // An empty id marks a typed-in department; a picked row sends its real id
                        // under the same key.
                        intent.putExtra("KESHI_ID", "");
                        ((Activity) getContext()).setResult(Activity.RESULT_OK, intent);
                        ((Activity) getContext()).finish();
                    }
                });
                dialog.show(supportFragmentManager, "searchtitle");
            } else {
                Intent intent = new Intent();
                intent.putExtra("KESHI_NAME", bean.getDepartmentName());
                intent.putExtra("KESHI_ID", bean.getDepartmentId());
                ((Activity) getContext()).setResult(Activity.RESULT_OK, intent);
                ((Activity) getContext()).finish();
            }
        }, R.id.cl_content);
    }
}
