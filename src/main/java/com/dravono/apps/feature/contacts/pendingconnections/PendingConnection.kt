/*
 * Holds a pending connection record and draws one pending connection row. The row is a full-width
 * clickable column with a ripple. It shows the person cell, then either an indented divider or a
 * spacer, depending on showDivider.
 */
package com.dravono.apps.feature.contacts.pendingconnections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.adapter.person.PersonAvatarNameCell

import app.model.Person
import app.model.PersonStatusInfo
import app.model.SimplePersonData

import app.theme.AppTheme
import app.theme.Spacing

import java.time.ZonedDateTime

/**
 * Pairs a Person with the time the connection was requested. The row composable in this file does
 * not use it and takes SimplePersonData instead.
 */
data class PendingConnection(
    val simpleEventPerson: Person,
    val connectionRequestDate: ZonedDateTime
)

@Composable
internal fun PendingConnection(
    person: SimplePersonData,
    statusInfo: PersonStatusInfo?,
    showDivider: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    /**
     * clickable comes before the top padding in the chain, so the ripple and touch area include
     * the padded space.
     */
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick,
                )
                .padding(top = Spacing.Default),
        verticalArrangement = Arrangement.spacedBy(Spacing.Default),
    ) {
        // The cell's own action callbacks are not used for pending connections.
        PersonAvatarNameCell(
            person = person,
            statusInfo = statusInfo,
            false,
            Modifier
                .fillMaxWidth()
                .padding(start = Spacing.Default, end = Spacing.Default),
            onAcceptClick = {},
            onRejectClick = {},
            onCancelClick = {},
        )
        // When showDivider is false, a Spacer of Spacing.x2 replaces the divider, so the row still
        // ends with extra space. The divider is indented by divider_start_padding and drawn in the
        // background colour.
        if (showDivider) {
            HorizontalDivider(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = dimensionResource(R.dimen.divider_start_padding)),
                thickness = 1.dp,
                color = AppTheme.colors.background,
            )
        } else {
            Spacer(modifier = Modifier.height(Spacing.x2))
        }
    }
}
