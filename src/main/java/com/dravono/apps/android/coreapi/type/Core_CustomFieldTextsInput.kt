/*
 * Pairs a Core_LanguageEnum language with a list of String values, each defaulting to Absent.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.GraphQLInputs

data class Core_CustomFieldTextsInput(val language: GraphQLInputs<Core_LanguageEnum> = GraphQLInputs.Absent, val values: GraphQLInputs<List<String>> = GraphQLInputs.Absent)
