package mc

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import okhttp3.OkHttpClient

/** `mc.d_2`: Apollo Kotlin 4's OkHttp extensions (com.apollographql.apollo.network.OkHttpExtensionsKt). */
object d_2 {
    /** `okHttpClient(builder, client)`: HTTP and WebSocket calls go through `okHttpClient`. */
    fun d(builder: ApolloClient.Builder, okHttpClient: OkHttpClient): ApolloClient.Builder = builder.okHttpClient(okHttpClient)
}
