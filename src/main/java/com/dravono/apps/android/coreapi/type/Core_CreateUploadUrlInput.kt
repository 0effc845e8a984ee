/*
 * Requires mimeType. Since fileName comes first and defaults to v0.a_2.b, callers that omit it
 * must pass mimeType by name.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

data class Core_CreateUploadUrlInput(
    val fileName: v0<String> = v0.a_2.b,
    val mimeType: String
)
