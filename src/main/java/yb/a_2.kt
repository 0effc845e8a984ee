package yb

/** `yb.a_2` stands for Apollo Kotlin 4's `com.apollographql.apollo.api.Adapter`, seen through [graphql.types.a_2]. */
typealias a_2<T> = graphql.types.a_2<T>
