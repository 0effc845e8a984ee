/*
 * Marks the placeholder row that shows a loading shimmer.
 */
package com.dravono.apps.feature.briledor.meet.meeting

object LoadingShimmerItem : MeetingListItem()
