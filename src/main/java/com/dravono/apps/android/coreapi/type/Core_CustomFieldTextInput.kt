/*
 * Pairs a Core_LanguageEnum language with a String value, each defaulting to Absent.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.GraphQLInputs

data class Core_CustomFieldTextInput(val language: GraphQLInputs<Core_LanguageEnum> = GraphQLInputs.Absent, val value: GraphQLInputs<String> = GraphQLInputs.Absent)
