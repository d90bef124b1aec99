/*
 * Shows the attachments of a periodical literature detail in a vertical list and asks for storage
 * access when opened. A caller builds the launching intent with the static getIntent, which stores
 * the detail response under a string key. onCreate reads it back under the same key, hands its
 * attachment list to EnclosureAdapter and binds that adapter to the RecyclerView. The storage
 * permission request runs only after the list is set up, so the list is shown whether or not the
 * user grants it.
 */
package com.zaldeza.doctor.module.literature.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureDetailResponse;
import com.zaldeza.doctor.module.literature.ui.adapter.EnclosureAdapter;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class EnclosureActivity extends UDoctorBaseActivity {
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private EnclosureAdapter enclosureAdapter;

    private List<String> datas = new ArrayList<>();
    private GetPeriodicalLiteratureDetailResponse getPeriodicalLiteratureDetailResponse;

    /**
     * Static helper, separate from the no-argument Activity.getIntent used in onCreate; the key
     * here must match the one read there with getSerializableExtra.
     */
    public static Intent getIntent(Context context, GetPeriodicalLiteratureDetailResponse getPeriodicalLiteratureDetailResponse) {
        Intent intent = new Intent(context, EnclosureActivity.class);
        intent.putExtra("getPeriodicalLiteratureDetailResponse", getPeriodicalLiteratureDetailResponse);
        return intent;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enclosure);
        ButterKnife.bind(this);

        // Precondition: the activity must be started with an intent from the static getIntent,
        // otherwise the extra is null and the next line fails on it.
        getPeriodicalLiteratureDetailResponse = (GetPeriodicalLiteratureDetailResponse) getIntent().getSerializableExtra("getPeriodicalLiteratureDetailResponse");
        enclosureAdapter = new EnclosureAdapter(0, this, getPeriodicalLiteratureDetailResponse.getPeriodicalLiteratureAttachmentList());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(enclosureAdapter);
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // 检查权限
        if (!EasyPermissions.hasPermissions(this, perms)) {
            // Runs only when at least one of the two permissions is missing; EasyPermissions shows
            // the text as the rationale, and 10086 is the request code the result is reported
            // under.
            EasyPermissions.requestPermissions(this, "需要访问手机存储权限！", 10086, perms);
        }


    }

    // Sends the user to the system settings page to grant the write-settings permission
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void CheckPermission() {
        // Settings.System.canWrite exists from API 23 on, which is why this method carries
        // RequiresApi M.
        if (!Settings.System.canWrite(this)) {
            SystemUtils.shortToast(this, "请在该设置页面勾选，才可以使用路况提醒功能");
            // The package URI makes the settings screen open on this app's own entry.
            Uri uri = Uri.parse("package:" + this.getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri);
            startActivity(intent);
        }

    }
}
