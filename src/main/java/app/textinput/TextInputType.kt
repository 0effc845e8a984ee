/*
 * Enumerates text input kinds: plain, capitalised, password, email and URL.
 */
package app.textinput

enum class TextInputType {
    TEXT,
    TEXT_CAP_FIRST_CHARACTER_OF_EVERY_WORLD,
    TEXT_PASSWORD,
    TEXT_EMAIL_ADDRESS,
    TEXT_URL,
    TEXT_CAP_FIRST_CHARACTER_OF_EACH_SENTENCE
}
