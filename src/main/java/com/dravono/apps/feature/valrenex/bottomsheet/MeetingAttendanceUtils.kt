/*
 * Builds the localized attendance description and bolds the participant's name and company inside
 * it. The plain function picks one of two string templates depending on whether a company is
 * given. The styled function wraps that text in an AnnotatedString, finding the spans to bold by
 * searching the formatted text.
 */
package com.dravono.apps.feature.valrenex.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.dravono.apps.core.ui.base.ResourceIds

@Composable
internal fun getAttendanceDescription(
  participantName: String,
  participantCompany: String?,
  formattedMeetingDate: String
): String =
  if (participantCompany.isNullOrBlank()) {
    stringResource(ResourceIds.meetingAttendanceDescription, participantName, formattedMeetingDate)
  } else {
    stringResource(
      ResourceIds.meetingAttendanceDescriptionWithCompany,
      participantName,
      participantCompany,
      formattedMeetingDate
    )
  }

@Composable
fun getStyledAttendanceDescription(
  participantName: String,
  participantCompany: String?,
  formattedMeetingDate: String
): AnnotatedString {
  val description =
    getAttendanceDescription(participantName, participantCompany, formattedMeetingDate)
  val boldStyle =
    SpanStyle(fontWeight = FontWeight.Bold)

  return buildAnnotatedString {
    append(description)

    // Emphasise the first occurrence of the participant name and, if present, the company.
    val nameStart = description.indexOf(participantName)
    // If the formatted text does not contain the name exactly, indexOf returns -1 and no name is
    // bolded.
    if (nameStart >= 0) {
      addStyle(boldStyle, nameStart, nameStart + participantName.length)
    }

    if (!participantCompany.isNullOrBlank()) {
      // The company is searched for separately from the name, and a missing match is skipped in
      // the same way.
      val companyStart = description.indexOf(participantCompany)
      if (companyStart >= 0) {
        addStyle(boldStyle, companyStart, companyStart + participantCompany.length)
      }
    }
  }
}
