/*
 * Exposes the phone brand, read once from Build.BRAND when the class loads.
 */
package com.example.sketch.Ads;

import android.os.Build;

public abstract class DeviceInfo {
    //获取手机品牌
    public static final String brand = Build.BRAND;
}
