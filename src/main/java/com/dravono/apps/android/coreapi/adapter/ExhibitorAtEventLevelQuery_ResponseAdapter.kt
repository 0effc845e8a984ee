/*
 * Converts the JSON response of ExhibitorAtEventLevelQuery into its nested Kotlin model and writes
 * that model back to JSON, with one adapter object per nested selection. Data is the entry point:
 * it passes each top-level key to the matching nested adapter, and those adapters delegate in turn
 * to deeper adapters or to fragment adapters from the fragment package. Wrapper adapters such as
 * Exhibitor, Program or Node1 read only __typename themselves, then rewind the reader so a
 * fragment adapter can parse the same object a second time. For that reason their callers wrap
 * them with obj(true), which buffers the object. A required field left null makes missingField
 * throw, while a nullable field passes through as null.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

import com.dravono.apps.android.coreapi.ExhibitorAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ExhibitorBasicInfoWithEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MapsEventView
import com.dravono.apps.android.coreapi.fragment.MapsEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflictImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

/**
 * Groups the adapters. Each parse keeps its partial values in local variables of fromJson, so
 * these objects hold no per-call state apart from their constant RESPONSE_NAMES lists.
 */
object ExhibitorAtEventLevelQuery_ResponseAdapter {
  object Data: Adapter<ExhibitorAtEventLevelQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so the numbered when
     * branches in fromJson depend on this order. Inserting or reordering a name means renumbering
     * those branches.
     */
    val RESPONSE_NAMES = listOf("exhibitor", "event", "pendingMeetings", "program", "onDemand", "exhibitorMembers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorAtEventLevelQuery.Data {
      // Every field starts as null, so after the loop a null means the key was never read or was
      // read as a JSON null through a nullable adapter. Only event and exhibitorMembers are
      // checked afterwards; the others may stay null.
      var _exhibitor: ExhibitorAtEventLevelQuery.Exhibitor? = null
      var _event: ExhibitorAtEventLevelQuery.Event? = null
      var _pendingMeetings: List<ExhibitorAtEventLevelQuery.PendingMeeting>? = null
      var _program: ExhibitorAtEventLevelQuery.Program? = null
      var _onDemand: ExhibitorAtEventLevelQuery.OnDemand? = null
      var _exhibitorMembers: ExhibitorAtEventLevelQuery.ExhibitorMembers? = null

      while (true) {
        // Each pass handles one key, and a key that appears twice is simply assigned again, so the
        // last value wins. The else branch runs once selectName reports no further listed name,
        // and it is the only way out of this loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the exhibitor object so that Exhibitor.fromJson can rewind it and
          // parse it again as a fragment. nullable() turns a JSON null into a null field.
          0 -> _exhibitor = Exhibitor.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _event = Event.obj().fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element goes through a plain obj() adapter.
          // PendingMeeting reads its keys directly and never rewinds, so its elements need no
          // buffering.
          2 -> _pendingMeetings = PendingMeeting.obj().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _program = Program.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _onDemand = OnDemand.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Plain obj() is enough here because ExhibitorMembers reads its keys directly. Its own
          // nodes and pageInfo entries are buffered one level further down.
          5 -> _exhibitorMembers = ExhibitorMembers.obj().fromJson(reader, customScalarAdapters)
          else -> {
            // missingField throws, so the constructor below only ever receives a non-null event
            // and exhibitorMembers. Example: a response containing only exhibitor and event
            // matches indices 0 and 1, reaches this branch, passes the event check and fails on
            // exhibitorMembers.
            if (_event == null) {
              missingField(reader, "event")
            }
            if (_exhibitorMembers == null) {
              missingField(reader, "exhibitorMembers")
            }
            return ExhibitorAtEventLevelQuery.Data(
              exhibitor = _exhibitor,
              event = _event,
              pendingMeetings = _pendingMeetings,
              program = _program,
              onDemand = _onDemand,
              exhibitorMembers = _exhibitorMembers
            )
          }
        }
      }
    }

    /**
     * Writes every key in the order of RESPONSE_NAMES, including the nullable ones, which are
     * written as explicit nulls rather than left out. The caller opens and closes the surrounding
     * object; this method writes only names and values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorAtEventLevelQuery.Data) {
      writer.name("exhibitor")
      Exhibitor.obj(true).nullable().toJson(writer, customScalarAdapters, value.exhibitor)
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
      writer.name("pendingMeetings")
      PendingMeeting.obj().list().nullable().toJson(writer, customScalarAdapters, value.pendingMeetings)
      writer.name("program")
      Program.obj(true).nullable().toJson(writer, customScalarAdapters, value.program)
      writer.name("onDemand")
      OnDemand.obj(true).nullable().toJson(writer, customScalarAdapters, value.onDemand)
      writer.name("exhibitorMembers")
      ExhibitorMembers.obj().toJson(writer, customScalarAdapters, value.exhibitorMembers)
    }
  }

  /**
   * Reads only __typename itself and takes every other exhibitor field from the
   * ExhibitorBasicInfoWithEvent fragment adapter, which parses the same JSON object after a
   * rewind.
   */
  object Exhibitor: Adapter<ExhibitorAtEventLevelQuery.Exhibitor> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorAtEventLevelQuery.Exhibitor {
      var __typename: String? = null

      // Only __typename is collected here. Any other key is passed over by this loop and read
      // later by the fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This works only because every call site wraps this adapter with obj(true), which buffers
      // the object. The rewind moves the reader back to the object's start, so the fragment sees
      // the keys this loop passed over.
      reader.rewind()
      // The fragment result is kept as one nested value beside __typename rather than being spread
      // into separate fields.
      val exhibitorBasicInfoWithEvent = ExhibitorBasicInfoWithEventImpl_ResponseAdapter.ExhibitorBasicInfoWithEvent.fromJson(reader, customScalarAdapters)

      // The check runs after the fragment parse. A response without __typename therefore still
      // goes through the fragment adapter first, and any error that adapter raises surfaces before
      // this one.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ExhibitorAtEventLevelQuery.Exhibitor(
        __typename = __typename,
        exhibitorBasicInfoWithEvent = exhibitorBasicInfoWithEvent
      )
    }

    /**
     * __typename is written first, then the fragment writes its own fields into the same object
     * without a name or brackets of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorAtEventLevelQuery.Exhibitor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExhibitorBasicInfoWithEventImpl_ResponseAdapter.ExhibitorBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.exhibitorBasicInfoWithEvent)
    }
  }

  /**
   * Uses the same two-pass scheme as Exhibitor, with PageInfoBis supplying the paging fields. It
   * serves availableMeetingSlots.pageInfo, while PageInfo1 does the same for exhibitorMembers.
   */
  object PageInfo: Adapter<ExhibitorAtEventLevelQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorAtEventLevelQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ExhibitorAtEventLevelQuery.PageInfo(
        __typename = __typename,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorAtEventLevelQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * Builds each element of availableMeetingSlots.nodes: __typename is read here, and every other
   * field comes from the MeetingSlot fragment after a rewind.
   */
  object Node: Adapter<ExhibitorAtEventLevelQuery.Node> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorAtEventLevelQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val meetingSlot = MeetingSlotImpl_ResponseAdapter.MeetingSlot.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ExhibitorAtEventLevelQuery.Node(
        __typename = __typename,
        meetingSlot = meetingSlot
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorAtEventLevelQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingSlotImpl_ResponseAdapter.MeetingSlot.toJson(writer, customScalarAdapters, value.meetingSlot)
    }
  }

  /**
   * All three keys are required, even though Event treats the whole object as nullable. An empty
   * nodes array passes the check below; only a nodes key that was never read leaves _nodes null.
   */
  object AvailableMeetingSlots: Adapter<ExhibitorAtEventLevelQuery.AvailableMeetingSlots> {
    val RESPONSE_NAMES = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorAtEventLevelQuery.AvailableMeetingSlots {
      var _nodes: List<ExhibitorAtEventLevelQuery.Node>? = null
      var _pageInfo: ExhibitorAtEventLevelQuery.PageInfo? = null
      var _totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is wrapped with obj(true) so that Node can rewind within its own element
          // without touching its neighbours.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            if (_nodes == null) {
              missingField(reader, "nodes")
            }
            if (_pageInfo == null) {
              missingField(reader, "pageInfo")
            }
            if (_totalCount == null) {
              missingField(reader, "totalCount")
            }
            return ExhibitorAtEventLevelQuery.AvailableMeetingSlots(
              nodes = _nodes,
              pageInfo = _pageInfo,
              totalCount = _totalCount
            )
          }
        }
      }
    }

    /**
     * The list adapter emits the array brackets for nodes, and the obj wrappers emit the object
     * brackets for each node and for pageInfo.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorAtEventLevelQuery.AvailableMeetingSlots) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Reads its five keys directly, with no fragment and no rewind, which is why Data wraps it with
   * a plain, unbuffered obj().
   */
  object Event: Adapter<ExhibitorAtEventLevelQuery.Event> {
    val RESPONSE_NAMES = listOf("id", "slug", "contents", "userStatus", "availableMeetingSlots")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorAtEventLevelQuery.Event {
      var _id: String? = null
      var _slug: String? = null
      var _contents: ExhibitorAtEventLevelQuery.Contents? = null
      var _userStatus: ExhibitorAtEventLevelQuery.UserStatus? = null
      var _availableMeetingSlots: ExhibitorAtEventLevelQuery.AvailableMeetingSlots? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contents = Contents.obj().fromJson(reader, customScalarAdapters)
          3 -> _userStatus = UserStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _availableMeetingSlots = AvailableMeetingSlots.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> {
            // id, slug and contents are required, while userStatus and availableMeetingSlots may
            // be absent or null. Example: {"id":"e1","slug":"s","contents":{"views":[]}} passes
            // all three checks and yields an Event with both optional fields null.
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_slug == null) {
              missingField(reader, "slug")
            }
            if (_contents == null) {
              missingField(reader, "contents")
            }
            return ExhibitorAtEventLevelQuery.Event(
              id = _id,
              slug = _slug,
              contents = _contents,
              userStatus = _userStatus,
              availableMeetingSlots = _availableMeetingSlots
            )
          }
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorAtEventLevelQuery.Event) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("contents")
      Contents.obj().toJson(writer, customScalarAdapters, value.contents)
      writer.name("userStatus")
      UserStatus.obj().nullable().toJson(writer, customScalarAdapters, value.userStatus)
      writer.name("availableMeetingSlots")
      AvailableMeetingSlots.obj().nullable().toJson(writer, customScalarAdapters, value.availableMeetingSlots)
    }
  }

  /**
   * Wraps a single required Boolean. Event may omit the userStatus object, but an object that is
   * present must carry isAttending.
   */
  object UserStatus: Adapter<ExhibitorAtEventLevelQuery.UserStatus> {
    val RESPONSE_NAMES = listOf("isAttending")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorAtEventLevelQuery.UserStatus {
      var _isAttending: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isAttending = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            if (_isAttending == null) {
              missingField(reader, "isAttending")
            }
            return ExhibitorAtEventLevelQuery.UserStatus(
              isAttending = _isAttending
            )
          }
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorAtEventLevelQuery.UserStatus) {
      writer.name("isAttending")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAttending)
    }
  }

  /**
   * Uses a labelled break and checks views after the loop instead of inside the else branch, with
   * the same outcome. A missing views key throws, and an empty array yields an empty list.
   */
  object Contents: Adapter<ExhibitorAtEventLevelQuery.Contents> {
    val RESPONSE_NAMES = listOf("views")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorAtEventLevelQuery.Contents {
      var _views: List<ExhibitorAtEventLevelQuery.View>? = null

      loop@  while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each view element is buffered because View may rewind to read the maps fragment.
          0 -> _views = View.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      if (_views == null) {
        missingField(reader, "views")
      }
      return ExhibitorAtEventLevelQuery.Contents(
        views = _views
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorAtEventLevelQuery.Contents) {
      writer.name("views")
      View.obj(true).list().toJson(writer, customScalarAdapters, value.views)
    }
  }

  /**
   * Unlike the other wrappers, reads a fragment only for a matching concrete type, so
   * mapsEventView stays null for any other __typename.
   */
  object View: Adapter<ExhibitorAtEventLevelQuery.View> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorAtEventLevelQuery.View {
      var __typename: String? = null
      var mapsEventView: MapsEventView? = null
      
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws directly instead of calling missingField, and does so before any fragment parse,
      // because the type test below cannot run without a __typename.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The maps fragment is only read when the concrete type is Core_EventMapsView
      if (possibleTypes("Core_EventMapsView").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind sits inside the type test. For a view of another type, the reader is left
        // where the loop stopped and the remaining keys are never read again.
        reader.rewind()
        mapsEventView = MapsEventViewImpl_ResponseAdapter.MapsEventView.fromJson(reader, customScalarAdapters)
      }

      return ExhibitorAtEventLevelQuery.View(
        __typename = __typename,
          mapsEventView = mapsEventView
      )
    }

    /**
     * Emits the maps fields only when mapsEventView is set, so a view of another type serialises
     * as __typename alone.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorAtEventLevelQuery.View) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.mapsEventView?.let {
            MapsEventViewImpl_ResponseAdapter.MapsEventView.toJson(writer, customScalarAdapters, it)
        }
    }
  }

  /**
   * Program and OnDemand share the BasicEdgeListPlanningWithEvent fragment and differ only in the
   * model class they build. Both are nullable in Data and are buffered there with obj(true).
   */
  object Program: Adapter<ExhibitorAtEventLevelQuery.Program> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorAtEventLevelQuery.Program {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val basicEdgeListPlanningWithEvent = BasicEdgeListPlanningWithEventImpl_ResponseAdapter.BasicEdgeListPlanningWithEvent.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ExhibitorAtEventLevelQuery.Program(
        __typename = __typename,
        basicEdgeListPlanningWithEvent = basicEdgeListPlanningWithEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorAtEventLevelQuery.Program) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEdgeListPlanningWithEventImpl_ResponseAdapter.BasicEdgeListPlanningWithEvent.toJson(writer, customScalarAdapters, value.basicEdgeListPlanningWithEvent)
    }
  }

  /**
   * Follows the same rewind-and-delegate steps as Program, so a change to one usually has to be
   * mirrored in the other.
   */
  object OnDemand: Adapter<ExhibitorAtEventLevelQuery.OnDemand> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorAtEventLevelQuery.OnDemand {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val basicEdgeListPlanningWithEvent = BasicEdgeListPlanningWithEventImpl_ResponseAdapter.BasicEdgeListPlanningWithEvent.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ExhibitorAtEventLevelQuery.OnDemand(
        __typename = __typename,
        basicEdgeListPlanningWithEvent = basicEdgeListPlanningWithEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorAtEventLevelQuery.OnDemand) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEdgeListPlanningWithEventImpl_ResponseAdapter.BasicEdgeListPlanningWithEvent.toJson(writer, customScalarAdapters, value.basicEdgeListPlanningWithEvent)
    }
  }

  /**
   * Has the same layout as AvailableMeetingSlots, but its nodes are Node1 entries and its pageInfo
   * is PageInfo1. Because Data requires this object, both the object itself and all three of its
   * keys must be present.
   */
  object ExhibitorMembers: Adapter<ExhibitorAtEventLevelQuery.ExhibitorMembers> {
    val RESPONSE_NAMES = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorAtEventLevelQuery.ExhibitorMembers {
      var _nodes: List<ExhibitorAtEventLevelQuery.Node1>? = null
      var _pageInfo: ExhibitorAtEventLevelQuery.PageInfo1? = null
      var _totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo1.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            if (_nodes == null) {
              missingField(reader, "nodes")
            }
            if (_pageInfo == null) {
              missingField(reader, "pageInfo")
            }
            if (_totalCount == null) {
              missingField(reader, "totalCount")
            }
            return ExhibitorAtEventLevelQuery.ExhibitorMembers(
              nodes = _nodes,
              pageInfo = _pageInfo,
              totalCount = _totalCount
            )
          }
        }
      }
    }

    /**
     * Mirrors fromJson: nodes and pageInfo go through the same buffered obj(true) chains, and
     * totalCount is written as a plain integer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorAtEventLevelQuery.ExhibitorMembers) {
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo1.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Duplicates PageInfo under a separate model class for exhibitorMembers, so the two paging types
   * can change independently.
   */
  object PageInfo1: Adapter<ExhibitorAtEventLevelQuery.PageInfo1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorAtEventLevelQuery.PageInfo1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ExhibitorAtEventLevelQuery.PageInfo1(
        __typename = __typename,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorAtEventLevelQuery.PageInfo1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * Builds each element of exhibitorMembers.nodes from the BasicEventPersonInfo fragment after the
   * usual rewind.
   */
  object Node1: Adapter<ExhibitorAtEventLevelQuery.Node1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorAtEventLevelQuery.Node1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ExhibitorAtEventLevelQuery.Node1(
        __typename = __typename,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorAtEventLevelQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Reads id directly and delegates meeting to Meeting. The meeting value is buffered with
   * obj(true) because Meeting rewinds, and a JSON null meeting is kept as null.
   */
  object PendingMeeting: Adapter<ExhibitorAtEventLevelQuery.PendingMeeting> {
    val RESPONSE_NAMES = listOf("id", "meeting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorAtEventLevelQuery.PendingMeeting {
      var _id: String? = null
      var _meeting: ExhibitorAtEventLevelQuery.Meeting? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _meeting = Meeting.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> {
            // Only id is required. {"id":"m1","meeting":null} gives a PendingMeeting whose meeting
            // is null, while a missing id throws here.
            if (_id == null) {
              missingField(reader, "id")
            }
            return ExhibitorAtEventLevelQuery.PendingMeeting(
              id = _id,
              meeting = _meeting
            )
          }
        }
      }
    }

    /**
     * Writes meeting as an explicit null when it is absent, matching the nullable chain used in
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorAtEventLevelQuery.PendingMeeting) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("meeting")
      Meeting.obj(true).nullable().toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  /**
   * Reads __typename here and takes the rest from the MeetingWithBasicAgendaConflict fragment
   * after rewinding the buffered object.
   */
  object Meeting: Adapter<ExhibitorAtEventLevelQuery.Meeting> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorAtEventLevelQuery.Meeting {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        // As in the other wrappers, this check follows the fragment parse, so the fragment's own
        // errors for a malformed meeting are raised first.
        missingField(reader, "__typename")
      }
      return ExhibitorAtEventLevelQuery.Meeting(
        __typename = __typename,
        meetingWithBasicAgendaConflict = meetingWithBasicAgendaConflict
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorAtEventLevelQuery.Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }
}
