/*
 * Shows a grid of image thumbnails, four per row, with an image count, and opens
 * PictrueLookActivity at the tapped index for full-size paging. Callers build the launch Intent
 * with getIntent, which flattens ImageListBean entries into a list of URL strings. onCreate then
 * reads those extras back in getData and hands the list to ImageListAdapter.
 */
package com.zaldeza.doctor.module.chat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.chat.api.response.GetConsultQuestionDetailResponse;
import com.zaldeza.doctor.module.chat.ui.adapter.ImageListAdapter;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;

public class ImageLookActivity extends UDoctorBaseActivity {

    private int position;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.tv_num)
    TextView tvNum;
    private ImageListAdapter imageListAdapter;
    private ArrayList<String> paths = new ArrayList<>();
    private String isVisibleDelete;

    /**
     * Returns null for a null context. A null or empty list yields an empty "paths" extra, so the
     * grid opens with a count of 0.
     */
    public static Intent getIntent(Context context,int position,ArrayList<GetConsultQuestionDetailResponse.ImageListBean> paths, String isVisibleDelete){
        if (context==null)return null;
       ArrayList<String> paths1=new ArrayList<String>();
        if (paths!=null&&paths.size()>0) {
            for (GetConsultQuestionDetailResponse.ImageListBean imageListBean:paths){
                paths1.add(imageListBean.getImageUrl());
            }
        }
        Intent intent=new Intent(context,ImageLookActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("isVisibleDelete", isVisibleDelete);
        // ArrayList has no dedicated putExtra overload, so the list travels through the
        // Serializable one and is read back with getStringArrayListExtra.
        intent.putExtra("paths", (ArrayList)paths1);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_look);
        ButterKnife.bind(this);
     getData();
    }

    private void getData() {
        Intent intent = getIntent();
        position=intent.getIntExtra("position",0);
        // Replaces the field's initial empty list with the URLs packed by getIntent. The adapter
        // and the click handler below share this same list instance.
        paths=intent.getStringArrayListExtra("paths");
        isVisibleDelete=intent.getStringExtra("isVisibleDelete");
        imageListAdapter=new ImageListAdapter(R.layout.image_list, this, paths);
        // Shows the total, e.g. three URLs give "共3张图片".
        tvNum.setText("共"+paths.size()+"张图片");
        recyclerView.setLayoutManager(new GridLayoutManager(ImageLookActivity.this, 4));
        recyclerView.setAdapter(imageListAdapter);
        // The adapter reports the tapped index, which is sent along with the whole list so the
        // pager opens on that image.
        imageListAdapter.setListener(new ImageListAdapter.OnImageListListener() {
            @Override
            public void onItemListener(int pos) {
                // Passes the literal text "isVisibleDelete", which is non-null, so
                // PictrueLookActivity hides its delete button for images opened from this grid.
                Intent intent = PictrueLookActivity.getIntentV2(ImageLookActivity.this, pos, paths, "isVisibleDelete");
                startActivity(intent);
            }
        });
    }
}
