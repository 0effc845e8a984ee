/*
 * Converts a profile-redirection response object to and from its Kotlin model. The outer adapter
 * reads the type name, then lets each of four inline-fragment adapters parse the object when a
 * type check on that name passes, and leaves the others null. Each fragment adapter collects two
 * string ids, and an id left unset ends the parse through missingField. Writing goes the other
 * way: it emits __typename and then the fields of every fragment that is present. The outer
 * fromJson must read __typename before any fragment adapter runs, because every type check takes
 * it as input.
 */
package com.dravono.apps.android.chatapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_EXPRESSION", "UNUSED_VARIABLE", "RedundantNullableReturnType")
/**
 * Groups the adapters as singletons whose only members are fixed name lists and functions. Each
 * parse keeps its state in local variables, so one instance serves every call.
 */
object ProfileRedirectionFragmentImpl_ResponseAdapter {
  /**
   * Parses the polymorphic fragment. The only field it reads directly is __typename; the typed ids
   * come from the inline fragments.
   */
  object ProfileRedirectionFragment : a_2<com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment> {
    /**
     * The position of each name matches the branch number in fromJson's when, so this list and the
     * branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment {
      var __typename: String? = null
      var onCommunityProfileRedirection: com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnCommunityProfileRedirection? = null
      var onCommunityExhibitorProfileRedirection: com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnCommunityExhibitorProfileRedirection? = null
      var onEventProfileRedirection: com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnEventProfileRedirection? = null
      var onEventExhibitorProfileRedirection: com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnEventExhibitorProfileRedirection? = null
      // Loops until the when reaches its else branch. Any result other than 0 ends the scan, so
      // with one name in the list only __typename is captured here.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every type check below needs a non-null type name. A response without __typename therefore
      // fails here with IllegalStateException instead of producing a model with no fragments.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      // Each inline fragment is read again from the start of the object when the type matches
      if (n_2.c(n_2.f("EventProfileRedirection"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        onEventProfileRedirection = OnEventProfileRedirection.fromJson(reader, customScalarAdapters)
      }

      // Uses the same pattern for the event exhibitor variant. Checks run in the order event,
      // event exhibitor, community exhibitor, community, and toJson repeats that order.
      if (n_2.c(n_2.f("EventExhibitorProfileRedirection"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        onEventExhibitorProfileRedirection = OnEventExhibitorProfileRedirection.fromJson(reader, customScalarAdapters)
      }

      if (n_2.c(n_2.f("CommunityExhibitorProfileRedirection"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        onCommunityExhibitorProfileRedirection = OnCommunityExhibitorProfileRedirection.fromJson(reader, customScalarAdapters)
      }

      // The community profile check runs last even though its variable is declared first. The
      // declaration order has no effect on parsing.
      if (n_2.c(n_2.f("CommunityProfileRedirection"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        onCommunityProfileRedirection = OnCommunityProfileRedirection.fromJson(reader, customScalarAdapters)
      }

      // Named arguments make the call independent of the constructor's parameter order. Every
      // fragment whose check failed is passed as null.
      return com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment(
        __typename = __typename,
        onEventProfileRedirection = onEventProfileRedirection,
        onEventExhibitorProfileRedirection = onEventExhibitorProfileRedirection,
        onCommunityExhibitorProfileRedirection = onCommunityExhibitorProfileRedirection,
        onCommunityProfileRedirection = onCommunityProfileRedirection
      )
    }

    /**
     * Mirrors fromJson: __typename is always written first, and only non-null fragments follow,
     * each given the same writer.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, so a value with only one fragment set writes only that
      // fragment's ids.
      if (value.onEventProfileRedirection != null) {
        OnEventProfileRedirection.toJson(writer, customScalarAdapters, value.onEventProfileRedirection)
      }

      if (value.onEventExhibitorProfileRedirection != null) {
        OnEventExhibitorProfileRedirection.toJson(writer, customScalarAdapters, value.onEventExhibitorProfileRedirection)
      }

      if (value.onCommunityExhibitorProfileRedirection != null) {
        OnCommunityExhibitorProfileRedirection.toJson(writer, customScalarAdapters, value.onCommunityExhibitorProfileRedirection)
      }

      if (value.onCommunityProfileRedirection != null) {
        OnCommunityProfileRedirection.toJson(writer, customScalarAdapters, value.onCommunityProfileRedirection)
      }
    }
  }

  /**
   * Reads the community profile variant, whose two ids are both required.
   */
  object OnCommunityProfileRedirection : a_2<com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnCommunityProfileRedirection> {
    /**
     * Index 0 is communityProfileId and index 1 is communityId in fromJson's when.
     */
    val RESPONSE_NAMES: List<String> = listOf("communityProfileId", "communityId")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnCommunityProfileRedirection {
      var communityProfileId: String? = null
      var communityId: String? = null
      // Each branch only stores its value, so the two ids may arrive in either order. If a branch
      // runs twice, the later value wins.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> communityProfileId = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> communityId = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both ids are non-null in the result. A missing one goes to missingField with its JSON name
      // instead of being passed on as null.
      return com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnCommunityProfileRedirection(
        communityProfileId = communityProfileId ?: missingField(reader, "communityProfileId"),
        communityId = communityId ?: missingField(reader, "communityId")
      )
    }

