/*
 * Groups device, operating system, host application and component strings in one record.
 */
package com.quadarix.log.model

/**
 * As a data class, equality and hashing use all seven fields.
 */
data class PlatformData(
    val deviceOS: String,
    val deviceOSVersion: String,
    val hostApplicationName: String,
    val deviceBrand: String,
    val deviceModel: String,
    val deviceType: String,
    val component: String
)
