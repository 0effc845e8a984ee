/*
 * Converts a SessionDetailsEventLevelFragment and its nested types between JSON and their model
 * objects, in both directions. Each nested object implements a_2 for one model type: its fromJson
 * loops over reader.H2(RESPONSE_NAMES), filling one nullable local per matched index until an
 * unmatched index ends the loop, and its toJson writes each name through writer.c followed by its
 * value, in RESPONSE_NAMES order. The top-level adapter hands its object-valued fields to the
 * eleven sibling adapters below. Seven of those siblings, like the top level itself, call
 * reader.B() and then hand the same object to another fragment's Impl_ResponseAdapter. Required
 * fields are checked against missingField only after all reading has finished.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_DateTime
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import java.time.ZonedDateTime

/**
 * The first adapter handles the whole fragment, and the eleven after it each handle one nested
 * type. The top-level adapter refers to them by bare name, so renaming one means changing its uses
 * in both fromJson and toJson.
 */
object SessionDetailsEventLevelFragmentImpl_ResponseAdapter {
   object SessionDetailsEventLevelFragment :
           a_2<com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment> {
      /**
       * Each name's position in this list is the index that the when branches below match on, so
       * "beginsAt" at position 2 is read by branch 2. Reordering or inserting names without
       * renumbering the branches would put values into the wrong locals. userAgendaConflict is not
       * in the list because it is read separately after the loop.
       */
      val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "beginsAt", "endsAt",
              "bookmark", "evaluation", "userSpeaker", "summary", "visibleToTheGuest",
              "exhibitorList", "fields", "roundtable", "totalAttendees", "documents",
              "similarPlannings", "attendees")

      /**
       * Reads the object in two passes. The loop collects the sixteen named fields, and then,
       * after reader.B(), the UserAgendaConflict adapter reads the same object for its own part.
       * Required fields are checked only after both passes, so a missing title is reported only
       * after the nested fragment has already been read.
       */
      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
              com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment {
         // Every local starts as null, so after the loop a null means the name never matched. For
         // optional fields that null goes into the model unchanged; for required ones it leads to
         // missingField.
         var __typename: String? = null
         var title: String? = null
         var beginsAt: ZonedDateTime? = null
         var endsAt: ZonedDateTime? = null
         var bookmark: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Bookmark? = null
         var evaluation: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Evaluation? = null
         var userSpeaker: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.UserSpeaker? = null
         var summary: String? = null
         var visibleToTheGuest: Boolean? = null
         var exhibitorList: List<com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.ExhibitorList?>? = null
         var fields: List<com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Field>? = null
         var roundtable: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Roundtable? = null
         var totalAttendees: Int? = null
         var documents: List<com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Document?>? = null
         var similarPlannings: List<com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.SimilarPlanning>? = null
         var attendees: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Attendees? = null
         // Each branch only assigns. If the same index came back twice, the later value would
         // replace the earlier one, because nothing checks for repeats.
         while (true) {
            // Any index other than 0 through 15 falls to else and ends the loop, and this is the
            // loop's only exit.
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  __typename = b_2.a.fromJson(reader, customScalarAdapters)
               }

               1 -> {
                  title = b_2.a.fromJson(reader, customScalarAdapters)
               }

               2 -> {
                  // beginsAt and endsAt are decoded by whatever adapter customScalarAdapters holds
                  // for the Core_DateTime scalar type, looked up on each read rather than fixed
                  // here. toJson looks it up the same way, so both directions share one mapping to
                  // ZonedDateTime.
                  beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader,
                          customScalarAdapters)
               }

