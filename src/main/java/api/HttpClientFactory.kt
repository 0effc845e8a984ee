/*
 * Builds OkHttp clients that share the injected interceptors but carry different amounts of setup.
 * The authenticated client adds 60-second timeouts, authorization and client headers, 401
 * handling, persisted cookies and optional logging. The timeout client keeps only the timeouts and
 * the client header. The header client keeps only the client header on OkHttp defaults. Each call
 * builds a new client with its own connection pool.
 */
package api

import android.content.Context
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.dravono.apps.core.data.network.interceptor.AccessTokenAuthenticator
import com.dravono.apps.core.data.network.interceptor.ApolloUnauthorizedInterceptor
import com.dravono.apps.core.data.network.interceptor.AuthorizationHeaderInterceptor
import com.dravono.apps.core.data.network.interceptor.ClientHeaderInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class HttpClientFactory(
  private val context: Context,
  private val networkLogger: Interceptor?,
  private val graphqlUnauthorizedInterceptor: ApolloUnauthorizedInterceptor,
  private val dravonoHeadersInterceptor: AuthorizationHeaderInterceptor,
  private val authenticator: AccessTokenAuthenticator,
  private val clientHeaderInterceptor: ClientHeaderInterceptor,
) {

  /**
   * Connect, read and write each get 60 seconds in place of OkHttp's 10-second defaults, and the
   * same builder is returned for chaining.
   */
  private fun applyTimeouts(builder: OkHttpClient.Builder) =
    builder.connectTimeout(60, TimeUnit.SECONDS)
      .readTimeout(60, TimeUnit.SECONDS)
      .writeTimeout(60, TimeUnit.SECONDS)

  fun createAuthenticatedClient(): OkHttpClient {
    // A new jar is made on each call, but cookies are persisted through SharedPreferences, so they
    // survive process restarts.
    val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))

    // Application interceptors run in the order they are added, so the authorization headers are
    // applied before the client header; OkHttp calls the authenticator only when a response comes
    // back 401.
    val builder = applyTimeouts(OkHttpClient.Builder())
      .addNetworkInterceptor(graphqlUnauthorizedInterceptor)
      .authenticator(authenticator)
      .addInterceptor(dravonoHeadersInterceptor)
      .addInterceptor(clientHeaderInterceptor)
      .cookieJar(cookieJar)

    // Added after the unauthorized interceptor, the optional logger runs later in the network
    // chain.
    networkLogger?.let {
      builder.addNetworkInterceptor(networkLogger)
    }

    return builder.build()
  }

  fun createTimeoutClient(): OkHttpClient {
    val builder = applyTimeouts(OkHttpClient.Builder())
    return builder.addInterceptor(clientHeaderInterceptor).build()
  }

  /**
   * With no timeouts set, OkHttp's 10-second defaults apply.
   */
  fun createHeaderClient(): OkHttpClient {
    val builder = OkHttpClient.Builder()
    return builder.addInterceptor(clientHeaderInterceptor).build()
  }

}
