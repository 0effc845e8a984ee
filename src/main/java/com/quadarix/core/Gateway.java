package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/** Where the data API answers a solution's requests, as the API's gateway lookup says. */
class Gateway {
    @SerializedName("url")
    private String url;

    String getUrl() {
        return url;
    }
}
