/*
 * Receives the result of registering for push and logs it: the device token on success, and the
 * error code and description on failure.
 */
package com.bytedance.bdtracker;

import android.util.Log;

import com.umeng.message.IUmengRegisterCallback;

/**
 * The app's push callbacks. Kind 16: the result of registering for push, logged.
 */
public final class f implements IUmengRegisterCallback {
    public final int kind;

    public f(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(String deviceToken) {
        // The token is only logged here and is not kept anywhere.
        Log.i("DDDPush", "注册成功：deviceToken：--> " + deviceToken);
    }

    @Override
    public final void onFailure(String errCode, String errDesc) {
        Log.e("DDDPush", "注册失败：--> code:" + errCode + ", desc:" + errDesc);
    }
}
