/*
 * The user actions a profile screen can report; only ImageClicked carries data, an image URL, and
 * the rest are singletons.
 */
package app.people.recycler

sealed class ProfileEvent {
    data class ImageClicked(val url: String) : ProfileEvent()
    data object BookMeeting : ProfileEvent()
    data object RequestAuthorization : ProfileEvent()
    data object GeneralCardEdit : ProfileEvent()
    data object SharePersonProfileClicked : ProfileEvent()
    data object SendMessage : ProfileEvent()
    data object VideoCall: ProfileEvent()
    data object ConnectClick: ProfileEvent()
}
