// Stand-in for the short-drama content SDK (stand-in): content server calls and widget creation.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    interface DramaCallback {
        void onSuccess(List list, Map map);

        void onError(int code, String msg);
    }

    interface Callback {
        void onError(int code, String msg);

        void onSuccess(IDPElement element);
    }

    void requestAllDrama(int page, int count, boolean cache, DramaCallback callback);

    void searchDrama(String text, boolean fuzzy, int page, int count, DramaCallback callback);

    void getDramaHistory(int page, int count, DramaCallback callback);

    void clearDramaHistory(DramaCallback callback);

    void loadDramaCard(DPWidgetDramaCardParams params, int dramaId, Callback callback);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);
}
