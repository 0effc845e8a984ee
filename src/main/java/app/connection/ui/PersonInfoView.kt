/*
 * Lays out a person's card details as a column of optional sections: biography, custom fields,
 * memberships and common connections. Each section is added only when it has something to show.
 * The Column's spacedBy spacing applies only between sections that were emitted, so a skipped
 * section leaves no gap. CustomFieldsView draws each visible field according to its kind, and tag
 * lists longer than five are shortened by trimListToALimit before display.
 */
package app.connection.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.model.PeopleCardSummary as PersonInfo
import com.dravono.apps.core.ui.base.ResourceIds
import app.customfield.CustomField
import jalritec.CustomFieldTextView
import jalritec.CustomFieldTagsView
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.theme.Spacing

@Composable
fun PersonInfoView(
    peopleViewFeaturedCard: PersonInfo,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.sectionSpacing)
    ) {
        // A biography that is null, empty or whitespace-only is treated as absent.
        if (!peopleViewFeaturedCard.biography.isNullOrBlank()) {
            CustomFieldTextView(
                title = stringResource(ResourceIds.descriptionTitle),
                content = peopleViewFeaturedCard.biography
            )
        }

        // Only emptiness is checked here, so a list whose fields are all invisible still reaches
        // CustomFieldsView, which then draws nothing.
        if (peopleViewFeaturedCard.fields.isNotEmpty()) {
            CustomFieldsView(peopleViewFeaturedCard.fields)
        }

        if (peopleViewFeaturedCard.membersOnBravano.isNotEmpty()) {
            MemberOfView(peopleViewFeaturedCard.membersOnBravano)
        }

        // The count decides this section, not the list, so a nonzero count is shown even when
        // commonConnections is empty.
        if (peopleViewFeaturedCard.commonConnectionsCount != 0) {
            CommonConnectionsView(peopleViewFeaturedCard.commonConnectionsCount, peopleViewFeaturedCard.commonConnections)
        }
    }
}

@Composable
fun CustomFieldsView(customFields: ImmutableList<CustomField>) {
    // Fields are emitted straight into the caller's Column, so each one also gets the section
    // spacing.
    customFields.forEach { customField ->
        if (customField.isVisible) {
            // Only StringList and Text are drawn, and isVisible is false for any other kind
            // anyway, so the else branch is never reached with a visible field.
            when (customField) {
                is CustomField.StringList -> CustomFieldTagsView(
                    title = customField.definition.displayName,
                    items = trimListToALimit(customField.values.toImmutableList())
                )
                is CustomField.Text -> CustomFieldTextView(
                    title = customField.definition.displayName,
                    content = customField.text.orEmpty()
                )
                else -> Unit
            }
        }
    }
}

// A card's field is shown when it holds a value (its tags or its text).
private val CustomField.isVisible: Boolean
    get() = (this as? CustomField.StringList)?.values?.isNotEmpty() ?: !(this as? CustomField.Text)?.text.isNullOrBlank()

// Keeps the first five entries and replaces the rest with a "+N more" entry
@Composable
private fun trimListToALimit(list: ImmutableList<String>): ImmutableList<String> {
    val limit = 5
    // A list of exactly five entries is returned unchanged.
    return if (list.size > limit) {
        buildList {
            addAll(list.take(limit))
            // For example, eight tags become the first five plus "+3" with the localized more
            // label, six entries in all.
            add("+${list.size - limit} ${stringResource(ResourceIds.moreLabel)}")
        }.toImmutableList()
    } else {
        list
    }
}
