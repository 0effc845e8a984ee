/*
 * Reads and writes EventSponsorFragment from a JSON stream, with one adapter object for each
 * shape: the fragment itself, its two inline-fragment shapes and the exhibitor nested in one of
 * them. fromJson on the top object first collects __typename and then uses it to decide which
 * inline-fragment adapters run over the same object, so the type name must be read before either
 * branch. toJson mirrors this: it writes __typename and then adds the fields of each non-null
 * inline shape after it, with no key for the shape. A required field that never arrives ends the
 * read through Apollo's missingField.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object EventSponsorFragmentImpl_ResponseAdapter {
  object EventSponsorFragment : a_2<com.dravono.apps.android.coreapi.fragment.EventSponsorFragment> {
    /**
     * Only __typename is listed at this level; every field of the inline shapes is read by that
     * shape's own adapter, against its own name list.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventSponsorFragment {
      var ___typename: String? = null
      var _onCore_Sponsor: com.dravono.apps.android.coreapi.fragment.EventSponsorFragment.OnCore_Sponsor? = null
      var _onCore_SponsorExhibitor: com.dravono.apps.android.coreapi.fragment.EventSponsorFragment.OnCore_SponsorExhibitor? = null
  
      while (true) {
        // Branch 0 is the only entry of RESPONSE_NAMES; any other result ends the loop.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each inline fragment's fields stand in the same object: the one its type name matches is
      // read from the start of the object again.
      if (n_2.c(n_2.f("Core_Sponsor"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _onCore_Sponsor = OnCore_Sponsor.fromJson(reader, customScalarAdapters)
      }
      // This is a second, independent test rather than an else: it gets the same __typename, so
      // whether this shape is read depends only on its own type-name check.
      if (n_2.c(n_2.f("Core_SponsorExhibitor"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _onCore_SponsorExhibitor = OnCore_SponsorExhibitor.fromJson(reader, customScalarAdapters)
      }

      // A type name that matches neither check leaves both shapes null and keeps only __typename;
      // a missing __typename fails here, after both checks have already run with null as the type
      // name.
      return com.dravono.apps.android.coreapi.fragment.EventSponsorFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onCore_Sponsor = _onCore_Sponsor,
        onCore_SponsorExhibitor = _onCore_SponsorExhibitor
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventSponsorFragment
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // A null shape is skipped rather than written as null, because a shape's fields sit directly
      // in the parent object and have no key of their own.
      if (value.onCore_Sponsor != null) {
        OnCore_Sponsor.toJson(writer, customScalarAdapters, value.onCore_Sponsor)
      }
      if (value.onCore_SponsorExhibitor != null) {
        OnCore_SponsorExhibitor.toJson(writer, customScalarAdapters, value.onCore_SponsorExhibitor)
      }

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventSponsorFragment?
    ) {
      // value is smart-cast to non-null here, so the call goes to the override above and not back
      // into this function. The separate JVM name is needed because, with nullability erased, both
      // overloads would otherwise have the same JVM signature.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object OnCore_Sponsor : a_2<com.dravono.apps.android.coreapi.fragment.EventSponsorFragment.OnCore_Sponsor> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logoUrl")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventSponsorFragment.OnCore_Sponsor {
      var _id: String? = null
      var _name: String? = null
      var _logoUrl: String? = null
  
      while (true) {
        // Branch numbers follow RESPONSE_NAMES: 0 is id, 1 is name and 2 is logoUrl; any other
        // result ends the loop.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _name = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _logoUrl = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id goes through missingField; an absent name or logoUrl simply stays null.
      return com.dravono.apps.android.coreapi.fragment.EventSponsorFragment.OnCore_Sponsor(
        id = _id ?: missingField(reader, "id"),
        name = _name,
        logoUrl = _logoUrl
      )
    }

    /**
     * writer.c is called for each of the three keys in RESPONSE_NAMES order, including when name
     * or logoUrl is null.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventSponsorFragment.OnCore_Sponsor
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("name")
      b_2.i.toJson(writer, customScalarAdapters, value.name)

      writer.c("logoUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.logoUrl)

    }
  }

  object OnCore_SponsorExhibitor : a_2<com.dravono.apps.android.coreapi.fragment.EventSponsorFragment.OnCore_SponsorExhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("id", "exhibitor")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventSponsorFragment.OnCore_SponsorExhibitor {
      var _id: String? = null
      var _exhibitor: com.dravono.apps.android.coreapi.fragment.EventSponsorFragment.OnCore_SponsorExhibitor.Exhibitor? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          // Unlike the inline shapes, exhibitor has a key of its own, so its fields are read under
          // that key through the Exhibitor adapter below.
          1 -> _exhibitor = b_2.c(Exhibitor, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required; for example, an object with id but no exhibitor key fails on
      // "exhibitor".
      return com.dravono.apps.android.coreapi.fragment.EventSponsorFragment.OnCore_SponsorExhibitor(
        id = _id ?: missingField(reader, "id"),
        exhibitor = _exhibitor ?: missingField(reader, "exhibitor")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventSponsorFragment.OnCore_SponsorExhibitor
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("exhibitor")
      b_2.c(Exhibitor, false).toJson(writer, customScalarAdapters, value.exhibitor)

    }
  }

  /**
   * Adapter for the exhibitor nested in Core_SponsorExhibitor; its identifier key is spelled _id,
   * unlike the id of the shapes above.
   */
  object Exhibitor : a_2<com.dravono.apps.android.coreapi.fragment.EventSponsorFragment.OnCore_SponsorExhibitor.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "name", "logoUrl")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventSponsorFragment.OnCore_SponsorExhibitor.Exhibitor {
      var __id: String? = null
      var _name: String? = null
      var _logoUrl: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _name = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _logoUrl = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _id and name are both required; only logoUrl may be null.
      return com.dravono.apps.android.coreapi.fragment.EventSponsorFragment.OnCore_SponsorExhibitor.Exhibitor(
        _id = __id ?: missingField(reader, "_id"),
        name = _name ?: missingField(reader, "name"),
        logoUrl = _logoUrl
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventSponsorFragment.OnCore_SponsorExhibitor.Exhibitor
    ) {
      writer.c("_id")
      b_2.a.toJson(writer, customScalarAdapters, value._id)

      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)

      writer.c("logoUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.logoUrl)

    }
  }
}
