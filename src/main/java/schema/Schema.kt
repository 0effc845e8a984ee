package schema

/*
 * Apollo Kotlin 4's compiled schema types under the names of package `schema`: InterfaceType and
 * ExhibitorSubsidiaryConverter are InterfaceType (their builders in src/main/twins), EventTheme is
 * UnionType.
 */
typealias InterfaceType = com.apollographql.apollo.api.InterfaceType
typealias ExhibitorSubsidiaryConverter = com.apollographql.apollo.api.InterfaceType
typealias EventTheme = com.apollographql.apollo.api.UnionType
