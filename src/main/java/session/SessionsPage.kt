package session

import app.event.AdvertisementData

/** One page of sessions of a view (live or from a time on), with the view's advertisements. */
data class SessionsPage(
    val sessions: List<Session2>,
    val advertisements: List<AdvertisementData>,
)
