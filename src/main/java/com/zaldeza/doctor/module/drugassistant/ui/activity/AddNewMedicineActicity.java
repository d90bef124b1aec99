/*
 * Screen for proposing a new medicine. onCreate binds the views, starts loading suggested
 * categories and shows them in a two-column grid; when the reply arrives, the categories plus one
 * extra 其他 entry fill the shared list and the adapter. Tapping a category calls onClick, which
 * records its code and name and shows or hides the custom-category field. The commit button checks
 * the name and the chosen code, builds a CreateMedicineConfirmAction from those fields and the
 * text inputs, posts it, and on result opens the success screen and closes this one.
 */
package com.zaldeza.doctor.module.drugassistant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zaldeza.basecommon.utils.StringUtil;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.drugassistant.api.actionentity.CreateMedicineConfirmAction;
import com.zaldeza.doctor.module.drugassistant.api.actionentity.GetSuggesMedicineCategoryListAction;
import com.zaldeza.doctor.module.drugassistant.api.response.GetSuggesMedicineCategoryListResponse;
import com.zaldeza.doctor.module.drugassistant.ui.adapter.AddMedicineCategoryMedicAdapter;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

public class AddNewMedicineActicity extends UDoctorBaseActivity implements
        AddMedicineCategoryMedicAdapter.OnItemListener{

    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.edt_title)
    EditText edtMedicineNme;
    @BindView(R.id.tv_title_content)
    EditText edtMedicineContent;
    @BindView(R.id.edt_category_content)
    EditText edtOtherCategoryContent;
    private AddMedicineCategoryMedicAdapter addMedicineAdapter;
    /**
     * Code of the tapped category, or the literal 其他 for the extra entry; it is null until a
     * category is tapped, and the commit check reads it to block submission.
     */
    private String MedicineCode;
    /**
     * Display name of the tapped category; it is sent as the category name unless the 其他 entry has
     * custom text.
     */
    private String MedicineCategoryName;
    /**
     * Shared with the adapter and filled only by the category load; it is created empty so the
     * adapter can be built before the reply arrives.
     */
    private List<GetSuggesMedicineCategoryListResponse> list = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_medicine);
        ButterKnife.bind(this);
        // The reply is handled in a callback that calls addMedicineAdapter.setDatas, and the
        // adapter is assigned on the next line.
        getMedicineCategory();
        // The adapter shares the list instance that the load callback later appends to.
        addMedicineAdapter =new AddMedicineCategoryMedicAdapter(0,this, list);
        // Two columns, vertical orientation, not reversed.
        GridLayoutManager gm = new GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(gm);
        recyclerView.setAdapter(addMedicineAdapter);
        // Registers this activity so that tapped categories reach onClick(String, String).
        addMedicineAdapter.setOnItemListener(this);
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is checked first, then whether a category was tapped; each failure
                // shows a short toast and sends nothing.
                if(StringUtil.isEmpty(edtMedicineNme.getText().toString())){
                    SystemUtils.shortToast(AddNewMedicineActicity.this,"请填写药物名称");
                }else  if(StringUtil.isEmpty(MedicineCode)){
                    SystemUtils.shortToast(AddNewMedicineActicity.this,"请选择药物分类");
                }else{
                    CreateMedicineConfirmAction action = new CreateMedicineConfirmAction();

                    // the "other" category is sent without a category code
                    if (MedicineCode.equals("其他")){
                        action.setMedicineCategoryCode("");
                    }else{
                        action.setMedicineCategoryCode(MedicineCode);
                    }

                    // For the extra entry the name sent is the text typed in the custom category field,
                    // or "其他" itself when that field is left empty.
                    String otherCategory = edtOtherCategoryContent.getText().toString();
                    // For example, tapping 其他 and typing Herbal sends Herbal as the name with an
                    // empty code. Tapping a listed category sends that category's own name and
                    // code, even if the hidden custom field still holds text.
                    action.setMedicineCategoryName(MedicineCode.equals("其他") && !StringUtil.isEmpty(otherCategory) ? otherCategory : MedicineCategoryName);
                    action.setMedicineName(edtMedicineNme.getText().toString());
                    action.setMedicineDescription(edtMedicineContent.getText().toString());
                    // The first argument here is null, while the category load passes this; the
                    // JSON of the filled action is handed to the BaseCallBack constructor.
                    HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<Object>(new Gson().toJson(action)) {
                        @Override
                        public void onResult(Object o, String message, int code) {
                            SystemUtils.shortToast(AddNewMedicineActicity.this,message);
                            startActivity(new Intent(AddNewMedicineActicity.this,AddNewMedicineSuccessActicity.class));
                            finish();
                        }
                    });
                }

            }
        });
    }

    /**
     * Loads the suggested categories. On a non-null reply it appends them, then one hand-made 其他
     * entry, and pushes the list to the adapter; a null reply leaves the list empty with no 其他
     * entry, so no category can be chosen.
     */
    private void getMedicineCategory() {
        GetSuggesMedicineCategoryListAction action = new GetSuggesMedicineCategoryListAction();
        // Gson's toJson(null) yields the text null, which is what the callback constructor
        // receives here.
        HttpManager.getInstance().asyncPost(this, action, new BaseCallBack<List<GetSuggesMedicineCategoryListResponse>>(new Gson().toJson(null)) {
            @Override
            public void onResult(List<GetSuggesMedicineCategoryListResponse> getSuggesMedicineCategoryListRespons, String message, int code) {
                if(getSuggesMedicineCategoryListRespons!=null){
                    list.addAll(getSuggesMedicineCategoryListRespons);
                    GetSuggesMedicineCategoryListResponse otherResponse = new GetSuggesMedicineCategoryListResponse();
                    otherResponse.setCheck(false);
                    otherResponse.setCategoryName("其他");
                    // The code is given the same text as the name, so onClick can recognise this
                    // entry by its name and the commit step by its code.
                    otherResponse.setCategoryCode("其他");
                    list.add(otherResponse);
                    // setDatas receives the same list object that the adapter was built with.
                    addMedicineAdapter.setDatas(list);
                }
            }
        });
    }

    @Override
    public void onClick(String CategoryName,String MediciCateGroyCode) {
        this.MedicineCode =MediciCateGroyCode;
        this.MedicineCategoryName=CategoryName;
        if(CategoryName.equals("其他")){
            edtOtherCategoryContent.setVisibility(View.VISIBLE);
            this.MedicineCode ="其他";
        }else{
            // Hiding the field keeps its text, but the commit step ignores that text unless the
            // code is 其他.
            edtOtherCategoryContent.setVisibility(View.GONE);
        }
    }

}
