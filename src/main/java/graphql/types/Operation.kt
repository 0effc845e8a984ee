/*
 * Executable operation whose data is also Apollo Query data.
 */
package graphql.types

interface Operation<D : Operation.Data> : Executable<D>, com.apollographql.apollo.api.Query<D> {
    interface Data : Executable.Data, com.apollographql.apollo.api.Query.Data
}
