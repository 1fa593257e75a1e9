// Stand-in for the short-drama content SDK (stand-in): events of the feed.
package com.bytedance.sdk.dp;

public abstract class IDPDrawListener {
}
