// Stand-in for the AMap search SDK: com.amap.api.services.poisearch.PoiSearch. The place search service is not reachable here,
// so searchPOIAsyn answers, on the main thread, with success (1000) and an empty result for the query.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private static final int SUCCESS = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final OnPoiSearchListener l = listener;
        if (l != null) {
            main.post(() -> l.onPoiSearched(new PoiResult(q, new ArrayList<PoiItem>()), SUCCESS));
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** A place search: keywords, '|'-separated categories, city, paging. */
    public static class Query {
        public Query(String query, String category, String city) {
        }

        public void setPageSize(int pageSize) {
        }

        public void setPageNum(int pageNum) {
        }

        public void setCityLimit(boolean cityLimit) {
        }
    }

    /** A circle around a point to search in. */
    public static class SearchBound {
        public SearchBound(LatLonPoint center, int radiusInMeters, boolean distanceSort) {
        }
    }
}
