package io.refiner.shared

import io.refiner.shared.api.Environment

/**
 * What the SDK tells the survey API about itself and the device.
 */
interface AppInfo {
    val platform: String
    val appId: String
    val sdkVersion: String
    val osVersion: String
    val environment: Environment
}
