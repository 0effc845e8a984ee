/*
 * If QuadaRix is initialized, records the current SDK version and version code, then registers the
 * data set cache sync listener.
 */
package com.quadarix.core

import android.content.Context

internal suspend fun sdkVersionCoroutine(
    context: Context,
    quadaRix: QuadaRixInternal
) {
    if (!QuadaRix.isInitialized()) {
        return
    }
    SdkVersionStorage.record(
        context,
        MPSDKVersion.getSDKVersion(),
        MPSDKVersion.getSDKVersionCode()
    )
    MPDataSetCacheManager.getInstance().addMPDataSetCacheSyncListener(quadaRix.dataSetCacheSyncListener)
}
