/*
 * Reports that a community was shown, as community_show with its id.
 */
package com.dravono.apps.tracking.event

class CommunityShowEvent(val communityId: String) : TrackingEvent("community_show")
