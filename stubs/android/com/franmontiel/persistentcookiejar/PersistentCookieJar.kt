/*
 * Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar, not served here):
 * an OkHttp CookieJar that keeps the cookies in memory and the persistent ones in
 * SharedPreferences, so a session cookie set by the server survives a process restart.
 */
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(
    private val cache: SetCookieCache,
    private val persistor: SharedPrefsCookiePersistor,
) : CookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies.filter { it.persistent })
    }

    /** The unexpired cookies that match [url]; expired ones are dropped from memory and storage. */
    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = cache.removeIf { it.expiresAt < now }
        if (expired.isNotEmpty()) persistor.removeAll(expired)
        return cache.filter { it.matches(url) }
    }
}
