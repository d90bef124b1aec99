package com.zaldeza.basecommon.adapter;

import android.content.Context;
import android.content.Intent;

/**
 * 公共Adapter中对 Context 的常用操作
 */
public interface CommonAdapterInterface {

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);

    int getColor(int id);

    Context getContext();

    String getString(int id);
}
