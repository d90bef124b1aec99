/*
 * Shows one family genetic-history entry for a patient relationship. Each resume posts a request
 * keyed by the stored relationship id. When the reply list is not empty, the first entry's disease
 * description and images fill a three-column grid. Otherwise only a tappable image is shown, and
 * tapping it opens LLFamilyEdit. setData must run before the fragment resumes, since both the
 * request and the edit intent read the stored id. The host activity must implement
 * ToFamilyActivityListener; it receives the entry's history id and the list size.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalrecord.api.actionentity.FamilyGeneticHistoryAction;
import com.zaldeza.doctor.module.medicalrecord.api.response.FamilyGeneticHistoryResponse;
import com.zaldeza.doctor.module.medicalrecord.ui.activity.LLFamilyEdit;
import com.zaldeza.doctor.module.medicalrecord.ui.adapter.LLFamilyAdapter;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

import java.util.ArrayList;
import java.util.List;

public class LLFamilygenetichistoryFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_family)
    LinearLayout linearLayout;
    @BindView(R.id.image)
    ImageView image;
    private View view;
    /**
     * Empty list the adapter starts with; replies reach the adapter through setDatas, not through
     * this field.
     */
    private List<FamilyGeneticHistoryResponse.ImageListBean> datas = new ArrayList<>();
    private String doctorPatientRelationShipId;
    private LLFamilyAdapter llFamilyAdapter;
    private ToFamilyActivityListener listener;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // ToFamilyActivityListener.
        listener = (ToFamilyActivityListener)context;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Arguments are empty; the relationship id is supplied later through setData.
     */
    public static LLFamilygenetichistoryFragment newInstance() {
        Bundle args = new Bundle();
        LLFamilygenetichistoryFragment fragment = new LLFamilygenetichistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_familygenetichistory, container, false);
        unbinder = ButterKnife.bind(this, view);
        llFamilyAdapter = new LLFamilyAdapter(0,getActivity(), datas);
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(),3));
        recyclerview.setAdapter(llFamilyAdapter);
        // The grid does not take part in nested scrolling with an enclosing scrolling parent.
        recyclerview.setNestedScrollingEnabled(false);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), LLFamilyEdit.class);
                intent.putExtra("doctorPatientRelationShipId",doctorPatientRelationShipId);
                // This tag differs from the birth fragment's, so the shared edit flow can tell the
                // two apart.
                intent.putExtra("OssAddress", "OSS_Family_PHOTO");
                startActivity(intent);
            }
        });
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so edits saved in LLFamilyEdit appear on return.
        getFamilyData(doctorPatientRelationShipId);
    }
    /**
     * Only stores the id; the next onResume uses it.
     */
    public void setData(String doctorPatientRelationShipId) {
        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the reply callback checks one of them for null.
        unbinder.unbind();
    }

    private void getFamilyData(String doctorPatientRelationShipId) {
        FamilyGeneticHistoryAction historyAction = new FamilyGeneticHistoryAction();
        historyAction.setDoctorPatientRelationShipId(doctorPatientRelationShipId);
        HttpManager.getInstance().asyncPost(getActivity(), historyAction, new BaseCallBack<List<FamilyGeneticHistoryResponse>>(new Gson().toJson(historyAction)) {
            @Override
            public void onResult(List<FamilyGeneticHistoryResponse> respone, String message, int code) {
                // unbind sets linearLayout to null, so a null value means the view is gone and the
                // reply is dropped.
                if(linearLayout == null){
                    return;
                }
                // Only the first entry is shown. With three entries, entry 0's text and images
                // appear and the listener receives size 3.
                if(respone.size()>0){
                    linearLayout.setVisibility(View.VISIBLE);
                    image.setVisibility(View.GONE);
                    tvMsg.setText(respone.get(0).getGeneticDiseaseDescription());
                    // The host is notified only when the entry carries a history id.
                    if(respone.get(0).getDoctorPatientFamilyGeneticDiseaseHistoryId()!=null){
                        listener.toFamilyActivity(respone.get(0).getDoctorPatientFamilyGeneticDiseaseHistoryId(),respone.size());
                    }
                    if(respone.get(0).getImageList()!=null){
                        llFamilyAdapter.setDatas(respone.get(0).getImageList());
                    }else{
                        // Without an image list, null is handed to the adapter instead of an empty
                        // list.
                        llFamilyAdapter.setDatas(null);
                    }
                }else {
                    // No entries: the content is hidden and the add image is shown.
                    linearLayout.setVisibility(View.GONE);
                    image.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * The first argument receives the family history id, despite its parameter name.
     */
    public interface ToFamilyActivityListener{
        void toFamilyActivity(String doctorPatientRelationShipId,int size);
    }
}
