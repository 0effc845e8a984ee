/*
 * Turns meeting data into display text for list rows: location, time and the join-call button.
 * When a meeting's MeetingScheduleStatus is Rescheduled and the stored old value differs from the
 * current one, the old value is shown struck through with the new value on the line below.
 * Otherwise the current value is shown plainly. buildStrikethroughText builds that layout as a
 * Spanned for TextViews, and buildStrikethroughAnnotated builds the same layout as an
 * AnnotatedString for Compose. Each bind method writes straight into the view it is given and
 * keeps no state between calls.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.core.view.isVisible
import app.resources3.SessionResourceIds
import app.theme.FontFamilies
import app.ui.typography.TextSize
import com.dravono.apps.core.ui.UiDefaults
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.model.meetings.JoinButtonState
import com.dravono.apps.core.ui.model.meetings.MeetingLocation
import com.dravono.apps.core.ui.model.meetings.MeetingScheduleStatus
import com.dravono.apps.core.ui.utils.prependIcon
import com.dravono.apps.core.ui.utils.setDrawablesRelativeResIds

/**
 * Shared binding utilities for meeting items.
 */
object MeetingItemBinder {

    /**
     * Builds strikethrough text with old info crossed out followed by new info.
     * Uses SpannedString for RecyclerView TextView usage.
     */
    private fun buildStrikethroughText(context: Context, oldInfo: String, newInfo: String): SpannedString {
        val oldString = SpannableStringBuilder()
        val strikethroughSpan = StrikethroughSpan()
        // Both spans start at 0 because the builder is still empty, so together they cover exactly
        // the old text.
        val start = oldString.length

        val textSize = TextAppearanceSpan(context, UiDefaults.oldInfoTextAppearance)
        val startStyle = oldString.length
        oldString.append(oldInfo)
        oldString.setSpan(
            textSize, startStyle,
            oldString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        oldString.setSpan(
            strikethroughSpan, start,
            oldString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The newline and new text are appended after the spans are set. EXCLUSIVE_EXCLUSIVE spans
        // do not grow over text added at their end, so only the old part stays struck. For
        // example, "Room A" and "Room B" give "Room A\nRoom B" with both spans on characters 0 to
        // 6.
        oldString.append("\n")
        oldString.append(newInfo)

        // Wrapping in SpannedString returns an immutable copy, so the builder cannot be changed
        // after the text is bound.
        return SpannedString(oldString)
    }

    /**
     * Builds strikethrough annotated string with old info crossed out followed by new info.
     * Uses AnnotatedString for Compose usage.
     */
    fun buildStrikethroughAnnotated(oldInfo: String, newInfo: String): AnnotatedString {
        // Only the old part gets a style: regular size, normal weight and line-through. The new
        // line carries no style and inherits whatever the rendering Text applies.
        return buildAnnotatedString {
            withStyle(
                SpanStyle(
                    fontSize = TextSize.REGULAR.sizeSp.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamilies.fontFamily,
                    textDecoration = TextDecoration.LineThrough
                )
            ) {
                append(oldInfo)
            }
            append("\n")
            append(newInfo)
        }
    }

    /**
     * Binds the location text with strikethrough styling when rescheduled.
     */
    fun bindLocation(
        locationTextView: TextView,
        location: MeetingLocation,
        meetingScheduleStatus: MeetingScheduleStatus
    ) {
        // Strikethrough is used only when the rescheduled status holds a different location,
        // compared with !=. A reschedule that kept the same location falls through to the plain
        // branch.
        if (meetingScheduleStatus is MeetingScheduleStatus.Rescheduled
            && meetingScheduleStatus.location != location
        ) {
            // The icon follows the new location. For example, a move from a physical hall to a
            // virtual location shows the online icon above the struck-out hall name.
            val isMeetingOnline = location is MeetingLocation.VirtualLocation
            locationTextView.setDrawablesRelativeResIds(
                SessionResourceIds.getVirtualLabelRes(isMeetingOnline))
            locationTextView.text = buildStrikethroughText(
                locationTextView.context,
                meetingScheduleStatus.location.text,
                location.text
            )
        } else {
            bindLocationText(locationTextView, location)
        }
    }

    /**
     * Binds the location text and adjust icon depending on online state.
     * This function does not add strikethrough effect.
     */
    fun bindLocationText(locationText: TextView, location: MeetingLocation) {
        val isMeetingOnline = location is MeetingLocation.VirtualLocation
        locationText.text = location.text
        locationText.setDrawablesRelativeResIds(
            SessionResourceIds.getVirtualLabelRes(isMeetingOnline))
    }

    /**
     * newInfo is the current time string, and oldInfo is the status that may carry the previous
     * one.
     */
    fun bindTimeText(timeText: TextView, newInfo: String, oldInfo: MeetingScheduleStatus) {
        // The strings are compared directly, so a reschedule with an identical date-and-time text
        // shows plain text with no strikethrough.
        timeText.text = if (oldInfo is MeetingScheduleStatus.Rescheduled
            && oldInfo.meetingDateAndTime != newInfo
        ) buildStrikethroughText(
            timeText.context,
            oldInfo.meetingDateAndTime,
            newInfo
        ) else newInfo
    }

    fun bindCallButton(
        meetingCallButton: Button,
        joinButtonState: JoinButtonState,
        joinButtonClicked: () -> Unit
    ) {
        val context = meetingCallButton.context
        // The button is visible only for CallAvailable. Every other JoinButtonState hides it.
        val isCallAvailable = joinButtonState is JoinButtonState.CallAvailable
        meetingCallButton.isVisible = isCallAvailable
        if (isCallAvailable) {
            // The cast cannot fail here because this branch runs only when isCallAvailable is
            // true.
            val audioOnly = (joinButtonState as JoinButtonState.CallAvailable).audioOnly
            val iconResId = SessionResourceIds.getAudioOnlyIconRes(audioOnly)
            val joinCallText = context.getString(ResourceIds.joinCallText)
            // The audio-only or video icon is placed in front of the localized join text, so a
            // single text value carries both.
            meetingCallButton.text = joinCallText.prependIcon(context, iconResId)
            // Setting the listener on each bind replaces the one left by the previous item bound
            // to this recycled button.
            meetingCallButton.setOnClickListener { joinButtonClicked() }
        }
    }
}
