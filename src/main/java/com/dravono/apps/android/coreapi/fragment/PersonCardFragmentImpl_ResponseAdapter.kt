/*
 * Converts PersonCardFragment to and from JSON with one adapter. fromJson collects six named keys
 * from the reader, requires four of them and builds the object. toJson writes all six keys back in
 * RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object PersonCardFragmentImpl_ResponseAdapter {
  object PersonCardFragment : a_2<com.dravono.apps.android.coreapi.fragment.PersonCardFragment> {
    /**
     * Indices 0 to 5 here are fromJson's branch numbers, so adding or moving a name means moving
     * its branch too.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "firstName", "lastName", "photoUrl", "organization")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.PersonCardFragment {
      var ___typename: String? = null
      var _id: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _photoUrl: String? = null
      var _organization: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          // The four required keys use b_2.a and the two optional ones use b_2.i, on read and
          // write alike.
          1 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _firstName = b_2.a.fromJson(reader, customScalarAdapters)
          3 -> _lastName = b_2.a.fromJson(reader, customScalarAdapters)
          4 -> _photoUrl = b_2.i.fromJson(reader, customScalarAdapters)
          5 -> _organization = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks run in argument order, so if both id and lastName are absent the error names id. If
      // only photoUrl and organization are absent, the card still builds with both of them null.
      return com.dravono.apps.android.coreapi.fragment.PersonCardFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        firstName = _firstName ?: missingField(reader, "firstName"),
        lastName = _lastName ?: missingField(reader, "lastName"),
        photoUrl = _photoUrl,
        organization = _organization
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PersonCardFragment
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("firstName")
      b_2.a.toJson(writer, customScalarAdapters, value.firstName)

      writer.c("lastName")
      b_2.a.toJson(writer, customScalarAdapters, value.lastName)

      // The optional keys are named on every call, whether their values are null or not.
      writer.c("photoUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.photoUrl)

      writer.c("organization")
      b_2.i.toJson(writer, customScalarAdapters, value.organization)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PersonCardFragment?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
