package com.quadarix.core;

import java.util.ArrayList;
import java.util.List;

/** The requests that download one solution's data for offline use. */
public class MPDataSetCacheItem {
    private final List<String> urls;

    MPDataSetCacheItem(List<String> urls) {
        this.urls = new ArrayList<>(urls);
    }

    List<Request2> getRequests() {
        List<Request2> requests = new ArrayList<>();
        for (String url : urls) {
            requests.add(new Request2.RequestBuilder(url).build());
        }
        return requests;
    }
}
