/*
 * Converts between Apollo JSON streams and the SessionDetailsCommunityLevelFragment model and its
 * nested types, in both directions. The outer adapter walks the session object key by key and
 * hands each known key to a scalar, custom-scalar or nested object adapter. It then throws if a
 * required key never appeared. Nested types that carry only __typename plus a fragment are read in
 * two passes over one buffered object: first to pick out __typename, then after a rewind so the
 * fragment's own adapter can read the same object. Writing uses the same key order and never opens
 * or closes objects itself; the obj wrappers and the caller do that.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Holds one stateless adapter object per type in the fragment. Each one reads and writes the
 * fields of a single JSON object and leaves the enclosing braces to whoever calls it, usually an
 * obj() wrapper.
 */
object SessionDetailsCommunityLevelFragmentImpl_ResponseAdapter {
  
  /**
   * Adapter for the session itself. The required keys are title, beginsAt, endsAt, community,
   * visibleToTheGuest, exhibitorList, fields, totalAttendees, documents and similarPlannings. The
   * keys bookmark, userSpeaker, evaluation, roundtable and attendees may be absent or null.
   */
  object SessionDetailsCommunityLevelFragment : Adapter<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment> {
    
    /**
     * The position of each name is the case label used in fromJson. Adding, removing or reordering
     * a name means renumbering the when branches to match, and toJson writes the keys in this same
     * order.
     */
    val RESPONSE_NAMES = listOf("title", "beginsAt", "endsAt", "bookmark", "userSpeaker", "community", "visibleToTheGuest", "evaluation",
        "exhibitorList", "fields", "roundtable", "totalAttendees", "documents", "similarPlannings", "attendees")
    
