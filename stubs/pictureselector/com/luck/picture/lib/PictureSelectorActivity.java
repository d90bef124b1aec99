package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for PictureSelector's picker screen. The selection is made before it starts; it hands
 * that back to the caller's onActivityResult at once (RESULT_CANCELED when nothing was picked).
 */
public class PictureSelectorActivity extends Activity {
    static final String EXTRA_PICKED = "picked";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(getIntent().getBooleanExtra(EXTRA_PICKED, false) ? RESULT_OK : RESULT_CANCELED, getIntent());
        finish();
    }
}
