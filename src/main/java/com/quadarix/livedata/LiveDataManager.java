package com.quadarix.livedata;

/**
 * Written from its caller ({@link LiveDataApiClient#fetchDetails}): the live data package's one
 * manager, which holds the id of the live data details the service is asked for.
 */
class LiveDataManager {

    private static final LiveDataManager INSTANCE = new LiveDataManager();

    private String detailsId;

    static LiveDataManager getInstance() {
        return INSTANCE;
    }

    String getDetailsId() {
        return detailsId;
    }
}
