/*
 * Full-screen pager over the image paths passed in the intent, with a current-of-total counter and
 * an optional delete button. onCreate reads the start position, the paths and the delete flag,
 * builds the pager in initView, then wires delete. Delete removes the image at nowPos from paths,
 * posts a PictrueImageEvent with that index through EventBus and rebuilds every page. nowPos is
 * set only by onPageSelected, and the delete handler uses it as the removal index. When the last
 * path is removed the activity returns RESULT_OK and finishes.
 */
package com.zaldeza.doctor.module.doctorcertification.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.zaldeza.basecommon.fragment.TipDialogFragment;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.ui.adapter.ImageLookAdapter;
import com.zaldeza.doctor.module.doctorcertification.ui.bean.PictrueImageEvent;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 大图预览
 */
public class PictrueLookActivity extends UDoctorBaseActivity {

    @BindView(R.id.big_img_vp)
    ViewPager bigImgVp;
    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_allnum)
    TextView tvAllnum;
    private ImageLookAdapter imageLookAdapter;
    /**
     * Start page taken from the "position" extra, defaulting to 0.
     */
    private int position;
    /**
     * Any non-null value of this extra, whatever its content, hides the delete button.
     */
    private String isVisibleDelete;
    PagerAdapter pagerAdapter;
    ArrayList<String> paths = new ArrayList<>();
    /**
     * Index of the page on screen, kept by onPageSelected and used to choose which path delete
     * removes.
     */
    int nowPos=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pictrue_look);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        // getCount treats a null list as zero pages.
        paths = intent.getStringArrayListExtra("paths");
        isVisibleDelete = intent.getStringExtra("isVisibleDelete");
        if (isVisibleDelete!=null){
            ivDelete.setVisibility(View.GONE);
        }
        initView();
        // Delete first asks for confirmation in a TipDialogFragment; cancelling does nothing.
        ivDelete.setOnClickListener(view -> TipDialogFragment.newInstance("是否删除图片", new TipDialogFragment.TipButtonListener() {
            @Override
            public void onClickOk() {
                if (paths.size()>0){
                    Log.e("nowPos", "nowPos" + nowPos);

                    // Removes the path first, then posts the same index so a listener holding a
                    // parallel list can drop the matching entry; with three paths and nowPos 1,
                    // the middle one goes and 1 is posted.
                    paths.remove(nowPos);
                    EventBus.getDefault().post(new PictrueImageEvent(nowPos));
                    // Because getItemPosition returns POSITION_NONE, this rebuilds every page
                    // instead of keeping pages whose object looks unchanged, so the removed image
                    // disappears.
                    pagerAdapter.notifyDataSetChanged();
                    // The counter is refreshed by hand from the pager's current item and the new
                    // count.
                    tvNum.setText(String.valueOf(bigImgVp.getCurrentItem()+1));
                    tvAllnum.setText(String.valueOf(pagerAdapter.getCount()));
                }
                // An empty list leaves nothing to show, so the caller gets RESULT_OK and the
                // screen closes.
                if (paths.size()==0){
                    setResult(RESULT_OK);
                    finish();

                }
            }

            @Override
            public void onCancle() {

            }
        }).show(getSupportFragmentManager(), "tip"));


    }

    private void initView() {
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return paths == null ? 0 : paths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page inflates a fresh view whose zoomable PhotoView gets a black background
                // before GlideUtils loads the path into it.
                View view = LayoutInflater.from(PictrueLookActivity.this).inflate(R.layout.item_big_img, null);
                PhotoView photoView = (PhotoView) view.findViewById(R.id.flaw_img);
                photoView.setBackgroundColor(getResources().getColor(R.color.black));
                GlideUtils.loadImage(PictrueLookActivity.this, paths.get(position), photoView, R.color.gray);
                container.addView(view);
                // The page view is itself the key object, which is why isViewFromObject compares
                // by identity and destroyItem casts the object back to View.
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                //viewpager刷新的关键，刷新遍历所有的pager时，当前的Object和之前的一致会被过滤，不刷新，返回none即刷新
                return POSITION_NONE;
            }
        };
        bigImgVp.setAdapter(pagerAdapter);
        bigImgVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
               nowPos=i;
                // The counter is 1-based: page index 2 of 5 shows 3 and 5.
                tvNum.setText(String.valueOf(bigImgVp.getCurrentItem()+1));
                tvAllnum.setText(String.valueOf(pagerAdapter.getCount()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The listener is attached before this call, so moving from page 0 to position 3 fires
        // onPageSelected and sets nowPos to 3; for position 0 nothing changes and nowPos keeps its
        // initial 0.
        bigImgVp.setCurrentItem(position, true);
        // Set directly because no page-change callback fires when the start position is already 0.
        tvNum.setText(String.valueOf(bigImgVp.getCurrentItem()+1));
        tvAllnum.setText(String.valueOf(pagerAdapter.getCount()));


    }
}
