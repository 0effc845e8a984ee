/*
 * Both values are constants; @JvmStatic lets Java call them statically.
 */
package com.quadarix.core

/** The SDK's version. */
object MPSDKVersion {
    @JvmStatic
    fun getSDKVersion(): String = "4.0.0"

    @JvmStatic
    fun getSDKVersionCode(): Int = 40000
}
