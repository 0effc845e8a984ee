/*
 * Converts ScannedConnectionActivity and its nested types between JSON and Kotlin objects, with
 * one adapter object per type. Each fromJson walks the reader's keys, keeps each recognised value
 * in a nullable local, then builds the data class and sends absent required values to
 * missingField. The activity and EventPerson adapters also read a fragment (activity base fields,
 * basic event person info) from the same reader through another adapter once their own keys are
 * done. Each toJson writes its keys in the order of RESPONSE_NAMES and, where there is a fragment,
 * lets the fragment adapter write last.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_ConnectionScanActivityKind
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.adapter.Core_ConnectionScanActivityKind_ResponseAdapter
import java.time.ZonedDateTime
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ScannedConnectionActivityImpl_ResponseAdapter {
  object ScannedConnectionActivity :
      a_2<com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity> {
    /**
     * The index from reader.H2 is matched against positions in this list, so the order here must
     * stay in step with the branches in fromJson; activityBaseFields is absent because it is not
     * read by key.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "scan",
      "event",
      "community",
      "kind"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity {
      // Locals start null so that a key that never arrives can be told apart from one that did; a
      // key seen twice overwrites the earlier value.
      var __typename: String? = null
      var scan: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Scan? = null
      var event: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Event? = null
      var community: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Community? = null
      var kind: Core_ConnectionScanActivityKind? = null
      // Indexes 0 to 4 pick the matching adapter; any other result leaves the loop, which is the
      // only way out of it.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> scan = b_2.c(Scan).fromJson(reader,
              customScalarAdapters)
          // Only event gets the extra b_2.b wrapper, matching the one nullable property; if the
          // response has no "event" key at all, event stays null and the object is still built,
          // while a missing "community" ends in missingField.
          2 -> event = b_2.b(b_2.c(Event)).fromJson(
              reader, customScalarAdapters)
          3 -> community = b_2.c(Community).fromJson(reader,
              customScalarAdapters)
          4 -> kind = Core_ConnectionScanActivityKind_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The key loop has to finish before this call and the base-field read that follows, because
      // those fields come from the same reader rather than from a named key.
      reader.B()
      val activityBaseFields = ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(
          reader, customScalarAdapters)
      // event is the only field allowed to stay null. A missing __typename, scan, community or
      // kind is handed to missingField instead.
      return com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity(
        __typename = __typename ?: missingField(reader, "__typename"),
        scan = scan ?: missingField(reader, "scan"),
        event = event,
        community = community ?: missingField(reader, "community"),
        kind = kind ?: missingField(reader, "kind"),
        activityBaseFields = activityBaseFields
      )
    }

    /**
     * Writes the five keys in the same order as RESPONSE_NAMES, each as a name call followed by
     * the same adapter that fromJson uses for that key.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("scan")
      b_2.c(Scan).toJson(writer, customScalarAdapters, value.scan)

      writer.c("event")
      b_2.b(b_2.c(Event)).toJson(writer,
          customScalarAdapters, value.event)

      writer.c("community")
      b_2.c(Community).toJson(writer, customScalarAdapters,
          value.community)

      writer.c("kind")
      Core_ConnectionScanActivityKind_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.kind)

      // The base fields are written last under no key of their own, so they share the object with
      // the five keys above, mirroring how fromJson reads them from the same reader.
      ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.toJson(writer, customScalarAdapters,
          value.activityBaseFields)
    }
  }

  /**
   * Both eventPerson and scannedAt are required, and Scan has no fragment step.
   */
  object Scan : a_2<com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Scan> {
    val RESPONSE_NAMES: List<String> = listOf(
      "eventPerson",
      "scannedAt"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Scan {
      var eventPerson: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.EventPerson? = null
      var scannedAt: ZonedDateTime? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Unlike the other nested adapters, EventPerson is wrapped with b_2.c(..., true); toJson
          // makes the same call so both directions agree.
          0 -> eventPerson = b_2.c(EventPerson, true).fromJson(
              reader, customScalarAdapters)
          // The ZonedDateTime conversion is not fixed here: it comes from whatever adapter
          // customScalarAdapters holds for Core_DateTime.type, so the date format depends on how
          // that registry was set up.
          1 -> scannedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Scan(
        eventPerson = eventPerson ?: missingField(reader, "eventPerson"),
        scannedAt = scannedAt ?: missingField(reader, "scannedAt")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Scan
    ) {
      writer.c("eventPerson")
      b_2.c(EventPerson, true).toJson(writer,
          customScalarAdapters, value.eventPerson)

      writer.c("scannedAt")
      // Uses the same Core_DateTime lookup as fromJson, so reading and writing go through one
      // adapter.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters,
          value.scannedAt)
    }
  }

  /**
   * Only __typename is read by key; the person details come from
   * BasicEventPersonInfoImpl_ResponseAdapter on the same reader, as with the activity's base
   * fields.
   */
  object EventPerson :
      a_2<com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.EventPerson> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.EventPerson {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same order as in the activity adapter: the key loop must end before this call and the
      // fragment read.
      reader.B()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.EventPerson(
        __typename = __typename ?: missingField(reader, "__typename"),
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.EventPerson
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Written without a key of its own, directly after __typename in the same object.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Event and Community have the same shape: one required id string, read and written under the
   * key "id".
   */
  object Event : a_2<com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Event> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Event {
      var id: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An event object that is present but has no id fails here, even though the event itself is
      // optional one level up.
      return com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Event(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Event
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Community :
      a_2<com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Community> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Community {
      var id: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A community without an id ends in missingField, as does a missing community in the
      // activity adapter.
      return com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Community(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Community
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