    /**
     * Writes the two ids in RESPONSE_NAMES order. Both are non-null in the model, so no null
     * checks are needed.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnCommunityProfileRedirection) {
      writer.c("communityProfileId")
      b_2.a.toJson(writer, customScalarAdapters, value.communityProfileId)
      writer.c("communityId")
      b_2.a.toJson(writer, customScalarAdapters, value.communityId)
    }
  }

  /**
   * Reads the community exhibitor variant, which pairs exhibitorId with communityId; both are
   * required.
   */
  object OnCommunityExhibitorProfileRedirection : a_2<com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnCommunityExhibitorProfileRedirection> {
    val RESPONSE_NAMES: List<String> = listOf("exhibitorId", "communityId")

    /**
     * Follows the same scan as the community profile adapter: branch 0 stores exhibitorId, branch
     * 1 stores communityId, and anything else stops the loop.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnCommunityExhibitorProfileRedirection {
      var exhibitorId: String? = null
      var communityId: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> exhibitorId = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> communityId = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing exhibitorId or communityId goes to missingField with its JSON name instead of
      // yielding null.
      return com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnCommunityExhibitorProfileRedirection(
        exhibitorId = exhibitorId ?: missingField(reader, "exhibitorId"),
        communityId = communityId ?: missingField(reader, "communityId")
      )
    }

    /**
     * Writes exhibitorId then communityId, matching the list order used when reading.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnCommunityExhibitorProfileRedirection) {
      writer.c("exhibitorId")
      b_2.a.toJson(writer, customScalarAdapters, value.exhibitorId)
      writer.c("communityId")
      b_2.a.toJson(writer, customScalarAdapters, value.communityId)
    }
  }

  /**
   * Reads the event profile variant, which carries eventProfileId and eventId.
   */
  object OnEventProfileRedirection : a_2<com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnEventProfileRedirection> {
    val RESPONSE_NAMES: List<String> = listOf("eventProfileId", "eventId")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnEventProfileRedirection {
      var eventProfileId: String? = null
      var eventId: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> eventProfileId = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> eventId = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If eventProfileId or eventId was never assigned, missingField is reached with that JSON
      // name and no model is built.
      return com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnEventProfileRedirection(
        eventProfileId = eventProfileId ?: missingField(reader, "eventProfileId"),
        eventId = eventId ?: missingField(reader, "eventId")
      )
    }

    /**
     * Field order matches RESPONSE_NAMES: eventProfileId first, then eventId.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnEventProfileRedirection) {
      writer.c("eventProfileId")
      b_2.a.toJson(writer, customScalarAdapters, value.eventProfileId)
      writer.c("eventId")
      b_2.a.toJson(writer, customScalarAdapters, value.eventId)
    }
  }

  /**
   * Reads the event exhibitor variant. It shares the name exhibitorId with the community exhibitor
   * adapter but pairs it with eventId.
   */
  object OnEventExhibitorProfileRedirection : a_2<com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnEventExhibitorProfileRedirection> {
    val RESPONSE_NAMES: List<String> = listOf("exhibitorId", "eventId")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnEventExhibitorProfileRedirection {
      var exhibitorId: String? = null
      var eventId: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> exhibitorId = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> eventId = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Kotlin evaluates arguments left to right, so a missing exhibitorId reaches missingField
      // before eventId is examined.
      return com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnEventExhibitorProfileRedirection(
        exhibitorId = exhibitorId ?: missingField(reader, "exhibitorId"),
        eventId = eventId ?: missingField(reader, "eventId")
      )
    }

    /**
     * Writes exhibitorId then eventId, the same order as this adapter's name list.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment.OnEventExhibitorProfileRedirection) {
      writer.c("exhibitorId")
      b_2.a.toJson(writer, customScalarAdapters, value.exhibitorId)
      writer.c("eventId")
      b_2.a.toJson(writer, customScalarAdapters, value.eventId)
    }
  }
}
