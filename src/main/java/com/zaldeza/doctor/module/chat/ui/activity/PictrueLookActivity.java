/*
 * Pages through full-size images in a ViewPager, showing the current page number and the total,
 * and can let the user delete the current image. Callers build the launch Intent with getIntent
 * (from ImageListBean entries) or getIntentV2 (from URL strings). getData reads the extras, hides
 * the delete button when isVisibleDelete is non-null, and calls initView to build the pager.
 * nowPos, updated by the page listener, is the index a deletion removes. Each removal is posted
 * through EventBus as a PictrueImageEvent, and removing the last image sets RESULT_OK and
 * finishes.
 */
package com.zaldeza.doctor.module.chat.ui.activity;

import android.app.Activity;
import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.zaldeza.basecommon.fragment.TipDialogFragment;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.chat.api.response.GetConsultQuestionDetailResponse;
import com.zaldeza.doctor.module.chat.ui.adapter.ImageLookAdapter;
import com.zaldeza.doctor.module.chat.ui.bean.PictrueImageEvent;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class PictrueLookActivity extends UDoctorBaseActivity {

    @BindView(R.id.big_img_vp)
    ViewPager bigImgVp;
    /**
     * Created in initView; the delete handler in getData calls it, so initView must run first.
     */
    PagerAdapter pagerAdapter;
    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    ArrayList<String> paths=new ArrayList<>();
    /**
     * Index of the page last reported by onPageSelected (0 until then); the delete handler removes
     * the entry at this index.
     */
    int nowPos=0;
    private ImageLookAdapter imageLookAdapter;
    private int position;
    private String isVisibleDelete;
    @BindView(R.id.tv_allnum)
    TextView tvAllnum;
    private ArrayList< GetConsultQuestionDetailResponse.ImageListBean> arrayList=new ArrayList();

    /**
     *
     * @param context 上下文引用
     * @param position viewpage 位置
     * @param arrayList 数据源
     * @param isVisibleDelete 是否在当前页面显示图片删除按钮
     */
    public static Intent getIntent(Context context, int position, ArrayList<GetConsultQuestionDetailResponse.ImageListBean> arrayList, String isVisibleDelete){
        // Returns null for a null context. A null or empty list gives an empty "paths" extra, so
        // the pager has 0 pages.
        if (context==null)return null;
       ArrayList<String> paths=new ArrayList<>();
        if (arrayList!=null&&arrayList.size()>0) {
            for (GetConsultQuestionDetailResponse.ImageListBean imageListBean:arrayList){
                paths.add(imageListBean.getImageUrl());
            }
        }
        Intent intent=new Intent(context,PictrueLookActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("isVisibleDelete", isVisibleDelete);
        intent.putExtra("paths", (ArrayList)paths);
        return intent;
    }
    /**
     * Carries the same extras as getIntent but takes URLs directly. The receiver only tests
     * isVisibleDelete for null, so any non-null text hides the delete button.
     */
    public static Intent getIntentV2(Context context, int position, ArrayList<String> arrayList, String isVisibleDelete){
        if (context==null)return null;
        Intent intent=new Intent(context,PictrueLookActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("isVisibleDelete", isVisibleDelete);
        intent.putExtra("paths", arrayList);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pictrue_look);
        ButterKnife.bind(this);
        getData();
    }

    private void getData() {
        Intent intent = getIntent();
        position=intent.getIntExtra("position",0);
        paths=intent.getStringArrayListExtra("paths");
        isVisibleDelete=intent.getStringExtra("isVisibleDelete");
        if (isVisibleDelete!=null){
            ivDelete.setVisibility(View.GONE);
        }
        // The pager is built before the delete listener is attached, because that listener uses
        // pagerAdapter.
        initView();

        ivDelete.setOnClickListener(v -> {
            TipDialogFragment.newInstance("是否删除图片", new TipDialogFragment.TipButtonListener() {
                @Override
                public void onClickOk() {
                    // Removes the entry at nowPos, posts that index so subscribers can drop the
                    // same item, then refreshes the pager. E.g. with 3 images on the second page
                    // (nowPos 1), the list shrinks to 2 and the total label shows 2.
                    if (paths.size()>0){
                        Log.e("nowPos","nowPos"+nowPos);
                        paths.remove(nowPos);
                        EventBus.getDefault().post(new PictrueImageEvent(nowPos));
                        pagerAdapter.notifyDataSetChanged();
                        // The counters are read after notifyDataSetChanged, so they reflect the
                        // shortened list and the pager's adjusted current item.
                        tvNum.setText(String.valueOf(bigImgVp.getCurrentItem() + 1));
                        tvAllnum.setText(String.valueOf(pagerAdapter.getCount()));
                    }
                   // Once the last image is gone, the screen closes with RESULT_OK.
                   if (paths.size()==0){
                       setResult(Activity.RESULT_OK);
                        finish();
                   }
                }

                @Override
                public void onCancle() {

                }
            }).show(getSupportFragmentManager(), "tip");
        });
    }
    private void initView() {
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // A null list counts as zero pages.
                return paths == null ? 0 : paths.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page inflates item_big_img without a parent and then adds itself to the
                // container; destroyItem later removes that same view.
                View itemView = LayoutInflater.from(PictrueLookActivity.this)
                        .inflate(R.layout.item_big_img, null);
                PhotoView flaw_img = (PhotoView) itemView.findViewById(R.id.flaw_img);
                flaw_img.setBackgroundColor(getResources().getColor(R.color.black));
                Glide.with(PictrueLookActivity.this).load(paths.get(position)).into(flaw_img);
                container.addView(itemView);
                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged discard and recreate every page, so
                // after a deletion no page keeps showing the removed image.
                return POSITION_NONE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so an identity
                // comparison matches them.
                return view == object;
            }
        };
        bigImgVp.setAdapter(pagerAdapter);
        bigImgVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps nowPos in step with the visible page and refreshes the 1-based counter,
                // e.g. page index 2 shows "3".
                nowPos=position;
                tvNum.setText(String.valueOf(bigImgVp.getCurrentItem() + 1));
                tvAllnum.setText(String.valueOf(pagerAdapter.getCount()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bigImgVp.setCurrentItem(position, true);//设置第一次显示、进入的位置。
        // The labels are set after setCurrentItem, so the first counter reflects the starting
        // page.
        tvNum.setText(String.valueOf(bigImgVp.getCurrentItem() + 1));
        tvAllnum.setText(String.valueOf(pagerAdapter.getCount()));
    }


}