    /**
     * Keys are matched by name, so input order does not matter: for {"endsAt":…, "title":"A"}
     * selectName returns 2 and then 0. Keys not in RESPONSE_NAMES are skipped by selectName. A key
     * seen twice keeps its last value, because each branch overwrites the local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment {
      // Every local starts as null. Still being null after the loop means the key was absent, or,
      // for the optional fields, present with a JSON null.
      var title: String? = null
      var beginsAt: ZonedDateTime? = null
      var endsAt: ZonedDateTime? = null
      var bookmark: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Bookmark? = null
      var userSpeaker: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.UserSpeaker? = null
      var community: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Community? = null
      var visibleToTheGuest: Boolean? = null
      var evaluation: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Evaluation? = null
      var exhibitorList: List<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.ExhibitorList?>? = null
      var fields: List<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Field>? = null
      var roundtable: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Roundtable? = null
      var totalAttendees: Int? = null
      var documents: List<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Document?>? = null
      var similarPlannings: List<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.SimilarPlanning>? = null
      var attendees: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Attendees? = null
      // Runs until selectName finds no further matching key in the current object. Any result
      // outside 0..14 falls to else and ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The custom-scalar adapter registered for Core_DateTime is looked up from
          // customScalarAdapters on each call and turns the JSON value into a ZonedDateTime.
          // endsAt uses the same lookup.
          1 -> beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around the Bookmark adapter. nullable()
          // lets a JSON null produce a null bookmark instead of reaching that adapter.
          3 -> bookmark = Bookmark.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> userSpeaker = UserSpeaker.obj().nullable().fromJson(reader, customScalarAdapters)
          // Unlike bookmark, community has no nullable() wrapper, so it must arrive as an object.
          5 -> community = Community.obj().fromJson(reader, customScalarAdapters)
          // A value of false is kept as is. The later check only rejects null, which here means
          // the key was absent.
          6 -> visibleToTheGuest = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> evaluation = Evaluation.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list itself is required, but its items may be null. obj(true) buffers each item so
          // that ExhibitorList.fromJson can rewind inside it.
          8 -> exhibitorList = ExhibitorList.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          // Here items are not wrapped in nullable(), so every element must be an object.
          // obj(true) buffers each one for the rewind in Field.fromJson.
          9 -> fields = Field.obj(true).list().fromJson(reader, customScalarAdapters)
          10 -> roundtable = Roundtable.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // A count of 0 is a real value and passes the missingField check, which compares only
          // against null.
          11 -> totalAttendees = IntAdapter.fromJson(reader, customScalarAdapters)
          // Same shape as exhibitorList: a required list of nullable, buffered items, with the
          // buffering there for the rewind in Document.fromJson.
          12 -> documents = Document.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          // A required list of non-null buffered items whose adapter rewinds to read the
          // SessionBasicInfoWithCommunity fragment.
          13 -> similarPlannings = SimilarPlanning.obj(true).list().fromJson(reader, customScalarAdapters)
          // attendees uses a plain obj() without buffering because the Attendees adapter reads its
          // keys once and never rewinds. Only its pageInfo and nodes children are buffered.
          14 -> attendees = Attendees.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the method stops at the first absent required key, and the !!
      // calls below never meet null. The checks run in this order, so with both title and endsAt
      // missing, the error names title.
      if (title == null) {
        missingField(reader, "title")
      }
      if (beginsAt == null) {
        missingField(reader, "beginsAt")
      }
      if (endsAt == null) {
        missingField(reader, "endsAt")
      }
      if (community == null) {
        missingField(reader, "community")
      }
      if (visibleToTheGuest == null) {
        missingField(reader, "visibleToTheGuest")
      }
      if (exhibitorList == null) {
        missingField(reader, "exhibitorList")
      }
      if (fields == null) {
        missingField(reader, "fields")
      }
      if (totalAttendees == null) {
        missingField(reader, "totalAttendees")
      }
      if (documents == null) {
        missingField(reader, "documents")
      }
      if (similarPlannings == null) {
        missingField(reader, "similarPlannings")
      }
      // Fields without a missingField check (bookmark, userSpeaker, evaluation, roundtable,
      // attendees) pass through as null when they were absent.
      return com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment(
        title = title!!,
        beginsAt = beginsAt!!,
        endsAt = endsAt!!,
        bookmark = bookmark,
        userSpeaker = userSpeaker,
        community = community!!,
        visibleToTheGuest = visibleToTheGuest!!,
        evaluation = evaluation,
        exhibitorList = exhibitorList!!,
        fields = fields!!,
        roundtable = roundtable,
        totalAttendees = totalAttendees!!,
        documents = documents!!,
        similarPlannings = similarPlannings!!,
        attendees = attendees
      )
    }
    
    /**
     * Writes only name/value pairs into an object the caller has already begun, without
     * beginObject or endObject, matching how fromJson expects to be wrapped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("beginsAt")
      // Uses the same Core_DateTime adapter lookup as fromJson, so a value read and then written
      // goes through the same conversion.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.beginsAt)
      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)
      writer.name("bookmark")
      // Optional fields still get their key. nullable() writes JSON null when the value is null,
      // so the output always carries all fifteen keys.
      Bookmark.obj().nullable().toJson(writer, customScalarAdapters, value.bookmark)
      writer.name("userSpeaker")
      UserSpeaker.obj().nullable().toJson(writer, customScalarAdapters, value.userSpeaker)
      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters, value.community)
      writer.name("visibleToTheGuest")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.visibleToTheGuest)
      writer.name("evaluation")
      Evaluation.obj().nullable().toJson(writer, customScalarAdapters, value.evaluation)
      writer.name("exhibitorList")
      // Items pass through the same obj(true), nullable() and list() chain as on the read path, so
      // written data has the shape fromJson accepts.
      ExhibitorList.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.exhibitorList)
      writer.name("fields")
      Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
      writer.name("roundtable")
      Roundtable.obj(true).nullable().toJson(writer, customScalarAdapters, value.roundtable)
      writer.name("totalAttendees")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalAttendees)
      writer.name("documents")
      Document.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.documents)
      writer.name("similarPlannings")
      SimilarPlanning.obj(true).list().toJson(writer, customScalarAdapters, value.similarPlannings)
      writer.name("attendees")
      Attendees.obj().nullable().toJson(writer, customScalarAdapters, value.attendees)
    }
  }
  
  /**
   * Bookmark has only optional booleans and does no missingField checks. An empty {} object gives
   * isBookmarked = null and canBookmark = null.
   */
  object Bookmark : Adapter<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Bookmark> {
    