               3 -> {
                  endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader,
                          customScalarAdapters)
               }

               4 -> {
                  // bookmark, evaluation, userSpeaker, roundtable and attendees are the object
                  // fields passed to the constructor without missingField, so an absent name
                  // leaves them null. Each adapter chain here is mirrored exactly in toJson.
                  bookmark = b_2.b(b_2.c(Bookmark)).fromJson(reader, customScalarAdapters)
               }

               5 -> {
                  evaluation = b_2.b(b_2.c(Evaluation)).fromJson(reader,
                          customScalarAdapters)
               }

               6 -> {
                  userSpeaker = b_2.b(b_2.c(UserSpeaker)).fromJson(reader,
                          customScalarAdapters)
               }

               7 -> {
                  // summary is optional and uses b_2.i, while title is required and uses b_2.a.
                  // toJson keeps the same adapter for each, so changing one side alone would break
                  // the round trip.
                  summary = b_2.i.fromJson(reader, customScalarAdapters)
               }

               8 -> {
                  // visibleToTheGuest is required, but a false value passes the check, since the
                  // elvis operator sends only null to missingField.
                  visibleToTheGuest = b_2.f.fromJson(reader, customScalarAdapters)
               }

               9 -> {
                  // ExhibitorList, Field, Roundtable, Document and SimilarPlanning are passed with
                  // true as a second argument, and so are PageInfo and Node inside Attendees. Each
                  // of these seven adapters calls reader.B() in its fromJson and re-reads the
                  // object through another fragment adapter. Bookmark, Evaluation, UserSpeaker and
                  // Attendees, which do not rewind, are passed without it. A new nested adapter
                  // keeps the same pairing.
                  exhibitorList =
                          b_2.a(b_2.b(b_2.c(ExhibitorList,
                                  true))).fromJson(reader, customScalarAdapters)
               }

               10 -> {
                  // The fields local has non-null element type List<Field>, whereas exhibitorList
                  // and documents allow null elements. Their chains differ accordingly: those two
                  // have an extra b_2.b layer inside b_2.a.
                  fields = b_2.a(b_2.c(Field, true)).fromJson(reader,
                          customScalarAdapters)
               }

               11 -> {
                  roundtable = b_2.b(b_2.c(Roundtable, true)).fromJson(reader,
                          customScalarAdapters)
               }

               12 -> {
                  // totalAttendees is required, yet a value of 0 is kept, since only a null local
                  // reaches missingField.
                  totalAttendees = b_2.b.fromJson(reader, customScalarAdapters)
               }

               13 -> {
                  documents =
                          b_2.a(b_2.b(b_2.c(Document, true))).fromJson(reader,
                                  customScalarAdapters)
               }

               14 -> {
                  // similarPlannings is required with non-null elements, like fields. An empty
                  // list still counts as present, because the check looks only for null.
                  similarPlannings = b_2.a(b_2.c(SimilarPlanning,
                          true)).fromJson(reader, customScalarAdapters)
               }

               15 -> {
                  attendees = b_2.b(b_2.c(Attendees)).fromJson(reader,
                          customScalarAdapters)
               }

               else -> break
            }
         }
         reader.B() // rewind so the fragment adapter reads the object from the start
         // The result of this second read becomes the userAgendaConflict property. It is passed to
         // the constructor as returned, with no missingField check around it.
         val userAgendaConflict =
                 UserAgendaConflictImpl_ResponseAdapter.UserAgendaConflict.fromJson(reader,
                         customScalarAdapters)
         // __typename, title, beginsAt, endsAt, visibleToTheGuest, exhibitorList, fields,
         // totalAttendees, documents and similarPlannings are required. If any of them is missing,
         // it falls to missingField with that field's name, which also covers an empty object.
         return com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment(
                 __typename = __typename ?: missingField(reader, "__typename"),
                 title = title ?: missingField(reader, "title"),
                 beginsAt = beginsAt ?: missingField(reader, "beginsAt"),
                 endsAt = endsAt ?: missingField(reader, "endsAt"),
                 bookmark = bookmark,
                 evaluation = evaluation,
                 userSpeaker = userSpeaker,
                 summary = summary,
                 visibleToTheGuest = visibleToTheGuest ?: missingField(reader,
                         "visibleToTheGuest"),
                 exhibitorList = exhibitorList ?: missingField(reader, "exhibitorList"),
                 fields = fields ?: missingField(reader, "fields"),
                 roundtable = roundtable,
                 totalAttendees = totalAttendees ?: missingField(reader, "totalAttendees"),
                 documents = documents ?: missingField(reader, "documents"),
                 similarPlannings = similarPlannings ?: missingField(reader, "similarPlannings"),
                 attendees = attendees,
                 userAgendaConflict = userAgendaConflict
         )
      }

      /**
       * Writes the sixteen named fields in RESPONSE_NAMES order, each as a writer.c name followed
       * by the value through the same adapter chain fromJson uses for it. Required properties are
       * written straight from the model. Optional ones such as bookmark are handed to their
       * adapters even when they are null.
       */
      override fun toJson(
              writer: g_2,
              customScalarAdapters: c0_2,
              value: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment,
      ) {
         writer.c("__typename")
         b_2.a.toJson(writer, customScalarAdapters, value.__typename)
         writer.c("title")
         b_2.a.toJson(writer, customScalarAdapters, value.title)
         writer.c("beginsAt")
         // The scalar adapter is fetched again for each write instead of being cached, matching
         // the lookups in fromJson.
         customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters,
                 value.beginsAt)
         writer.c("endsAt")
         customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters,
                 value.endsAt)
         writer.c("bookmark")
         b_2.b(b_2.c(Bookmark)).toJson(writer, customScalarAdapters, value.bookmark)
         writer.c("evaluation")
         b_2.b(b_2.c(Evaluation)).toJson(writer, customScalarAdapters, value.evaluation)
         writer.c("userSpeaker")
         b_2.b(b_2.c(UserSpeaker)).toJson(writer, customScalarAdapters, value.userSpeaker)
         writer.c("summary")
         b_2.i.toJson(writer, customScalarAdapters, value.summary)
         writer.c("visibleToTheGuest")
         b_2.f.toJson(writer, customScalarAdapters, value.visibleToTheGuest)
         writer.c("exhibitorList")
         b_2.a(b_2.b(b_2.c(ExhibitorList,
                 true))).toJson(writer, customScalarAdapters, value.exhibitorList)
         writer.c("fields")
         b_2.a(b_2.c(Field, true)).toJson(writer, customScalarAdapters, value.fields)
         writer.c("roundtable")
         b_2.b(b_2.c(Roundtable, true)).toJson(writer, customScalarAdapters,
                 value.roundtable)
         writer.c("totalAttendees")
         b_2.b.toJson(writer, customScalarAdapters, value.totalAttendees)
         writer.c("documents")
         b_2.a(b_2.b(b_2.c(Document,
                 true))).toJson(writer, customScalarAdapters, value.documents)
         writer.c("similarPlannings")
         b_2.a(b_2.c(SimilarPlanning,
                 true)).toJson(writer, customScalarAdapters, value.similarPlannings)
         writer.c("attendees")
         b_2.b(b_2.c(Attendees)).toJson(writer, customScalarAdapters, value.attendees)
         // userAgendaConflict is the only field written with no writer.c name before it, and it
         // comes last, after attendees. On the read side it is likewise read only after all the
         // named fields, through the rewind.
         UserAgendaConflictImpl_ResponseAdapter.UserAgendaConflict.toJson(writer,
                 customScalarAdapters, value.userAgendaConflict)
      }
   }

   /**
    * Reads an object whose only listed name is id, which is required, so an empty object leaves id
    * null and goes to missingField with "id". It never calls reader.B() and never delegates to
    * another adapter.
    */
   object UserSpeaker :
           a_2<com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.UserSpeaker> {
      val RESPONSE_NAMES: List<String> = listOf("id")

      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
              com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.UserSpeaker {
         var id: String? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  id = b_2.a.fromJson(reader, customScalarAdapters)
               }

               else -> break
            }
         }
         return com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.UserSpeaker(
                 id = id ?: missingField(reader, "id")
         )
      }

      override fun toJson(
              writer: g_2,
              customScalarAdapters: c0_2,
              value: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.UserSpeaker,
      ) {
         writer.c("id")
         b_2.a.toJson(writer, customScalarAdapters, value.id)
      }
   }

   /**
    * Both isBookmarked and canBookmark are optional, so this adapter never reaches missingField.
    * An object with only isBookmarked yields a Bookmark whose canBookmark is null, and an empty
    * object yields one with both null.
    */
   object Bookmark :
           a_2<com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Bookmark> {
      val RESPONSE_NAMES: List<String> = listOf("isBookmarked", "canBookmark")

      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
              com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Bookmark {
         var isBookmarked: Boolean? = null
         var canBookmark: Boolean? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  isBookmarked = b_2.l.fromJson(reader, customScalarAdapters)
               }

               1 -> {
                  canBookmark = b_2.l.fromJson(reader, customScalarAdapters)
               }

               else -> break
            }
         }
         return com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Bookmark(
                 isBookmarked = isBookmarked,
                 canBookmark = canBookmark
         )
      }

      override fun toJson(
              writer: g_2,
              customScalarAdapters: c0_2,
              value: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Bookmark,
      ) {
         // Both values go through b_2.l, the same adapter fromJson reads them with, in list order.
         writer.c("isBookmarked")
         b_2.l.toJson(writer, customScalarAdapters, value.isBookmarked)
         writer.c("canBookmark")
         b_2.l.toJson(writer, customScalarAdapters, value.canBookmark)
      }
   }

   /**
    * grade is required and goes to missingField when missing. comment is optional and stays null.
    */
   object Evaluation :
           a_2<com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Evaluation> {
      /**
       * grade is read into a Double local, so a grade of 0.0 passes the required check; only a
       * grade that never matched reaches missingField.
       */
      val RESPONSE_NAMES: List<String> = listOf("grade", "comment")

      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
              com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Evaluation {
         var grade: Double? = null
         var comment: String? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  grade = b_2.c.fromJson(reader, customScalarAdapters)
               }

               1 -> {
                  comment = b_2.i.fromJson(reader, customScalarAdapters)
               }

               else -> break
            }
         }
         return com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Evaluation(
                 grade = grade ?: missingField(reader, "grade"),
                 comment = comment
         )
      }

      override fun toJson(
              writer: g_2,
              customScalarAdapters: c0_2,
              value: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Evaluation,
      ) {
         // grade is written before comment, as in RESPONSE_NAMES, and comment is handed to b_2.i
         // even when it is null.
         writer.c("grade")
         b_2.c.toJson(writer, customScalarAdapters, value.grade)
         writer.c("comment")
         b_2.i.toJson(writer, customScalarAdapters, value.comment)
      }
   }

   /**
    * Reads __typename in a first pass, then hands the same object to BasicEventExhibitorInfo after
    * reader.B(). The model keeps both the typename and that fragment's result.
    */
   object ExhibitorList :
           a_2<com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.ExhibitorList> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
              com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.ExhibitorList {
         var __typename: String? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  __typename = b_2.a.fromJson(reader, customScalarAdapters)
               }

               else -> break
            }
         }
         reader.B() // rewind so the fragment adapter reads the object from the start
         val basicEventExhibitorInfo =
                 BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader,
                         customScalarAdapters)
         // __typename is checked only after BasicEventExhibitorInfo has run. An element without
         // __typename is therefore still fully read by the fragment adapter before missingField is
         // reached.
         return com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.ExhibitorList(
                 __typename = __typename ?: missingField(reader, "__typename"),
                 basicEventExhibitorInfo = basicEventExhibitorInfo
         )
      }

      override fun toJson(
              writer: g_2,
              customScalarAdapters: c0_2,
              value: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.ExhibitorList,
      ) {
         writer.c("__typename")
         b_2.a.toJson(writer, customScalarAdapters, value.__typename)
         // The fragment's toJson follows __typename with no name written for it, mirroring how
         // fromJson re-reads the same object instead of reading a named child.
         BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer,
                 customScalarAdapters, value.basicEventExhibitorInfo)
      }
   }

   /**
    * Uses the same two-pass read as ExhibitorList, but the second pass goes through
    * SimpleFieldUnion. Every element of the top-level fields list comes through here.
    */
   object Field :
           a_2<com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Field> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
              com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Field {
         var __typename: String? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  __typename = b_2.a.fromJson(reader, customScalarAdapters)
               }

               else -> break
            }
         }
         reader.B() // rewind so the fragment adapter reads the object from the start
         val simpleFieldUnion =
                 SimpleFieldUnionImpl_ResponseAdapter.SimpleFieldUnion.fromJson(reader,
                         customScalarAdapters)
         return com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Field(
                 __typename = __typename ?: missingField(reader, "__typename"),
                 simpleFieldUnion = simpleFieldUnion
         )
      }

      override fun toJson(
              writer: g_2,
              customScalarAdapters: c0_2,
              value: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Field,
      ) {
         writer.c("__typename")
         b_2.a.toJson(writer, customScalarAdapters, value.__typename)
         SimpleFieldUnionImpl_ResponseAdapter.SimpleFieldUnion.toJson(writer, customScalarAdapters,
                 value.simpleFieldUnion)
      }
   }

   /**
    * Uses the two-pass read through RoundtableComponent. The top-level fragment calls this adapter
    * only when index 11 matched, so an absent roundtable never reaches this code and stays null.
    */
   object Roundtable :
           a_2<com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Roundtable> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
              com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Roundtable {
         var __typename: String? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  __typename = b_2.a.fromJson(reader, customScalarAdapters)
               }

               else -> break
            }
         }
         reader.B() // rewind so the fragment adapter reads the object from the start
         val roundtableComponent =
                 RoundtableComponentImpl_ResponseAdapter.RoundtableComponent.fromJson(reader,
                         customScalarAdapters)
         return com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Roundtable(
                 __typename = __typename ?: missingField(reader, "__typename"),
                 roundtableComponent = roundtableComponent
         )
      }

      override fun toJson(
              writer: g_2,
              customScalarAdapters: c0_2,
              value: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Roundtable,
      ) {
         writer.c("__typename")
         b_2.a.toJson(writer, customScalarAdapters, value.__typename)
         RoundtableComponentImpl_ResponseAdapter.RoundtableComponent.toJson(writer,
                 customScalarAdapters, value.roundtableComponent)
      }
   }

   /**
    * Uses the two-pass read through DocumentImpl_ResponseAdapter.Document. That adapter shares the
    * simple name Document with this object, so the qualified name must stay: a bare Document here
    * would resolve to this adapter itself.
    */
   object Document :
           a_2<com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Document> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
              com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Document {
         var __typename: String? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  __typename = b_2.a.fromJson(reader, customScalarAdapters)
               }

               else -> break
            }
         }
         reader.B() // rewind so the fragment adapter reads the object from the start
         // The fragment result is stored as the document property beside __typename; both come
         // from the same JSON object.
         val document =
                 DocumentImpl_ResponseAdapter.Document.fromJson(reader, customScalarAdapters)
         return com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Document(
                 __typename = __typename ?: missingField(reader, "__typename"),
                 document = document
         )
      }

      override fun toJson(
              writer: g_2,
              customScalarAdapters: c0_2,
              value: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Document,
      ) {
         writer.c("__typename")
         b_2.a.toJson(writer, customScalarAdapters, value.__typename)
         DocumentImpl_ResponseAdapter.Document.toJson(writer, customScalarAdapters, value.document)
      }
   }

   /**
    * Uses the two-pass read through SessionBasicInfoWithEvent. Each element of the required,
    * non-null-element similarPlannings list is built here.
    */
   object SimilarPlanning :
           a_2<com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.SimilarPlanning> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
              com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.SimilarPlanning {
         var __typename: String? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  __typename = b_2.a.fromJson(reader, customScalarAdapters)
               }

               else -> break
            }
         }
         reader.B() // rewind so the fragment adapter reads the object from the start
         val sessionBasicInfoWithEvent =
                 SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.fromJson(reader,
                         customScalarAdapters)
         return com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.SimilarPlanning(
                 __typename = __typename ?: missingField(reader, "__typename"),
                 sessionBasicInfoWithEvent = sessionBasicInfoWithEvent
         )
      }

      override fun toJson(
              writer: g_2,
              customScalarAdapters: c0_2,
              value: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.SimilarPlanning,
      ) {
         writer.c("__typename")
         b_2.a.toJson(writer, customScalarAdapters, value.__typename)
         // As in the other fragment-backed adapters, the fragment is written without a name,
         // directly after __typename.
         SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.toJson(writer,
                 customScalarAdapters, value.sessionBasicInfoWithEvent)
      }
   }

   /**
    * Has no nested fragment, so the reader is not rewound. totalCount, pageInfo and nodes are all
    * required, so an empty object falls to missingField for each one.
    */
   object Attendees :
           a_2<com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Attendees> {
      /**
       * These are the only names, so any index above 2 ends the loop. This adapter is wrapped
       * without true at the top level, which matches its lack of a rewind.
       */
      val RESPONSE_NAMES: List<String> = listOf("totalCount", "pageInfo", "nodes")

      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
              com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Attendees {
         var totalCount: Int? = null
         var pageInfo: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.PageInfo? = null
         var nodes: List<com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Node>? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  totalCount = b_2.b.fromJson(reader, customScalarAdapters)
               }

               1 -> {
                  // pageInfo is a single object, not a list, yet it uses the rewinding PageInfo
                  // adapter with true, just like the list elements below.
                  pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters)
               }

               2 -> {
                  // nodes has non-null Node elements. Each one is re-read through
                  // BasicEventPersonInfo after the rewind inside Node.fromJson.
                  nodes = b_2.a(b_2.c(Node,
                          true)).fromJson(reader, customScalarAdapters)
               }

               else -> break
            }
         }
         // Arguments are evaluated left to right, so an object missing both pageInfo and nodes
         // reaches missingField for pageInfo first. A totalCount of 0 passes, since only null
         // fails.
         return com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Attendees(
                 totalCount = totalCount ?: missingField(reader, "totalCount"),
                 pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
                 nodes = nodes ?: missingField(reader, "nodes")
         )
      }

      /**
       * Writes totalCount, pageInfo and nodes in that order, using the same chains fromJson reads
       * them with, so the output reads back into an equal Attendees.
       */
      override fun toJson(
              writer: g_2,
              customScalarAdapters: c0_2,
              value: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Attendees,
      ) {
         writer.c("totalCount")
         b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
         writer.c("pageInfo")
         b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
         writer.c("nodes")
         b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
      }
   }

   /**
    * Uses the two-pass read: the typename first, then PageInfoBis over the same object after the
    * rewind. The model keeps both.
    */
   object PageInfo :
           a_2<com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.PageInfo> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
              com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.PageInfo {
         var __typename: String? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  __typename = b_2.a.fromJson(reader, customScalarAdapters)
               }

               else -> break
            }
         }
         reader.B() // rewind so the fragment adapter reads the object from the start
         val pageInfoBis =
                 PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
         return com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.PageInfo(
                 __typename = __typename ?: missingField(reader, "__typename"),
                 pageInfoBis = pageInfoBis
         )
      }

      override fun toJson(
              writer: g_2,
              customScalarAdapters: c0_2,
              value: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.PageInfo,
      ) {
         writer.c("__typename")
         b_2.a.toJson(writer, customScalarAdapters, value.__typename)
         // PageInfoBis is written with no name of its own, directly after __typename.
         PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
                 value.pageInfoBis)
      }
   }

   /**
    * Uses the two-pass read through BasicEventPersonInfo. A node lacking __typename reaches
    * missingField only after BasicEventPersonInfo has read it.
    */
   object Node :
           a_2<com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Node> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
              com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Node {
         var __typename: String? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  __typename = b_2.a.fromJson(reader, customScalarAdapters)
               }

               else -> break
            }
         }
         reader.B() // rewind so the fragment adapter reads the object from the start
         val basicEventPersonInfo =
                 BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader,
                         customScalarAdapters)
         return com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Node(
                 __typename = __typename ?: missingField(reader, "__typename"),
                 basicEventPersonInfo = basicEventPersonInfo
         )
      }

      override fun toJson(
              writer: g_2,
              customScalarAdapters: c0_2,
              value: com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragment.Node,
      ) {
         writer.c("__typename")
         b_2.a.toJson(writer, customScalarAdapters, value.__typename)
         // Writing ends with the fragment's output after __typename, the same order in which
         // fromJson produced the two values.
         BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer,
                 customScalarAdapters, value.basicEventPersonInfo)
      }
   }
}
