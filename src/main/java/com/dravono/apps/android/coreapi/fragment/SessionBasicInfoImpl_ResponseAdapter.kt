/*
 * Converts the SessionBasicInfo fragment and its nested types between a JSON reader or writer and
 * the Kotlin classes, with one adapter object per class. The top adapter collects keys in a loop
 * and hands nested objects to the smaller adapters through composed b_2 chains. Each adapter for a
 * type with __typename reads that key first. Then, when a type check on it passes, it reads a
 * second fragment from the same JSON object through the matching Impl adapter. Writing mirrors
 * reading: keys go out in RESPONSE_NAMES order, and a fragment's keys follow __typename in the
 * same object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object SessionBasicInfoImpl_ResponseAdapter {
  object SessionBasicInfo : a_2<com.dravono.apps.android.coreapi.fragment.SessionBasicInfo> {
    /**
     * Branch numbers in fromJson are positions in this list, from index 0 for "id" up to 15 for
     * "format". Adding, removing or reordering a name means renumbering the branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "categories", "place", "type", "firstSpeakers", "maxSeatsPerEvent", "htmlDescription", "totalAttendees", "remainingSeats", "bannerUrl", "preRecorded", "liveStream", "onDemand", "groupBy", "aggregation", "format")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionBasicInfo {
      // Every local starts at null and is set only in its own branch, so a key that never appears
      // leaves its property null, which the all-nullable constructor accepts.
      var _id: String? = null
      var _categories: List<com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.Category>? = null
      var _place: String? = null
      var _type: String? = null
      var _firstSpeakers: List<com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.FirstSpeaker>? = null
      var _maxSeatsPerEvent: String? = null
      var _htmlDescription: String? = null
      var _totalAttendees: Int? = null
      var _remainingSeats: String? = null
      var _bannerUrl: String? = null
      var _preRecorded: com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.PreRecorded? = null
      var _liveStream: com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.LiveStream? = null
      var _onDemand: com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.OnDemand? = null
      var _groupBy: com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.GroupBy? = null
      var _aggregation: com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.Aggregation? = null
      var _format: String? = null
  
      // Keys may arrive in any order. If the same key comes twice, the later assignment overwrites
      // the earlier one. The loop ends only through the else branch.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.i.fromJson(reader, customScalarAdapters)
          // The flag true is passed for Category, PreRecorded, LiveStream, OnDemand and
          // Aggregation, exactly the nested adapters that read __typename and then a fragment from
          // the same object. FirstSpeaker and GroupBy, which read plain fields only, get false.
          // The two list fields, categories and firstSpeakers, add b_2.a between b_2.b and b_2.c,
          // while single objects use b_2.b(b_2.c(...)) alone.
          1 -> _categories = b_2.b(b_2.a(b_2.c(Category, true))).fromJson(reader, customScalarAdapters)
          2 -> _place = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> _type = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> _firstSpeakers = b_2.b(b_2.a(b_2.c(FirstSpeaker, false))).fromJson(reader, customScalarAdapters)
          5 -> _maxSeatsPerEvent = b_2.i.fromJson(reader, customScalarAdapters)
          6 -> _htmlDescription = b_2.i.fromJson(reader, customScalarAdapters)
          // totalAttendees is the only Int field and the only one read through b_2.k. toJson
          // writes it through the same adapter, so the two must change together.
          7 -> _totalAttendees = b_2.k.fromJson(reader, customScalarAdapters)
          8 -> _remainingSeats = b_2.i.fromJson(reader, customScalarAdapters)
          9 -> _bannerUrl = b_2.i.fromJson(reader, customScalarAdapters)
          10 -> _preRecorded = b_2.b(b_2.c(PreRecorded, true)).fromJson(reader, customScalarAdapters)
          11 -> _liveStream = b_2.b(b_2.c(LiveStream, true)).fromJson(reader, customScalarAdapters)
          12 -> _onDemand = b_2.b(b_2.c(OnDemand, true)).fromJson(reader, customScalarAdapters)
          // GroupBy takes false, like FirstSpeaker; both adapters read plain fields with no
          // fragment step.
          13 -> _groupBy = b_2.b(b_2.c(GroupBy, false)).fromJson(reader, customScalarAdapters)
          14 -> _aggregation = b_2.b(b_2.c(Aggregation, true)).fromJson(reader, customScalarAdapters)
          15 -> _format = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No argument is required here, so building the result cannot fail on missing keys. A
      // missing __typename inside a nested wrapper is reported earlier, by that wrapper's adapter.
      return com.dravono.apps.android.coreapi.fragment.SessionBasicInfo(
        id = _id,
        categories = _categories,
        place = _place,
        type = _type,
        firstSpeakers = _firstSpeakers,
        maxSeatsPerEvent = _maxSeatsPerEvent,
        htmlDescription = _htmlDescription,
        totalAttendees = _totalAttendees,
        remainingSeats = _remainingSeats,
        bannerUrl = _bannerUrl,
        preRecorded = _preRecorded,
        liveStream = _liveStream,
        onDemand = _onDemand,
        groupBy = _groupBy,
        aggregation = _aggregation,
        format = _format
      )
    }

    /**
     * Writes all sixteen keys in RESPONSE_NAMES order, passing each name to writer.c before its
     * value, with null values included, so the output always has the full key set. Each key uses
     * the same adapter chain as its fromJson branch, so changing a field's chain in one method
     * means changing it in the other.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfo
    ) {
      writer.c("id")
      b_2.i.toJson(writer, customScalarAdapters, value.id)

      writer.c("categories")
      b_2.b(b_2.a(b_2.c(Category, true))).toJson(writer, customScalarAdapters, value.categories)

      writer.c("place")
      b_2.i.toJson(writer, customScalarAdapters, value.place)

      writer.c("type")
      b_2.i.toJson(writer, customScalarAdapters, value.type)

      writer.c("firstSpeakers")
      b_2.b(b_2.a(b_2.c(FirstSpeaker, false))).toJson(writer, customScalarAdapters, value.firstSpeakers)

      writer.c("maxSeatsPerEvent")
      b_2.i.toJson(writer, customScalarAdapters, value.maxSeatsPerEvent)

      writer.c("htmlDescription")
      b_2.i.toJson(writer, customScalarAdapters, value.htmlDescription)

      writer.c("totalAttendees")
      b_2.k.toJson(writer, customScalarAdapters, value.totalAttendees)

      writer.c("remainingSeats")
      b_2.i.toJson(writer, customScalarAdapters, value.remainingSeats)

      writer.c("bannerUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.bannerUrl)

      writer.c("preRecorded")
      b_2.b(b_2.c(PreRecorded, true)).toJson(writer, customScalarAdapters, value.preRecorded)

      writer.c("liveStream")
      b_2.b(b_2.c(LiveStream, true)).toJson(writer, customScalarAdapters, value.liveStream)

      writer.c("onDemand")
      b_2.b(b_2.c(OnDemand, true)).toJson(writer, customScalarAdapters, value.onDemand)

      writer.c("groupBy")
      b_2.b(b_2.c(GroupBy, false)).toJson(writer, customScalarAdapters, value.groupBy)

      writer.c("aggregation")
      b_2.b(b_2.c(Aggregation, true)).toJson(writer, customScalarAdapters, value.aggregation)

      writer.c("format")
      b_2.i.toJson(writer, customScalarAdapters, value.format)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfo?
    ) {
      // The nullable and non-null overloads would share one JVM signature, since nullability is
      // not part of it, which is why this one has its own JVM name. A null value returns without
      // any call on the writer.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads a category entry in two steps over one JSON object. First the loop reads its __typename;
   * then, only if the n_2.c check passes, CategoryImpl_ResponseAdapter reads the Category
   * fragment.
   */
  object Category : a_2<com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.Category> {
    /**
     * Only __typename is listed; CategoryImpl_ResponseAdapter reads the fragment's keys in the
     * second step.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.Category {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _category: com.dravono.apps.android.coreapi.fragment.Category? = null
      // The check receives the type name set built from "Core_LabelString", the false variables
      // and deferred fragment identifiers held by customScalarAdapters, and this object's
      // __typename. That __typename is still null here when the key was absent, since missingField
      // is reached only later, in the constructor call.
      if (n_2.c(n_2.f("Core_LabelString"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // reader.B() runs only on this branch and right before the fragment read. No key is
        // selected for the fragment, so the Category fragment's fields come from the same object
        // that held __typename.
        reader.B()
        _category = CategoryImpl_ResponseAdapter.Category.fromJson(reader, customScalarAdapters)
      }

      // __typename is non-null in the data class, so when the key never appeared, Apollo's
      // missingField is called with the reader and the key name instead of passing null.
      return com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.Category(
        __typename = ___typename ?: missingField(reader, "__typename"),
        category = _category
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.Category
    ) {
      // When category is null, only __typename is written. Otherwise the fragment's keys follow it
      // in the same object with no key of their own, matching the flat layout fromJson reads.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      if (value.category != null) {
        CategoryImpl_ResponseAdapter.Category.toJson(writer, customScalarAdapters, value.category)
      }
    }
  }

  /**
   * Reads three optional strings with no required key and no fragment step, so any field not
   * assigned stays null. toJson writes all three keys, nulls included.
   */
  object FirstSpeaker : a_2<com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.FirstSpeaker> {
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "organization")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.FirstSpeaker {
      var _firstName: String? = null
      var _lastName: String? = null
      var _organization: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _firstName = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _lastName = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _organization = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.FirstSpeaker(
        firstName = _firstName,
        lastName = _lastName,
        organization = _organization
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.FirstSpeaker
    ) {
      writer.c("firstName")
      b_2.i.toJson(writer, customScalarAdapters, value.firstName)

      writer.c("lastName")
      b_2.i.toJson(writer, customScalarAdapters, value.lastName)

      writer.c("organization")
      b_2.i.toJson(writer, customScalarAdapters, value.organization)

    }
  }

  /**
   * Uses the same two-step read as Category, with the type name "Core_PreRecordedComponent" and
   * PreRecordedComponentImpl_ResponseAdapter. The fragment is read only if the check passes and
   * written only when non-null.
   */
  object PreRecorded : a_2<com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.PreRecorded> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.PreRecorded {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _preRecordedComponent: com.dravono.apps.android.coreapi.fragment.PreRecordedComponent? = null
      if (n_2.c(n_2.f("Core_PreRecordedComponent"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _preRecordedComponent = PreRecordedComponentImpl_ResponseAdapter.PreRecordedComponent.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.PreRecorded(
        __typename = ___typename ?: missingField(reader, "__typename"),
        preRecordedComponent = _preRecordedComponent
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.PreRecorded
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      if (value.preRecordedComponent != null) {
        PreRecordedComponentImpl_ResponseAdapter.PreRecordedComponent.toJson(writer, customScalarAdapters, value.preRecordedComponent)
      }
    }
  }

  /**
   * Uses the same two-step read as Category, checked against "Core_LiveStreamComponent" and read
   * by LiveStreamComponentImpl_ResponseAdapter. liveStreamComponent stays null when the check does
   * not pass.
   */
  object LiveStream : a_2<com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.LiveStream> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.LiveStream {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _liveStreamComponent: com.dravono.apps.android.coreapi.fragment.LiveStreamComponent? = null
      if (n_2.c(n_2.f("Core_LiveStreamComponent"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _liveStreamComponent = LiveStreamComponentImpl_ResponseAdapter.LiveStreamComponent.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.LiveStream(
        __typename = ___typename ?: missingField(reader, "__typename"),
        liveStreamComponent = _liveStreamComponent
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.LiveStream
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      if (value.liveStreamComponent != null) {
        LiveStreamComponentImpl_ResponseAdapter.LiveStreamComponent.toJson(writer, customScalarAdapters, value.liveStreamComponent)
      }
    }
  }

  /**
   * Uses the same two-step read as Category, checked against "Core_OnDemandComponent" and read by
   * OnDemandComponentImpl_ResponseAdapter. The wrapper keeps its __typename even when
   * onDemandComponent stays null.
   */
  object OnDemand : a_2<com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.OnDemand> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.OnDemand {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _onDemandComponent: com.dravono.apps.android.coreapi.fragment.OnDemandComponent? = null
      if (n_2.c(n_2.f("Core_OnDemandComponent"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _onDemandComponent = OnDemandComponentImpl_ResponseAdapter.OnDemandComponent.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.OnDemand(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onDemandComponent = _onDemandComponent
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.OnDemand
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onDemandComponent != null) {
        OnDemandComponentImpl_ResponseAdapter.OnDemandComponent.toJson(writer, customScalarAdapters, value.onDemandComponent)
      }
    }
  }

  /**
   * Reads id and name as optional strings, with no __typename and no fragment step. Both keys are
   * always written, null or not.
   */
  object GroupBy : a_2<com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.GroupBy> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.GroupBy {
      var _id: String? = null
      var _name: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.GroupBy(
        id = _id,
        name = _name
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.GroupBy
    ) {
      writer.c("id")
      b_2.i.toJson(writer, customScalarAdapters, value.id)

      writer.c("name")
      b_2.i.toJson(writer, customScalarAdapters, value.name)

    }
  }

  /**
   * Uses the same two-step read as Category, checked against "Core_Aggregation". The wrapper sits
   * in SessionBasicInfo's aggregation property and holds its own aggregation property for the
   * fragment. So value.aggregation means the wrapper on the outer object but the Aggregation
   * fragment here.
   */
  object Aggregation : a_2<com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.Aggregation> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.Aggregation {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _aggregation: com.dravono.apps.android.coreapi.fragment.Aggregation? = null
      if (n_2.c(n_2.f("Core_Aggregation"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _aggregation = AggregationImpl_ResponseAdapter.Aggregation.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.Aggregation(
        __typename = ___typename ?: missingField(reader, "__typename"),
        aggregation = _aggregation
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionBasicInfo.Aggregation
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      if (value.aggregation != null) {
        AggregationImpl_ResponseAdapter.Aggregation.toJson(writer, customScalarAdapters, value.aggregation)
      }
    }
  }
}
