package com.valsafen.android.internal.settings

import android.content.Context
import com.valsafen.android.api.settings.SslSettings
import com.valsafen.android.internal.network.http.SslContextManager
import java.security.KeyStore

/**
 * Hands the key store to the shared SSL context of the SDK's HTTP clients, which keeps it.
 */
internal class SslSettingsImpl(private val context: Context) : SslSettings {
    override fun setCustomKeyStore(keyStore: KeyStore) {
        SslContextManager.getSharedInstance(context).setCustomKeyStore(keyStore)
    }
}
