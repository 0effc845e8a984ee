/*
 * Supplies one shared OkHttp client that is built on first access, with 60-second connect and read
 * timeouts and a dispatcher capped at 50 concurrent requests overall and 10 per host. Every caller
 * of the getter after that receives the same instance.
 */
package com.quadarix.mapbox.services

import android.annotation.SuppressLint
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

object HttpClient {
    /**
     * Holds the client once it is built. It is null until the first read of client and is not
     * reset anywhere in this object.
     */
    private var cachedClient: OkHttpClient? = null

    val client: OkHttpClient
        /**
         * Synchronized makes the null check and the assignment one step, so concurrent first reads
         * build only one client.
         */
        @Synchronized get() {
            if (cachedClient == null) {
                val b = okhttp3.OkHttpClient.Builder()
                b.connectTimeout(60.toLong(), TimeUnit.SECONDS)
                b.readTimeout(60.toLong(), TimeUnit.SECONDS)

                val client = b.build()
                // These dispatcher limits apply to asynchronous calls queued with enqueue.
                // Synchronous execute calls are not counted against them.
                client.dispatcher.maxRequests = 50
                client.dispatcher.maxRequestsPerHost = 10

                cachedClient = client
            }

            // The non-null assertion holds because the branch above assigns cachedClient whenever
            // it was null.
            return cachedClient!!
        }

    private fun createUnsafeClientBuilder(): okhttp3.OkHttpClient.Builder {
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

            val builder = okhttp3.OkHttpClient.Builder()
            builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
            builder.hostnameVerifier { hostname, session -> true }
            return builder
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

}
