/*
 * Process-wide settings holder for debug mode, three timeouts and a Context, reached through a
 * lazily created singleton. Values are only stored and returned; HttpManager sets its own
 * 15-second timeouts on OkHttp and does not read them.
 */
package com.zaldeza.doctor.net;

import android.content.Context;

public class ApiConfig {
    private Context context;
    /**
     * Debug is on until setDebug(false) is called.
     */
    private boolean isDebug = true;
    /**
     * Timeouts stay 0 until set; no unit is fixed here.
     */
    private long readTimeOut;
    private long writeTimeOut;
    private long connectTimeOut;
    private static volatile ApiConfig singleton = null;

    /**
     * Double-checked locking; the volatile field makes sure other threads see a fully built
     * instance.
     */
    public static ApiConfig getInstance() {
        if (singleton == null) {
            synchronized (ApiConfig.class) {
                if (singleton == null) {
                    singleton = new ApiConfig();
                }
            }
        }
        return singleton;
    }


    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public void setReadTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
    }

    public void setWriteTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
    }

    public void setConnectTimeOut(long connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public long getReadTimeOut() {
        return readTimeOut;
    }

    public long getWriteTimeOut() {
        return writeTimeOut;
    }

    public long getConnectTimeOut() {
        return connectTimeOut;
    }

    public Context getContext() {
        return context;
    }
}
