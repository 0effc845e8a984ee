/*
 * Describes one logging session's device and component details for kotlinx serialization, where
 * three properties go out under different key names. It is built in two steps: create copies the
 * device fields from a PlatformData, then startSession stamps the start time and id, which stay
 * null until that call.
 */
package com.quadarix.log.model

import timeutil.SessionTimeUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionData(
    @SerialName("sessionStartDate")
    var sessionStart:String? = null,
    var sessionId:String?=null,
    var deviceBrand:String?=null,
    var deviceModel:String?=null,
    var deviceType:String?=null,
    @SerialName("deviceOS")
    var deviceOperatingSystem:String?=null,
    @SerialName("deviceOSVersion")
    var deviceOperatingSystemVersion:String?=null,
    var hostApplicationName:String?=null,
    var component:String?=null,
    var componentVersion:String?=null) {
    companion object {
        @JvmStatic
        fun create(platform:PlatformData, componentVersion:String?):SessionData {
            val sessionData = SessionData()
            sessionData.deviceBrand = platform.deviceBrand
            sessionData.deviceModel = platform.deviceModel
            sessionData.deviceType = platform.deviceType
            sessionData.deviceOperatingSystem = platform.deviceOS
            sessionData.deviceOperatingSystemVersion = platform.deviceOSVersion
            sessionData.hostApplicationName = platform.hostApplicationName
            sessionData.component= platform.component
            // The version comes from the caller's argument, not from the platform data.
            sessionData.componentVersion = componentVersion
            return sessionData
        }
    }

    /**
     * Calling this again overwrites both values, so each call yields a fresh start time and
     * session id.
     */
    fun startSession() {
        sessionStart = SessionTimeUtils.format(SessionTimeUtils.getCurrentTime())
        sessionId =SessionTimeUtils.generateSessionId()
    }
}
