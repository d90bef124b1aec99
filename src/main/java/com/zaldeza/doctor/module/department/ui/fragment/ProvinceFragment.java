/*
 * Shows a bottom sheet for picking one province from a list passed in through newInstance.
 * onCreate reads the list back from the arguments, and onCreateView binds the views, fills a
 * ProvinceAdapter and wires the buttons. A row tap only records the row's text and value. OK
 * passes the recorded pair to the listener and dismisses; cancel dismisses without calling it.
 * setCancelable(false) leaves the two buttons as the only way to close the sheet.
 */
package com.zaldeza.doctor.module.department.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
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

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.department.api.response.ProvinceResponse;
import com.zaldeza.doctor.module.department.ui.adapter.ProvinceAdapter;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProvinceFragment extends BottomSheetDialogFragment {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private View view;
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ProvinceAdapter provinceAdapter;
    /**
     * Replaced in onCreate by the list from the arguments, which may be null if "pro" holds none.
     */
    private List<ProvinceResponse> arrayList=new ArrayList<>();
    /**
     * Last selection, with value below; both stay null until a row whose text is not null is
     * tapped.
     */
    private String title;
    private String value;
    private BottomSheetBehavior<View> mBehavior;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the Bundle set by newInstance; the list is read back under the same "pro" key.
        arrayList= (List<ProvinceResponse>) getArguments().getSerializable("pro");
    }

    public static ProvinceFragment newInstance(List<ProvinceResponse> arrayList) {
        Bundle args = new Bundle();
        ProvinceFragment fragment = new ProvinceFragment();
        // The list must itself be Serializable, e.g. an ArrayList, or this cast throws.
        args.putSerializable("pro", (Serializable) arrayList);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_province, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        provinceAdapter = new ProvinceAdapter(R.layout.item_provice, getActivity(), arrayList);
        recyclerview.setAdapter(provinceAdapter);
        recyclerview.addItemDecoration(new DefaultItemDecoration(getActivity().getResources().getColor(R.color.baseline)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        if (arrayList != null) {
            provinceAdapter.setDatas(arrayList);
        }
        // Fixes the list height at 460dp, converted to pixels, whatever the item count.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(460));
        recyclerview.setLayoutParams(layoutParams);
        setCancelable(false);
        provinceAdapter.setListener(bean -> {
            // A tap on a row with null text leaves the previous selection in place.
            if (bean.getText()!=null){
                title=bean.getText();
                value=bean.getValue();
            }
        });
        tvOk.setOnClickListener(v -> {
            // With no listener or no selection, OK just dismisses and reports nothing.
            if (getTitleListener!=null &&title!=null){
                getTitleListener.getTitle(title,value);
            }

            dismiss();
        });
        tvCancel.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is torn down and clears the fields bound in onCreateView.
        unbinder.unbind();
    }
    /**
     * Receives the selected row's text and value when OK is pressed.
     */
    public interface GetTitleListener{
        void getTitle(String text,String value);
    }
    private GetTitleListener getTitleListener;
    public void setListener(GetTitleListener getTitleListener){
        this.getTitleListener=getTitleListener;
    }
}
