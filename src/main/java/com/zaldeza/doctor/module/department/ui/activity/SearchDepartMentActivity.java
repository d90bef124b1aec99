/*
 * Lets the user search the departments of one hospital and hand a department back to the caller.
 * onCreate binds the views, reads the hospital id from the launching intent, builds the adapter
 * and the empty-state view, then loads the list by sending a request with no department name. The
 * keyboard search action sends the same request again with the typed text. Each result either
 * replaces the adapter data and shows the content view, or shows the empty view. From the empty
 * view the user can type a name in a dialog, which is returned under RESULT_OK with an empty id.
 */
package com.zaldeza.doctor.module.department.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.fragment.EditDialogFragment;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.department.api.actionentity.GetChildViewDepartmentListByHospitalIdAction;
import com.zaldeza.doctor.module.department.api.actionentity.GetRootlViewDepartmentListAction;
import com.zaldeza.doctor.module.department.api.response.GetRootlViewDepartmentListResponse;
import com.zaldeza.doctor.module.department.ui.adapter.SearchDepartMentAdapter;
import com.zaldeza.doctor.module.department.utils.DepartmentNetUtils;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchDepartMentActivity extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.title_edittext)
    EditText titleEdittext;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    /**
     * Taken from the HOSPTIAL_ID extra; when the extra is absent it stays null and requests go out
     * without a hospital id.
     */
    private String hospitalid;
    private InputMethodManager imm;
    private DepartmentNetUtils departmentNetUtils;
    /**
     * The adapter is built over this list; later results reach it through setDatas.
     */
    List<GetRootlViewDepartmentListResponse> listResponses = new ArrayList<>();
    private SearchDepartMentAdapter searchAdapter;

    /**
     * Registers the view that the root layout shows for an empty result. Its add button opens a
     * name dialog, and a non-null name is returned as KESHI_NAME with an empty KESHI_ID, after
     * which the screen finishes.
     */
    private void initDepartmentNoneView() {
        final View view = LayoutInflater.from(this).inflate(R.layout.view_department, null);
        TextView tv_addhosp = (TextView) view.findViewById(R.id.tv_addhosp);
        tv_addhosp.setOnClickListener((v) -> {
            EditDialogFragment fragment = EditDialogFragment.newInstance("添加科室", "请输入科室");
            fragment.setListner((String buMen) -> {
                if (buMen != null) {
                    Intent i = new Intent();
                    i.putExtra("KESHI_NAME", buMen);
                    i.putExtra("KESHI_ID", "");
                    setResult(Activity.RESULT_OK, i);
                    finish();
                    hideSoftKeyboard();
                }
            });
            fragment.show(SearchDepartMentActivity.this.getSupportFragmentManager(), EditDialogFragment.class.getSimpleName());
        });
        rootlayout.setEmpty(view);
    }



    /**
     * 搜索展示recyclerview
     */
    private void initRecyclerView() {
        // The adapter must exist before the first request, because every success callback calls
        // setDatas on it.
        searchAdapter = new SearchDepartMentAdapter(R.layout.item_lineartxt, this, listResponses);
        searchAdapter.setFragmentManager(getSupportFragmentManager());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(searchAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_depart_ment);
        // Binding must follow setContentView so the annotated fields are looked up in the inflated
        // layout; every later step in onCreate uses them.
        ButterKnife.bind(this);
        titleEdittext.setHint("请输入科室名称");
        // Created before the first request below, which calls into it without a null check.
        departmentNetUtils = DepartmentNetUtils.newInstance(this);
        hospitalid = getIntent().getStringExtra("HOSPTIAL_ID");
        imm = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        initRecyclerView();
        // The empty view is set before the first load so that an empty first result has something
        // to show.
        initDepartmentNoneView();
        // A null name leaves the department name unset on the request, so the first load carries
        // only the hospital id.
        GetChildViewDepartmentListByHospitalId( null);
        tvCancle.setOnClickListener((view) -> {
            SearchDepartMentActivity.this.finish();
        });
        //点击回到键搜索科室
        titleEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

                // A search runs for the keyboard's search action, or when a KeyEvent comes with the
                // action, such as Enter reported as IME_ACTION_UNSPECIFIED.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(SearchDepartMentActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                        }
                        // An empty field gives an empty string, not null, so the name is still set
                        // on the action, as an empty value.
                        String trim = titleEdittext.getText().toString();
                        GetChildViewDepartmentListByHospitalId( trim);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search starts.
                return false;
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before onCreate created the helper.
        if (departmentNetUtils != null) {
            departmentNetUtils.onDestory();
        }
        hideSoftKeyboard();
    }

    /**
     * 获取子科室列表
     */
    public void GetChildViewDepartmentListByHospitalId(String trim) {
        // Builds the request from hospitalid and the optional name and leaves either one unset
        // when it is null. A non-empty result replaces the adapter data and shows contentView. A
        // null or empty result shows the view registered in initDepartmentNoneView. On an error
        // only a toast appears and the current list stays.
        GetChildViewDepartmentListByHospitalIdAction action = new GetChildViewDepartmentListByHospitalIdAction();
        if (hospitalid != null) {
            action.setHospitalid(hospitalid);
        }

        if (trim != null) {
            action.setDepartmentName(trim);
        }

        departmentNetUtils.GetChildViewDepartmentListByHospitalId(new DepartmentNetUtils.DepartmentNetUtilsListener() {
            @Override
            public void onSuccess(Object o) {
                // The listener delivers an untyped Object that is cast to List, so a result of any
                // other type would throw ClassCastException here.
                List data = (List) o;
                if (data != null && data.size() > 0) {
                    searchAdapter.setDatas(data);
                    rootlayout.showView("contentView");
                } else {
                    rootlayout.showView("emptyView");
                }
            }

            @Override
            public void onError() {
                Toast.makeText(SearchDepartMentActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        }, action);

    }

    /**
     * 获取科室列表
     */
    private void GetRootViewDepartmentList(String trim) {
        // Same flow as GetChildViewDepartmentListByHospitalId but through the root department
        // request, with the listener passed second; a failure leaves the screen as it was.
        GetRootlViewDepartmentListAction action = new GetRootlViewDepartmentListAction();
        if (hospitalid != null) {
            action.setHospitalid(hospitalid);
        }

        if (trim != null) {
            action.setDepartmentName(trim);
        }

        departmentNetUtils.GetRootViewDepartmentList(action, new DepartmentNetUtils.DepartmentNetUtilsListener() {
            @Override
            public void onSuccess(Object o) {
                List data = (List) o;
                if (data != null && data.size() > 0) {
                    searchAdapter.setDatas(data);
                    rootlayout.showView("contentView");
                } else {
                    rootlayout.showView("emptyView");
                }
            }

            @Override
            public void onError() {

            }
        });
    }
}
