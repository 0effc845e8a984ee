/*
 * Builds an X509 trust manager that asks the platform's default trust store first and falls back
 * to an optional extra key store. A certificate chain is trusted if either one accepts it. With no
 * extra store, only the default applies. Accepted issuers are the two lists joined.
 */
package com.valsafen.android.internal.network.http

import android.annotation.SuppressLint

import java.security.KeyStore
import java.security.KeyStoreException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Both trust managers are built when the object is created, so a factory that yields no X509
 * manager makes the constructor throw KeyStoreException.
 */
@SuppressLint("CustomX509TrustManager")
internal class CombinedTrustManager @Throws(java.security.NoSuchAlgorithmException::class, java.security.KeyStoreException::class) constructor(
    localKeyStore: KeyStore? = null
) : X509TrustManager {
    /**
     * Initialising the factory with a null store selects the platform's default trust anchors.
     */
    private val defaultTrustManager = createTrustManager(null)
    private val customTrustManager = localKeyStore?.let { createTrustManager(it) }

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        try {
            defaultTrustManager.checkClientTrusted(chain, authType)
        } catch (e: CertificateException) {
            // If the fallback manager also rejects, its exception is the one thrown. When there is
            // no fallback, the null result leads to rethrowing the default's exception.
            customTrustManager?.checkClientTrusted(chain, authType) ?: throw e
        }
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        try {
            defaultTrustManager.checkServerTrusted(chain, authType)
        } catch (e: CertificateException) {
            customTrustManager?.checkServerTrusted(chain, authType) ?: throw e
        }
    }

    /**
     * The default's issuers come first, followed by the extra store's.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> =
        if (customTrustManager == null) {
            defaultTrustManager.acceptedIssuers
        } else {
            val local = defaultTrustManager.acceptedIssuers
            val default = customTrustManager.acceptedIssuers
            local.plus(default)
        }

    companion object {
        /**
         * Returns the first X509TrustManager produced by the factory for the default algorithm.
         */
        private fun createTrustManager(store: KeyStore?): X509TrustManager {
            val instance = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            instance.init(store)
            instance.trustManagers.forEach {
                if (it is X509TrustManager) {
                    return it
                }
            }
            throw KeyStoreException("Unable to create trustmanager")
        }
    }
}
