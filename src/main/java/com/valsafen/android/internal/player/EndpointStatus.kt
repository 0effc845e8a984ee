/*
 * Health-check results; live endpoint selection succeeds only on an ONLINE endpoint.
 */
package com.valsafen.android.internal.player

enum class EndpointStatus {
    ONLINE,
    OFFLINE,
    INVALID_SECURITY
}
