package com.tencent.tauth;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the QQ SDK's authorization screen: it hands the login answer that Tencent.login
 * made back to the caller's onActivityResult at once (RESULT_CANCELED when there is none).
 */
public class AuthActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean answered = getIntent().hasExtra(Tencent.KEY_RESPONSE);
        setResult(answered ? RESULT_OK : RESULT_CANCELED, getIntent());
        finish();
    }
}
