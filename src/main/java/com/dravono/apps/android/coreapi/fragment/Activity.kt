package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * An activity of the feed: the fragment of its kind, the others null.
 */
data class Activity(
  val __typename: String,
  val connectionActivity: ConnectionActivity?,
  val scannedConnectionActivity: ScannedConnectionActivity?,
  val sessionActivity: SessionActivity?,
  val customActivity: CustomActivity?,
  val meetingActivity: MeetingActivity?,
  val exhibitorMeetingUnassignedActivity: ExhibitorMeetingUnassignedActivity?,
  val exhibitorMeetingAssignedActivity: ExhibitorMeetingAssignedActivity?
) : i0_2.a_2
