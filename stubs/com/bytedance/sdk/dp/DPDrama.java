// Stand-in for the short-drama content SDK (stand-in): one drama of the catalogue.
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title, type, coverImage, desc;
    public int total, status, index;
    public long createTime;
}
