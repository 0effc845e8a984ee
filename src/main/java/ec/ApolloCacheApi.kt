package ec

import com.apollographql.apollo.cache.normalized.api.CacheHeaders

/**
 * `CacheHeaders` of Apollo Kotlin 4's normalized cache API: `b_2.a()` is `CacheHeaders.builder()`,
 * the builder's `a` is `addHeader` and `c` is `build`. Hands on to the library's headers.
 */
class b_2 private constructor(val headers: CacheHeaders) {
    class Builder {
        private val builder = CacheHeaders.builder()

        fun a(name: String, value: String): Builder = apply { builder.addHeader(name, value) }

        fun c(): b_2 = b_2(builder.build())
    }

    companion object {
        fun a(): Builder = Builder()
    }
}
