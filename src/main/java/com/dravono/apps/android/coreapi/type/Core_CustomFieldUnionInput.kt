/*
 * Groups a required definitionId with five optional field-value inputs, each defaulting to Absent.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.GraphQLInputs

/**
 * text, number and date accept nullable payloads, while choices and texts do not.
 */
data class Core_CustomFieldUnionInput(val definitionId: String, val choices: GraphQLInputs<Core_CustomFieldChoicesInput> = GraphQLInputs.Absent, val text: GraphQLInputs<Core_CustomFieldTextInput?> = GraphQLInputs.Absent, val texts: GraphQLInputs<List<Core_CustomFieldTextsInput>> = GraphQLInputs.Absent, val number: GraphQLInputs<Core_CustomFieldNumberInput?> = GraphQLInputs.Absent, val date: GraphQLInputs<Core_CustomFieldDateInput?> = GraphQLInputs.Absent)
