/*
 * Declares a sealed base type with no members or subtypes.
 */
package com.dravono.apps.feature.meetings

sealed class MeetingEvent
