package com.valsafen.android.api

import android.app.Application
import android.content.Context
import com.valsafen.android.api.cache.Cache
import com.valsafen.android.api.contentprotection.ContentProtectionIntegrationFactory
import com.valsafen.android.api.contentprotection.KeySystemId
import com.valsafen.android.api.settings.SslSettings
import com.valsafen.android.api.util.Logger
import com.valsafen.android.internal.global.ValsaFenGlobalImpl

/**
 * What the SDK shares across players in a process: the media cache, SSL settings, logging and the
 * registered content protection integrations.
 */
interface ValsaFenGlobal {
    val cache: Cache
    val ssl: SslSettings
    val logger: Logger

    fun registerContentProtectionIntegration(integrationId: String, keySystem: KeySystemId, integrationFactory: ContentProtectionIntegrationFactory)

    fun setApplicationInstance(application: Application)

    companion object {
        @JvmStatic
        fun getSharedInstance(context: Context): ValsaFenGlobal = ValsaFenGlobalImpl.getSharedInstance(context)
    }
}
