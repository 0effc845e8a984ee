/*
 * Lists the form kinds known to the app; FormTypeConverter maps the server enum onto them.
 */
package form

enum class FormType {
    POLL_OPINION,
    POLL_TEXT,
    POLL_RATING,
    POLL_QUIZ,
    SURVEY
}
