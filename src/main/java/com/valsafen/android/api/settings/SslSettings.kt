package com.valsafen.android.api.settings

import java.security.KeyStore

/**
 * SSL settings of the SDK's HTTP clients: a key store of certificates trusted besides the system
 * ones.
 */
interface SslSettings {
    fun setCustomKeyStore(keyStore: KeyStore)
}
