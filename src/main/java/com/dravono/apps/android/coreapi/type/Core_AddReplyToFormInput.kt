/*
 * Input for adding replies to a form. formId and replies are required, while ignoreDeleted and
 * connectionId default to v0.a_2.b when omitted.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

data class Core_AddReplyToFormInput(
    val formId: String,
    val replies: List<Core_ReplyFormFieldInput>,
    val ignoreDeleted: v0<Boolean?> = v0.a_2.b,
    val connectionId: v0<String?> = v0.a_2.b,
)
