package com.dravono.apps.core.data.pagination

import kotlinx.coroutines.flow.Flow

/**
 * Provides a Flow that emits a page response for a given cursor.
 */
fun interface PageProvider<out R> {
    /**
     * A null cursor requests the first page. The flow may emit more than once, and each emission
     * replaces that page's previous result.
     */
    fun fetchPage(after: String?): Flow<R>
}
