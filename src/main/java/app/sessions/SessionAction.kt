package app.sessions

/**
 * SessionButtons holds one main action of any kind, plus optional discussion and bookmark actions
 * typed to those subclasses.
 */
sealed class SessionAction {
  /**
   * Represents an action that allows the user to join a roundtable.
   *
   * @param audioOnly whether the roundtable is audio only
   */
  data class JoinRoundtableAction(val audioOnly: Boolean) : SessionAction()

  /**
   * Represents an action that allows the user to interact with a discussion.
   *
   * @param label label of the button
   */
  data class DiscussionAction(val label: String?) : SessionAction()

  /**
   * Represents an action that allows the user to interact with a bookmark or reservation feature.
   *
   * @param checked indicates if the bookmark is currently selected (i.e., the program is bookmarked or reserved)
   * @param changeAllowed indicates if the user is allowed to change the selection (e.g., add or remove bookmark)
   * @param labelType defines type of the button
   */
  data class BookmarkAction(val checked: Boolean, val changeAllowed: Boolean, val labelType: ButtonType) : SessionAction()
}
