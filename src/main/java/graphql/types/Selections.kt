package graphql.types

/**
 * Apollo's CompiledSelection: a field or an inline fragment of a compiled selection set.
 */
typealias Selections = com.apollographql.apollo.api.CompiledSelection
