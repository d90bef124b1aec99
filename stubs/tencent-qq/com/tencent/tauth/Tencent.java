package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ SDK's Tencent. login signs in the QQ account named by the system property
 * {@code qq.account}: AuthActivity returns {"ret":0, "openid": account, "access_token":
 * "token-" + account, "expires_in": 7776000} to onActivityResult, which onActivityResultData hands
 * to the listener's onComplete; without the property the listener hears onCancel.
 */
public class Tencent {
    public static final int REQUEST_LOGIN = 11101;
    static final String KEY_RESPONSE = "key_response";

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        Intent intent = new Intent(activity, AuthActivity.class);
        String account = System.getProperty("qq.account");
        if (account != null && !account.isEmpty()) {
            try {
                intent.putExtra(KEY_RESPONSE, new JSONObject().put("ret", 0).put("openid", account)
                        .put("access_token", "token-" + account).put("expires_in", 7776000).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        activity.startActivityForResult(intent, REQUEST_LOGIN);
        return 0;
    }

    /** Returns whether the result was a QQ login result; if so the listener has been told. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            handleResultData(data, listener);
        } else {
            listener.onCancel();
        }
        return true;
    }

    public static void handleResultData(Intent data, IUiListener listener) {
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (response == null) {
            return;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(e.getMessage()));
        }
    }
}
