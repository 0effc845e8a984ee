package graphql.types

/*
 * Apollo Kotlin 4's operations and fragments (com.apollographql.apollo.api) under the names the
 * generated code gives them, each the Apollo interface itself:
 *   Executable, i0_2    Executable   (i0_2.a_2 its Data; i0_2.b_2, in package i0_2, its Variables)
 *   y0_2, GraphQLQuery  Query        (y0_2.a_2 / GraphQLQuery.Data: Query.Data)
 *   p0_2                Mutation     (p0_2.a_2: Mutation.Data)
 *   z0_2                Subscription (t0_2.a_2: Subscription.Data)
 *   GraphqlFragments    Fragment     (GraphqlFragments.Data: Fragment.Data)
 */
interface Executable<D : com.apollographql.apollo.api.Executable.Data> : com.apollographql.apollo.api.Executable<D> {
  interface Data : com.apollographql.apollo.api.Executable.Data
}

interface i0_2<D : com.apollographql.apollo.api.Executable.Data> : Executable<D> {
  interface a_2 : com.apollographql.apollo.api.Fragment.Data, Executable.Data
}

interface y0_2<D : y0_2.a_2> : com.apollographql.apollo.api.Query<D>, Executable<D> {
  interface a_2 : com.apollographql.apollo.api.Query.Data
}

typealias GraphQLQuery<D> = y0_2<D>

interface p0_2<D : p0_2.a_2> : com.apollographql.apollo.api.Mutation<D>, Executable<D> {
  interface a_2 : com.apollographql.apollo.api.Mutation.Data
}

interface z0_2<D : t0_2.a_2> : com.apollographql.apollo.api.Subscription<D>, Executable<D>

interface t0_2 {
  interface a_2 : com.apollographql.apollo.api.Subscription.Data
}

interface GraphqlFragments<D : GraphqlFragments.Data> : com.apollographql.apollo.api.Fragment<D>, Executable<D> {
  interface Data : com.apollographql.apollo.api.Fragment.Data

  interface Fragment : Data
}

/** `OfflineQualificationRepository.Data`: Apollo's Subscription.Data, as t0_2.a_2 (a subscription's data). */
interface OfflineQualificationRepository {
  interface Data : t0_2.a_2
}
