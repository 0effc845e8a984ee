package com.quadarix.livedata;

/**
 * Written from its caller ({@link LiveDataApiClient#parseActiveModel}): the details of the active
 * live data as the service answers them, read from JSON. No caller reads any of its fields yet.
 */
class ActiveLiveDataModel {
}
