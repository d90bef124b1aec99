/*
 * Renders the item details and two images of the first inspection in a DetectionProjectDetailInfo.
 * setData selects the first bean of InspectionList and renders it right away only if the views are
 * bound. initData renders a bean stored earlier, so either arrival order works. showInspection
 * parses InspectionItemDetails into title/content pairs for the list and starts loadImage for each
 * present image. loadImage downloads on a worker thread and posts the bitmap back to the UI
 * thread, sized to the screen width.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.bean.DetectionProjectDetailInfo;
import com.zaldeza.doctor.fragment.BaseFragment;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.view.HomeListView;

import java.util.ArrayList;
import java.util.List;

public class DetectionProjectDetailProjectFragment extends BaseFragment {
    @Bind(R.id.home_listView)
    HomeListView homeListView;
    @Bind(R.id.detection_project_detail_detail_server_img)
    ImageView detectionProjectDetailDetailServerImg;
    @Bind(R.id.detection_project_detail_detail_jigou_img)
    ImageView detectionProjectDetailDetailJigouImg;
    @Bind(R.id.detection_project_detail_detail_jieshao_ll)
    LinearLayout detectionProjectDetailDetailJieshaoLl;
    @Bind(R.id.detection_project_detail_detail_jigou_ll)
    LinearLayout detectionProjectDetailDetailJigouLl;
    /**
     * Captured in createView. loadImage's worker thread uses it to get back onto the UI thread.
     */
    public Activity activity;
    /**
     * setData replaces this by reference with the info's own list. The preceding clear empties the
     * old list object, which after an earlier setData is that earlier info's list.
     */
    List<DetectionProjectDetailInfo.InspectionItemListBean> itemList = new ArrayList<>();
    /**
     * Cleared and refilled on each showInspection with the present image URLs, procedure first and
     * facility second. It holds zero to two entries.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * First bean of the most recent non-empty InspectionList. A later empty or null list leaves it
     * unchanged.
     */
    DetectionProjectDetailInfo.InspectionListBean inspection;


    private void showInspection(DetectionProjectDetailInfo.InspectionListBean beans) {
        // Rebuilt on each call, so a second render replaces the previous rows rather than
        // appending to them.
        List<ItemEntry> items = new ArrayList<>();
        String detail = beans.InspectionItemDetails;
        if (detail != null) {
            ArrayList<String> list = StringUtils.toStringList(detail);
            for (int i = 0; i < list.size(); i++) {
                String s = list.get(i);
                // each entry is "title※content"
                if (s.contains("※")) {
                    // Only entries that split into exactly two parts become rows. "A※B" gives
                    // title A and content B. "A※B※C" gives three parts and is dropped. "A※" gives
                    // one part, because split drops trailing empty strings, and is dropped. "※B"
                    // gives title "" and content B.
                    String[] split = s.split("※");
                    if (split.length == 2) {
                        items.add(new ItemEntry(split[0], split[1]));
                    }
                }
            }

        }
        ItemAdapter adapter = new ItemAdapter(AppContextUtils.getContext(), items, R.layout.item_detection_project_detail);
        homeListView.setAdapter(adapter);
        // The introduction section is hidden when no pair was parsed, including when
        // InspectionItemDetails is null.
        detectionProjectDetailDetailJieshaoLl.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);


        //图片
        imageUrls.clear();
        // No visibility change happens here. When ProcedureImage is absent, the server image view
        // keeps whatever it showed before.
        if (beans.ProcedureImage != null && !TextUtils.isEmpty(beans.ProcedureImage)) {
            imageUrls.add(beans.ProcedureImage);
            loadImage(beans.ProcedureImage, detectionProjectDetailDetailServerImg);

        }
        // The facility section is hidden as a whole when its URL is null or empty.
        if (beans.FacilityImage != null && !TextUtils.isEmpty(beans.FacilityImage)) {
            imageUrls.add(beans.FacilityImage);
            loadImage(beans.FacilityImage, detectionProjectDetailDetailJigouImg);

            detectionProjectDetailDetailJigouLl.setVisibility(View.VISIBLE);
        } else {
            detectionProjectDetailDetailJigouLl.setVisibility(View.GONE);
        }
    }

    private void loadImage(final String smallUrl, final ImageView imageView) {
        // When no network is available, nothing is loaded and the image view keeps its current
        // content.
        if (NetworkUtils.isNetworkAvailable(AppContextUtils.getContext())) {
            try {
                // Each call starts its own thread, so the two images download independently and
                // may finish in either order.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap screenBitmap = StringUtils.getBitmap(EventConstants.toImageUrl(smallUrl));
                        // A failed download returns null and leaves the view untouched.
                        if (screenBitmap == null) {
                            return;
                        }
                        final int width = screenBitmap.getWidth();
                        final int height = screenBitmap.getHeight();
                        // Layout and bitmap changes must happen on the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // scale the image to the screen width minus margins, keeping its aspect ratio
                                int screenWidth = ScreenUtils.getScreenWidth(AppContextUtils.getContext()) - ScreenUtils.dip2px(AppContextUtils.getContext(), 24f);
                                // The cast requires the image view's parent to be a LinearLayout.
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                                params.width = screenWidth;
                                // The height keeps the bitmap's aspect ratio, using integer
                                // division. For example, a 1056-pixel target and an 800×600 bitmap
                                // give 1056 × 600 / 800 = 792.
                                params.height = screenWidth * height / width;
                                imageView.setLayoutParams(params);
                                imageView.setImageBitmap(screenBitmap);

                            }
                        });
                    }
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View createView() {
        activity = getActivity();
        // Inflates with the context inherited from BaseFragment. Binding follows immediately so
        // the fields are set before setData or initData can render.
        View view = View.inflate(context, R.layout.fragment_detection_project_detail_project, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * info must be non-null. Its null InspectionItemList or InspectionList simply leaves the
     * earlier state in place.
     */
    public void setData(DetectionProjectDetailInfo info) {
        if (info.InspectionItemList != null) {
            itemList.clear();
            itemList = info.InspectionItemList;
        }

        List<DetectionProjectDetailInfo.InspectionListBean> inspectionList = info.InspectionList;
        if (inspectionList != null && inspectionList.size() != 0) {
            inspection = inspectionList.get(0);
        }
        // Renders now only when the views are bound. Otherwise the stored inspection waits for
        // initData.
        if (homeListView != null && inspection != null) {
            showInspection(inspection);
        }

    }

    @Override
    public void initData() {

        // Covers data that arrived through setData before createView.
        if (inspection != null) {
            showInspection(inspection);
        }
    }

    @OnClick({R.id.detection_project_detail_detail_server_img, R.id.detection_project_detail_detail_jigou_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detection_project_detail_detail_server_img:

                break;
            case R.id.detection_project_detail_detail_jigou_img:


                break;
        }
    }

    /**
     * One title/content pair parsed from InspectionItemDetails.
     */
    class ItemEntry {
        public ItemEntry(String title, String content) {
            this.title = title;
            this.content = content;
        }

        String title;
        String content;
    }

    /**
     * One row per ItemEntry, using the given row layout.
     */
    private class ItemAdapter extends CommonAdapter<ItemEntry> {
        public ItemAdapter(Context context, List<ItemEntry> dates, int layoutId) {
            super(context, dates, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, ItemEntry itemEntry) {
            // A null title or content is shown as an empty string, so a row never keeps text from
            // a recycled view.
            holder.setText(R.id.pager_detection_project_detail_title, itemEntry.title == null ? "" : itemEntry.title);
            holder.setText(R.id.pager_detection_project_detail_content, itemEntry.content == null ? "" : itemEntry.content);
        }
    }
}
