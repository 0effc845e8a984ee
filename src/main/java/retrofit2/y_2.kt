package retrofit2

import okhttp3.OkHttpClient

/**
 * Stands for `retrofit2.Retrofit` where it is built: `b_2()` is `Retrofit.Builder()`, whose `g` is
 * `client`, `a` `addCallAdapterFactory`, `c` `baseUrl`, `b` `addConverterFactory` and `e`
 * `build`; the built Retrofit's `b` is `create`.
 */
object y_2 {
    fun b_2(): Builder = Builder()

    class Builder {
        private val builder = Retrofit.Builder()

        fun g(client: OkHttpClient) = apply { builder.client(client) }

        fun a(factory: CallAdapter.Factory) = apply { builder.addCallAdapterFactory(factory) }

        fun c(baseUrl: String) = apply { builder.baseUrl(baseUrl) }

        fun b(factory: Converter.Factory) = apply { builder.addConverterFactory(factory) }

        fun e(): Built = Built(builder.build())
    }

    class Built(private val retrofit: Retrofit) {
        fun <T> b(service: Class<T>): T = retrofit.create(service)
    }
}
