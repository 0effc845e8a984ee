/*
 * Holds a reply's count, correctness and ownership flags, and a typed value, all as GraphQL
 * fragment data.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.GraphqlFragments

data class FormReplyValue(
  val totalCount: Int?,
  val isCorrectAnswer: Boolean?,
  val value: Value?,
  val isMyOwnReply: Boolean?
) : GraphqlFragments.Data {
  data class Value(
    val __typename: String,
    val selectFieldValue: SelectFieldValue?
  )
}