    val RESPONSE_NAMES = listOf("isBookmarked", "canBookmark")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Bookmark {
      var isBookmarked: Boolean? = null
      var canBookmark: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts JSON null, and an absent key also leaves null, so the
          // two cases cannot be told apart after parsing.
          0 -> isBookmarked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> canBookmark = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Bookmark(
        isBookmarked = isBookmarked,
        canBookmark = canBookmark
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Bookmark) {
      writer.name("isBookmarked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
      writer.name("canBookmark")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canBookmark)
    }
  }
  
  /**
   * UserSpeaker reads a single required id string. Any other keys in the object are skipped by
   * selectName.
   */
  object UserSpeaker : Adapter<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.UserSpeaker> {
    
    val RESPONSE_NAMES = listOf("id")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.UserSpeaker {
      var id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when id is absent. A speaker object such as {} therefore fails the whole parse,
      // even though userSpeaker itself is optional on the session, because nullable() only handles
      // a JSON null.
      if (id == null) {
        missingField(reader, "id")
      }
      return com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.UserSpeaker(
        id = id!!
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.UserSpeaker) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
  
  /**
   * Community needs both id and slug as strings. Missing either one throws from missingField.
   */
  object Community : Adapter<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Community> {
    
    val RESPONSE_NAMES = listOf("id", "slug")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Community {
      var id: String? = null
      var slug: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (slug == null) {
        missingField(reader, "slug")
      }
      return com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Community(
        id = id!!,
        slug = slug!!
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Community) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }
  
  object Evaluation : Adapter<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Evaluation> {
    
    val RESPONSE_NAMES = listOf("grade", "comment")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Evaluation {
      var grade: Double? = null
      var comment: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter has no nullable() wrapper, so a JSON null for grade is not read as null.
          0 -> grade = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only grade is checked. {"grade": 4.5} yields grade 4.5 with a null comment, while
      // {"comment":"ok"} throws.
      if (grade == null) {
        missingField(reader, "grade")
      }
      return com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Evaluation(
        grade = grade!!,
        comment = comment
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Evaluation) {
      writer.name("grade")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.grade)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }
  
  /**
   * ExhibitorList pairs the object's __typename with the BasicExhibitorInfo fragment read from the
   * same JSON object.
   */
  object ExhibitorList : Adapter<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.ExhibitorList> {
    
    val RESPONSE_NAMES = listOf("__typename")
    
    /**
     * Must be reached through a buffering wrapper such as obj(true), because the rewind below
     * needs the object held in memory.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.ExhibitorList {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has consumed the whole object, skipping every key except __typename. rewind moves
      // back to its start so the fragment adapter can read the keys that were skipped.
      reader.rewind()
      // The fragment is parsed before the __typename check, so a failure inside the fragment
      // surfaces ahead of a missing __typename.
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)
      
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.ExhibitorList(
        __typename = __typename!!,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }
    
    /**
     * Writes __typename, then lets the fragment adapter add its fields into the same JSON object
     * with no nested object of its own. This produces the flat shape that fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.ExhibitorList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }
  
  /**
   * Same two-pass pattern as ExhibitorList, using the SimpleFieldUnion fragment. Each element of
   * the session's fields list goes through it.
   */
  object Field : Adapter<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Field> {
    
    val RESPONSE_NAMES = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Field {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start at the end of the object and find
      // none of its keys.
      reader.rewind()
      val simpleFieldUnion = SimpleFieldUnionImpl_ResponseAdapter.SimpleFieldUnion.fromJson(reader, customScalarAdapters)
      
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Field(
        __typename = __typename!!,
        simpleFieldUnion = simpleFieldUnion
      )
    }
    
    /**
     * Output order is __typename first and then the fragment's fields. All the
     * typename-plus-fragment adapters in this object write in this order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Field) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleFieldUnionImpl_ResponseAdapter.SimpleFieldUnion.toJson(writer, customScalarAdapters, value.simpleFieldUnion)
    }
  }
  
  /**
   * Roundtable wraps the RoundtableComponent fragment. The session wraps it in nullable(), so a
   * JSON null never reaches this adapter.
   */
  object Roundtable : Adapter<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Roundtable> {
    
    val RESPONSE_NAMES = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Roundtable {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered object for the same two-pass read as ExhibitorList.
      reader.rewind()
      val roundtableComponent = RoundtableComponentImpl_ResponseAdapter.RoundtableComponent.fromJson(reader, customScalarAdapters)
      
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Roundtable(
        __typename = __typename!!,
        roundtableComponent = roundtableComponent
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Roundtable) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RoundtableComponentImpl_ResponseAdapter.RoundtableComponent.toJson(writer, customScalarAdapters, value.roundtableComponent)
    }
  }
  
  /**
   * Attendees reads plain keys rather than a fragment. Once the attendees object is present,
   * totalCount, pageInfo and nodes are all required.
   */
  object Attendees : Adapter<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Attendees> {
    
    val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "nodes")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Attendees {
      var totalCount: Int? = null
      var pageInfo: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.PageInfo? = null
      var nodes: List<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Node>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // pageInfo is buffered with obj(true) because the PageInfo adapter rewinds to read the
          // PageInfoBis fragment.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // A required list of non-null buffered items. An empty array gives an empty list, which
          // is not null and passes the check below.
          2 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An attendees object missing any of its three keys throws, even though attendees itself may
      // be null on the session.
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }
      if (pageInfo == null) {
        missingField(reader, "pageInfo")
      }
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      return com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Attendees(
        totalCount = totalCount!!,
        pageInfo = pageInfo!!,
        nodes = nodes!!
      )
    }
    
    /**
     * Writes the three keys in RESPONSE_NAMES order and wraps the children the same way fromJson
     * reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Attendees) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }
  
  /**
   * PageInfo carries only __typename plus the PageInfoBis fragment, read in two passes over the
   * same buffered object.
   */
  object PageInfo : Adapter<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.PageInfo> {
    
    val RESPONSE_NAMES = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.PageInfo {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the buffered pageInfo object, which the loop above has fully
      // consumed.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
  
  /**
   * Each attendee node is parsed as __typename plus the BasicEventPersonInfo fragment, one
   * buffered object per list element.
   */
  object Node : Adapter<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Node> {
    
    val RESPONSE_NAMES = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Node {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the person fragment reads every key of this node, not just those after
      // __typename.
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Node(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }
  
  /**
   * Items in the session's documents list may be null. A non-null item is read as __typename plus
   * the Document fragment from DocumentImpl_ResponseAdapter, which is a separate object from this
   * adapter despite the shared name.
   */
  object Document : Adapter<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Document> {
    
    val RESPONSE_NAMES = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Document {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind happens inside one list item's buffered object, so it never reaches back into
      // other documents.
      reader.rewind()
      val document = DocumentImpl_ResponseAdapter.Document.fromJson(reader, customScalarAdapters)
      
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Document(
        __typename = __typename!!,
        document = document
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.Document) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DocumentImpl_ResponseAdapter.Document.toJson(writer, customScalarAdapters, value.document)
    }
  }
  
  /**
   * SimilarPlanning follows the same pattern with the SessionBasicInfoWithCommunity fragment. The
   * session's list of these is required and its items are never null.
   */
  object SimilarPlanning : Adapter<com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.SimilarPlanning> {
    
    val RESPONSE_NAMES = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.SimilarPlanning {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With three plannings in the list, this rewind and fragment read run three times, once
      // inside each item's buffered object.
      reader.rewind()
      val sessionBasicInfoWithCommunity = SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.fromJson(reader, customScalarAdapters)
      
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.SimilarPlanning(
        __typename = __typename!!,
        sessionBasicInfoWithCommunity = sessionBasicInfoWithCommunity
      )
    }
    
    /**
     * Both the written __typename and the fragment's fields come straight from the value. Nothing
     * here compares them with each other.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SessionDetailsCommunityLevelFragment.SimilarPlanning) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.toJson(writer, customScalarAdapters, value.sessionBasicInfoWithCommunity)
    }
  }
}
