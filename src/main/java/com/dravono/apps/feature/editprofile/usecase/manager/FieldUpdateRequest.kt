/*
 * Holds a value plus a skipUpdate flag, which is false unless set.
 */
package com.dravono.apps.feature.editprofile.usecase.manager

internal data class FieldUpdateRequest<T>(
    val value: T,
    val skipUpdate: Boolean = false,
)
