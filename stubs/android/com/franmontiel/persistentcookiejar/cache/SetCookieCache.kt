/*
 * Stand-in for PersistentCookieJar's SetCookieCache (library not served): the in-memory cookies,
 * one per name, domain, path, secure and host-only flag; a newer cookie replaces an older one.
 */
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : Iterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[it.identity()] = it }
    }

    /** Removes and returns the cookies [predicate] holds for. */
    fun removeIf(predicate: (Cookie) -> Boolean): List<Cookie> {
        val removed = cookies.values.filter(predicate)
        removed.forEach { cookies.remove(it.identity()) }
        return removed
    }

    override fun iterator(): Iterator<Cookie> = cookies.values.toList().iterator()
}

internal fun Cookie.identity(): String =
    (if (secure) "https" else "http") + "://" + domain + path + "|" + name + "|" + hostOnly
