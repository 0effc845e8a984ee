package com.dravono.apps.core.ui.adapter.person

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.connection.ui.PersonInfoView
import app.model.PeopleViewFeaturedCard
import app.model.Person
import app.theme.AppTheme
import app.theme.Spacing

// Written from its caller (`PersonRowComposeViewHolder`, the people list's compact row): the person's
// basic details (`PersonBasicDetailsView`) over what their card shows (`PersonInfoView`: biography, fields,
// exhibitors they belong to, common connections), the divider below the
// row when asked; a click on the row reports the person, the action button an `ActionClicked`.

@Composable
fun PersonDetailsWithPeopleViewFeaturedCard(
    personDetailsWithPeopleViewFeaturedCardUi: PeopleViewFeaturedCard,
    showIndexOnTop: Boolean,
    onPersonClicked: (Person) -> Unit,
    onActionButtonClicked: (CarouselAnalytics) -> Unit,
) {
    val person = personDetailsWithPeopleViewFeaturedCardUi.person
    val onAction = { onActionButtonClicked(CarouselAnalytics.ActionClicked(person)) }
    Column(modifier = Modifier.fillMaxWidth().clickable { onPersonClicked(person) }) {
        Column(modifier = Modifier.padding(horizontal = Spacing.space16, vertical = Spacing.space12)) {
            PersonBasicDetailsView(
                simplePersonData = person.data,
                status = person.status,
                isOnline = person.isOnline,
                onInvitationClicked = onAction,
                onConnectClicked = onAction,
                onMessageClicked = onAction,
            )
            PersonInfoView(
                peopleViewFeaturedCard = personDetailsWithPeopleViewFeaturedCardUi.cardSummary,
                modifier = Modifier.padding(top = Spacing.space8),
            )
        }
        if (showIndexOnTop) {
            HorizontalDivider(color = AppTheme.colors.outline)
        }
    }
}
