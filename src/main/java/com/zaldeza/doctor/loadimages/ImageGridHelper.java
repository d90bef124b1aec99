package com.zaldeza.doctor.loadimages;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.zaldeza.doctor.activity.activitybase.PatientTalkDoctorDetailActivity;
import com.zaldeza.doctor.activity.activityconsultation.ConsultationTalkDoctorDetailActivity;
import com.zaldeza.doctor.activity.activitypatient.PatientDiagnoseDetailActivity;
import com.zaldeza.doctor.activity.actvityfriends.FriendsShareActivity;
import com.zaldeza.doctor.utils.CameraUtils;
import com.zaldeza.doctor.view.HomeGridView;

import java.util.List;

/**
 * Picture picking of the older screens. "from" names the screen whose picture list is filled:
 * 1 record, 2 share, 3 patient chat, 4 consultation chat.
 */
public class ImageGridHelper {
    public static final int MAX_IMAGES = 9;

    public static int getCanAddSize(List<ImageItem> items) {
        return MAX_IMAGES - items.size();
    }

    /**
     * The "add" cell offers the camera (the photo comes back to the screen as request 1) or the
     * album; a picture cell asks whether to remove it.
     */
    public static void initGridView(final Activity activity, HomeGridView gridView, final List<ImageItem> items, final int from) {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
                if (position == items.size()) {
                    new AlertDialog.Builder(activity).setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                setPhotoPath(from, CameraUtils.takePhoto(activity));
                            } else {
                                Intent intent = new Intent(activity, ImageBucketChooseActivity.class);
                                intent.putExtra("extra_from_other_come", from);
                                intent.putExtra("can_add_image_size", getCanAddSize(items));
                                activity.startActivity(intent);
                            }
                        }
                    }).show();
                } else {
                    new AlertDialog.Builder(activity).setMessage("删除这张图片?").setNegativeButton("取消", null)
                            .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    items.remove(position);
                                    ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
                                }
                            }).show();
                }
            }
        });
    }

    private static void setPhotoPath(int from, String path) {
        if (from == 1) {
            PatientDiagnoseDetailActivity.path = path;
        } else if (from == 2) {
            FriendsShareActivity.path = path;
        }
    }

    /** The picture list of the screen "from" names. */
    static List<ImageItem> targetList(int from) {
        switch (from) {
            case 1:
                return PatientDiagnoseDetailActivity.mDataList;
            case 2:
                return FriendsShareActivity.mDataList;
            case 3:
                return PatientTalkDoctorDetailActivity.mDataList;
            default:
                return ConsultationTalkDoctorDetailActivity.mDataList;
        }
    }
}
