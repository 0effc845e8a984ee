/*
 * Kinds of button a session's bookmark action can show.
 */
package app.sessions

enum class ButtonType {
  Bookmark,
  Reserve,
  AddToSchedule,
}
