/*
 * Tinker entry application that loads and delegates to MyApplication through the named Tinker
 * loader class.
 */
package com.zaldeza.doctor.app;

import com.tencent.tinker.loader.app.TinkerApplication;

public class SampleApplication extends TinkerApplication {
    public SampleApplication() {
        super(7, "com.zaldeza.doctor.app.MyApplication",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
