/*
 * Carries required keys plus an overwrite flag defaulting to Absent.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.GraphQLInputs

data class Core_CustomFieldChoicesInput(val overwrite: GraphQLInputs<Boolean> = GraphQLInputs.Absent, val keys: List<String>)
