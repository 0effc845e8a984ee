package com.dravono.apps.android.coreapi.fragment

import graphql.types.a_2

/** The fragment's data is the spread `FieldUnion`'s, read and written by its adapter. */
object SimpleFieldUnionImpl_ResponseAdapter {
  object SimpleFieldUnion : a_2<com.dravono.apps.android.coreapi.fragment.FieldUnion> by FieldUnionImpl_ResponseAdapter.FieldUnion
}
