/*
 * Builds the process-wide SDK entry point once and wires the built-in content protection
 * integrations into it. getSharedInstance creates the instance on its first call from the given
 * context's application context, and later calls return that same instance whatever context they
 * pass. Construction sets up the app environment and registers each vendor integration with this
 * object. Custom integrations added later through registerContentProtectionIntegration go to the
 * same init provider. SSL settings are built eagerly and the cache only on first read. The
 * application reference stays null until setApplicationInstance is called.
 */
package com.valsafen.android.internal.global

import android.app.Application
import android.content.Context
import com.valsafen.android.api.ValsaFenGlobal
import com.valsafen.android.api.cache.Cache
import com.valsafen.android.api.contentprotection.ContentProtectionIntegrationFactory
import com.valsafen.android.api.contentprotection.KeySystemId
import com.valsafen.android.api.settings.SslSettings
import com.valsafen.android.api.util.Logger
import com.valsafen.android.internal.cache.CacheImpl
import com.valsafen.android.internal.contentprotection.integration.ContentProtectionIntegrationInitProvider as ContentProtectionIntegration2
import com.valsafen.android.internal.contentprotection.vendor.AddOnFeatureConverter
import com.valsafen.android.internal.contentprotection.vendor.CommonConnectionsSection
import com.valsafen.android.internal.contentprotection.vendor.FieldUpdateFlow
import com.valsafen.android.internal.contentprotection.vendor.KeyOsContentProtectionIntegration
import com.valsafen.android.internal.contentprotection.vendor.PlayerInterface
import com.valsafen.android.internal.contentprotection.vendor.TitaniumContentProtectionIntegration
import com.valsafen.android.internal.contentprotection.vendor.VudrmContentProtectionIntegration
import com.valsafen.android.internal.contentprotection.vendor.XstreamContentProtectionIntegration
import com.valsafen.android.internal.env.AppEnvironment
import com.valsafen.android.internal.settings.SslSettingsImpl
import com.valsafen.android.internal.util.Logger2

internal class ValsaFenGlobalImpl private constructor(private val applicationContext: Context) : ValsaFenGlobal {
    /**
     * Stays null until setApplicationInstance stores a value, and only that method can write it.
     */
    var application: Application? = null
        private set
    override val ssl: SslSettings = SslSettingsImpl(applicationContext)
    val contentProtectionIntegrationInitProvider = ContentProtectionIntegration2()

    /**
     * Built on first read and then reused for the life of this instance.
     */
    override val cache: Cache by lazy { CacheImpl(applicationContext) }

    init {
        // getSharedInstance passes context.applicationContext, so this cast holds for the app's
        // own context; a Context of any other type would throw ClassCastException here.
        AppEnvironment.createInstance(applicationContext as Application)
        PlayerInterface.register(this)
        AddOnFeatureConverter.register(this)
        FieldUpdateFlow.register(this)
        CommonConnectionsSection.register(this)
        KeyOsContentProtectionIntegration.register(this)
        // Titanium is the only integration here that is also handed the context.
        TitaniumContentProtectionIntegration.register(this, applicationContext)
        VudrmContentProtectionIntegration.register(this)
        XstreamContentProtectionIntegration.register(this)
    }

    override fun registerContentProtectionIntegration(integrationId: String, keySystem: KeySystemId, integrationFactory: ContentProtectionIntegrationFactory) {
        contentProtectionIntegrationInitProvider.registerContentProtectionIntegration(integrationId, keySystem, integrationFactory)
    }

    override fun setApplicationInstance(application: Application) {
        this.application = application
    }

    override val logger: Logger
        get() = Logger2

    companion object {
        private lateinit var instance: ValsaFenGlobalImpl

        @JvmStatic
        fun getSharedInstance(context: Context): ValsaFenGlobalImpl {
            // The first caller's context decides the instance, and contexts passed on later calls
            // are ignored.
            return if (::instance.isInitialized) instance else {
                val applicationContext = context.applicationContext
                instance = ValsaFenGlobalImpl(applicationContext)
                instance
            }
        }
    }
}
