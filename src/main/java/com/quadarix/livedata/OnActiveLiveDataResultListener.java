package com.quadarix.livedata;

/**
 * Written from its caller ({@link LiveDataApiClient#fetchDetails}): gets the details of the active
 * live data, or null when they could not be fetched.
 */
interface OnActiveLiveDataResultListener {
    void onDataReceived(ActiveLiveDataModel model);
}
