/*
 * Shows the balance manifests layout and does nothing else: it binds no views and loads no data.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.os.Bundle;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

public class BalanceManifestsActivity extends UDoctorBaseActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_balance_manifests);
  }
}
