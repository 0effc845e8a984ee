/*
 * Converts the polymorphic Activity fragment between JSON and its Kotlin class. fromJson reads
 * __typename first. Then, for each of seven activity type names, it calls n_2.c with that name and
 * the read __typename; when a check passes, it rewinds and hands the whole object to that kind's
 * fragment adapter. toJson writes __typename, then every non-null fragment into the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object ActivityImpl_ResponseAdapter {
  object Activity : a_2<com.dravono.apps.android.coreapi.fragment.Activity> {
    /**
     * Only __typename is read directly; all other fields are left to the fragment adapters, which
     * reread the object after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.Activity {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so from here ___typename is smart-cast to non-null String. That lets
      // it be passed to the checks and stored below without another check.
      if (___typename == null) missingField(reader, "__typename")

      var _connectionActivity: ConnectionActivity? = null
      // The seven checks are separate ifs, not a when. Each one runs, and every branch that passes
      // rewinds and reads the object again, so the result depends on n_2.c alone for each type
      // name.
      if (n_2.c(n_2.f("Core_ConnectionRequestActivity"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding is needed because the __typename loop, or an earlier fragment adapter, has
        // left the reader past the start of the object.
        reader.B()
        _connectionActivity = ConnectionActivityImpl_ResponseAdapter.ConnectionActivity.fromJson(reader, customScalarAdapters)
      }

      var _scannedConnectionActivity: ScannedConnectionActivity? = null
      if (n_2.c(n_2.f("Core_ConnectionScanActivity"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _scannedConnectionActivity = ScannedConnectionActivityImpl_ResponseAdapter.ScannedConnectionActivity.fromJson(reader, customScalarAdapters)
      }

      var _sessionActivity: SessionActivity? = null
      if (n_2.c(n_2.f("Core_PlanningActivity"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _sessionActivity = SessionActivityImpl_ResponseAdapter.SessionActivity.fromJson(reader, customScalarAdapters)
      }

      var _customActivity: CustomActivity? = null
      if (n_2.c(n_2.f("Core_CustomActivity"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _customActivity = CustomActivityImpl_ResponseAdapter.CustomActivity.fromJson(reader, customScalarAdapters)
      }

      var _meetingActivity: MeetingActivity? = null
      if (n_2.c(n_2.f("Core_MeetingActivity"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _meetingActivity = MeetingActivityImpl_ResponseAdapter.MeetingActivity.fromJson(reader, customScalarAdapters)
      }

      var _exhibitorMeetingUnassignedActivity: ExhibitorMeetingUnassignedActivity? = null
      if (n_2.c(n_2.f("Core_ExhibitorMeetingUnassignedActivity"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _exhibitorMeetingUnassignedActivity = ExhibitorMeetingUnassignedActivityImpl_ResponseAdapter.ExhibitorMeetingUnassignedActivity.fromJson(reader, customScalarAdapters)
      }

      var _exhibitorMeetingAssignedActivity: ExhibitorMeetingAssignedActivity? = null
      if (n_2.c(n_2.f("Core_ExhibitorMeetingAssignedActivity"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _exhibitorMeetingAssignedActivity = ExhibitorMeetingAssignedActivityImpl_ResponseAdapter.ExhibitorMeetingAssignedActivity.fromJson(reader, customScalarAdapters)
      }

      // Fragments whose check did not pass stay null; __typename is already known non-null from
      // the check above.
      return com.dravono.apps.android.coreapi.fragment.Activity(
        __typename = ___typename,
        connectionActivity = _connectionActivity,
        scannedConnectionActivity = _scannedConnectionActivity,
        sessionActivity = _sessionActivity,
        customActivity = _customActivity,
        meetingActivity = _meetingActivity,
        exhibitorMeetingUnassignedActivity = _exhibitorMeetingUnassignedActivity,
        exhibitorMeetingAssignedActivity = _exhibitorMeetingAssignedActivity
      )
    }

    /**
     * Writes into an object the caller has opened: __typename first, then each non-null fragment
     * through its own adapter, with no key written between them.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Activity
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing; if two fragments were set, both would write their keys
      // into the same object, in the order of these lines.
      if (value.connectionActivity != null) ConnectionActivityImpl_ResponseAdapter.ConnectionActivity.toJson(writer, customScalarAdapters, value.connectionActivity)
      if (value.scannedConnectionActivity != null) ScannedConnectionActivityImpl_ResponseAdapter.ScannedConnectionActivity.toJson(writer, customScalarAdapters, value.scannedConnectionActivity)
      if (value.sessionActivity != null) SessionActivityImpl_ResponseAdapter.SessionActivity.toJson(writer, customScalarAdapters, value.sessionActivity)
      if (value.customActivity != null) CustomActivityImpl_ResponseAdapter.CustomActivity.toJson(writer, customScalarAdapters, value.customActivity)
      if (value.meetingActivity != null) MeetingActivityImpl_ResponseAdapter.MeetingActivity.toJson(writer, customScalarAdapters, value.meetingActivity)
      if (value.exhibitorMeetingUnassignedActivity != null) ExhibitorMeetingUnassignedActivityImpl_ResponseAdapter.ExhibitorMeetingUnassignedActivity.toJson(writer, customScalarAdapters, value.exhibitorMeetingUnassignedActivity)
      if (value.exhibitorMeetingAssignedActivity != null) ExhibitorMeetingAssignedActivityImpl_ResponseAdapter.ExhibitorMeetingAssignedActivity.toJson(writer, customScalarAdapters, value.exhibitorMeetingAssignedActivity)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Activity?
    ) {
      // A null Activity writes nothing. A non-null one resolves to the override above, and the
      // @JvmName keeps the two overloads apart on the JVM.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
