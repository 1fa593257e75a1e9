// Stand-in for the short-drama content SDK (stand-in): ad events of the detail page and the feed.
package com.bytedance.sdk.dp;

public abstract class IDPAdListener {
}
