package com.tencent.tauth;

/** Stand-in for the QQ SDK's UiError; b is errorMessage under its obfuscated name. */
public class UiError {
    public String errorMessage;
    public String b;

    public UiError(String errorMessage) {
        this.errorMessage = errorMessage;
        this.b = errorMessage;
    }
}
