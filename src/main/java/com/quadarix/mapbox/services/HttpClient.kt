package com.quadarix.mapbox.services

import android.annotation.SuppressLint
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import pb0.d0_2

object HttpClient {
    private var cachedClient: d0_2? = null

    /**
     * Built on first access and then reused, so every caller shares one client instance and the
     * settings applied below.
     */
    val client: d0_2
        get() {
            if (cachedClient == null) {
                val b = d0_2.a_2()
                // Both builder calls take 60 seconds; the builder expects a Long, hence the
                // conversion.
                b.g(60.toLong(), TimeUnit.SECONDS)
                b.X(60.toLong(), TimeUnit.SECONDS)

                val client = b.d()
                // These values are set on the built client, not on the builder, so they apply to
                // the shared instance.
                client.p().m(50)
                client.p().n(10)

                cachedClient = client
            }

            // Never null here, because the branch above assigns it whenever it is empty.
            return cachedClient!!
        }

    private fun createUnsafeClientBuilder(): d0_2.a_2 {
        try {
            // Create a trust manager that does not validate certificate chains
            val trustAllCerts: Array<TrustManager> = arrayOf<TrustManager>(@SuppressLint("CustomX509TrustManager") object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
                }

                override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> {
                    return arrayOf<X509Certificate>()
                }
            })

            // Install the all-trusting trust manager
            val sslContext: SSLContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, java.security.SecureRandom())
            // Create an ssl socket factory with our all-trusting manager
            val sslSocketFactory = sslContext.socketFactory

            val builder = d0_2.a_2()
            builder.b0(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
            builder.S { hostname, session -> true }
            return builder
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

}
