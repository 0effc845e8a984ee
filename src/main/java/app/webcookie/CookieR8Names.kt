package app.webcookie

import okhttp3.Cookie

// OkHttp's Cookie.Builder under the R8 names TokenCookieValueGenerator calls (its `pb0.n_2` is Cookie).

/** `Cookie.Builder()`. */
internal fun Cookie.Companion.a_2(): Cookie.Builder = Cookie.Builder()

/** `name(name)`. */
internal fun Cookie.Builder.g(name: String): Cookie.Builder = name(name)

/** `value(value)`. */
internal fun Cookie.Builder.j(value: String): Cookie.Builder = value(value)

/** `domain(domain)`. */
internal fun Cookie.Builder.b(domain: String): Cookie.Builder = domain(domain)

/** `httpOnly()`. */
internal fun Cookie.Builder.f(): Cookie.Builder = httpOnly()

/** `secure()`. */
internal fun Cookie.Builder.i(): Cookie.Builder = secure()

/** `build()`. */
internal fun Cookie.Builder.a(): Cookie = build()
