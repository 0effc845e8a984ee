/*
 * Either loaded data, or NotLoaded before any page has merged.
 */
package com.dravono.apps.core.data.pagination

sealed class DataState2<out T> {
    data class Loaded<T>(val data: T) : DataState2<T>()
    data object NotLoaded : DataState2<Nothing>()
}
