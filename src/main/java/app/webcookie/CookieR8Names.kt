package app.webcookie

import okhttp3.Cookie

// OkHttp's Cookie.Builder under the R8 name TokenCookieValueGenerator calls (its `pb0.n_2` is Cookie).

/** `Cookie.Builder()`. */
internal fun Cookie.Companion.a_2(): Cookie.Builder = Cookie.Builder()
