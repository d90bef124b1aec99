/*
 * Shows one birth-history entry for a patient relationship. Each resume posts a request keyed by
 * the stored relationship id. When the reply list is not empty, the first entry's description and
 * images fill a three-column grid. Otherwise only a tappable image is shown, and tapping it opens
 * LLBirthEdit. setData must run before the fragment resumes, since both the request and the edit
 * intent read the stored id. The host activity must implement ToActivityListener, because onAttach
 * casts the context to it; the callback hands the entry's history id and the list size to the
 * host.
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
import android.util.Log;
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
import com.zaldeza.doctor.module.medicalrecord.api.actionentity.BirthAction;
import com.zaldeza.doctor.module.medicalrecord.api.response.BirthResponse;
import com.zaldeza.doctor.module.medicalrecord.ui.activity.LLBirthEdit;
import com.zaldeza.doctor.module.medicalrecord.ui.adapter.LLBirthAdapter;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

import java.util.ArrayList;
import java.util.List;

public class LLBirthFragment extends Fragment {
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    @BindView(R.id.ll_birth)
    LinearLayout linearLayout;
    @BindView(R.id.image)
    ImageView image;
    private View view;
    /**
     * Empty list the adapter starts with; results reach the adapter later through setDatas, not
     * through this field.
     */
    List<BirthResponse.ImageListBean> datas = new ArrayList<>();
    private String doctorPatientRelationShipId;
    private LLBirthAdapter llBirthAdapter;
    private ToActivityListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement ToActivityListener.
        listener = (ToActivityListener)context;
    }
    /**
     * Arguments are empty; the relationship id arrives afterwards through setData.
     */
    public static LLBirthFragment newInstance() {
        Bundle args = new Bundle();
        LLBirthFragment fragment = new LLBirthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_llbirth, container, false);
        unbinder = ButterKnife.bind(this, view);
        llBirthAdapter = new LLBirthAdapter(0, getActivity(), datas);
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerview.setAdapter(llBirthAdapter);
        // With nested scrolling off, the grid does not pass scroll events to an enclosing
        // scrolling parent.
        recyclerview.setNestedScrollingEnabled(false);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LLBirthEdit.class);
                intent.putExtra("doctorPatientRelationShipId", doctorPatientRelationShipId);
                // The family fragment opens its edit screen with a different OssAddress tag.
                intent.putExtra("OssAddress", "OSS_Birth_PHOTO");
                startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Only stores the id; nothing is fetched until the next onResume.
     */
    public void setData(String doctorPatientRelationShipId) {
        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null, so later code must not use them.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so changes made in LLBirthEdit show up on return.
        getBirthData(doctorPatientRelationShipId);
    }

    private void getBirthData(String doctorPatientRelationShipId) {
        BirthAction birthAction = new BirthAction();
        birthAction.setDoctorPatientRelationShipId(doctorPatientRelationShipId);
        HttpManager.getInstance().asyncPost(getActivity(), birthAction, new BaseCallBack<List<BirthResponse>>(new Gson().toJson(birthAction)) {
            @Override
            public void onResult(List<BirthResponse> respone, String message, int code) {
                Log.e("BirthResponse",respone.toString());
                // A reply can arrive after onDestroyView; getView() is then null and the bound
                // fields are cleared, so touching them would throw.
                if (getView() == null) {
                    return;
                }
                // Only element 0 is shown. For a reply of two entries, the first one's text and
                // images appear and the listener receives size 2.
                if(respone.size()>0){
                    image.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                    tvMsg.setText(respone.get(0).getAderseBirthDescription());
                    if(respone.get(0).getDoctorPatientAderseBirthHistoryId()!=null){
                        listener.toActivity(respone.get(0).getDoctorPatientAderseBirthHistoryId(),respone.size());
                    }
                    if(respone.get(0).getImageList()!=null){
                        llBirthAdapter.setDatas(respone.get(0).getImageList());
                    }else {
                            // Without an image list, null is passed on instead of an empty list.
                            llBirthAdapter.setDatas(null);
                        }
                    }else {
                        // An empty reply hides the content and shows the add image.
                        image.setVisibility(View.VISIBLE);
                        linearLayout.setVisibility(View.GONE);
                    }

                }
        });
    }
    /**
     * Although the first parameter is named doctorPatientRelationShipId, the caller passes the
     * entry's history id.
     */
    public interface ToActivityListener{
        void toActivity(String doctorPatientRelationShipId,int size);
    }
}
