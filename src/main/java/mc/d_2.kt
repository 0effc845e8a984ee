package mc

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import okhttp3.OkHttpClient

/** Stands for Apollo's OkHttp extensions (`OkHttpExtensionsKt`); `d` is `ApolloClient.Builder.okHttpClient`. */
object d_2 {
    fun d(builder: ApolloClient.Builder, okHttpClient: OkHttpClient): ApolloClient.Builder = builder.okHttpClient(okHttpClient)
}
