/*
 * Supplies fixed app and SDK identity for Android as an AppInfo singleton, reading only the OS
 * version from the device.
 */
package io.refiner

import android.os.Build
import io.refiner.shared.AppInfo
import io.refiner.shared.api.Environment

object AndroidLibraryInfo : AppInfo {

    override val platform: String = "android"

    override val appId: String = "io.refiner"

    override val sdkVersion: String = "1.7.3"

    override val osVersion: String = Build.VERSION.RELEASE

    override val environment: Environment = Environment.PROD

}
