// Stand-in for the short-drama content SDK (stand-in): events of a drama card.
package com.bytedance.sdk.dp;

public abstract class IDPDramaCardListener {
}
