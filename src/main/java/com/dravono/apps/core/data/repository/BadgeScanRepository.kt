/*
 * Declares data access for badge scanning and the connection work around it. It mixes coroutine
 * suspend calls, Kotlin Flow observation and RxJava Single or Completable results, so callers must
 * use each method's own async style. Sync state, connection lookup and saving, photo upload,
 * language and presence settings sit beside the scan call itself.
 */
package com.dravono.apps.core.data.repository

import android.net.Uri
import connections.Connection2 as Connection2Data
import app.contact.ContactInfo
import app.scan.result.ScanBadgeResult
import app.bookmarks.MyBookmarksViewData
import app.language.AppLanguage
import request.ConnectionRequestContext
import com.dravono.apps.core.data.model.ContentContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import java.time.ZonedDateTime

interface BadgeScanRepository {
    /**
     * The return type is nullable, so callers must handle getting no sync time back.
     */
    suspend fun getLastSyncedAt(): ZonedDateTime?
    suspend fun syncAll()
    suspend fun getConnectionInfo(connectionId: String): ContactInfo?
    fun sendConnectionRequest(
        userId: String,
        connectionRequestContext: ConnectionRequestContext,
        message: String?
    ): Completable
    /**
     * Emitted values are nullable, so observers must handle a missing connection.
     */
    fun observeConnectionStatus(connectionId: String): Flow<Connection2Data?>
    suspend fun saveContent(contentContext: ContentContext): MyBookmarksViewData
    fun getCurrentLanguage(): String?
    suspend fun setAppLanguage(appLanguage: AppLanguage)
    fun uploadPhoto(uri: Uri): Single<String>
    suspend fun saveConnectionInfo(info: ContactInfo, enqueueSyncOnError: Boolean)
    /**
     * Note and rating default to null, so a scan can be sent with only the badge content and the
     * event id.
     */
    fun scanBadge(
        content: String,
        eventId: String,
        note: String? = null,
        rating: Double? = null
    ): Single<ScanBadgeResult>

    suspend fun setPresenceHidden(hidePresenceStatus: Boolean)
}
