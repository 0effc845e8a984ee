/*
 * Models a section's content as loading, loaded with a ProfileSection value, or failed with a
 * message.
 */
package app.editprofile

sealed class ContentState<out T : ProfileSection> {
    data object Loading : ContentState<Nothing>()
    data class Loaded<out T : ProfileSection>(val content: T) : ContentState<T>()
    data class LoadError(val message: String) : ContentState<Nothing>()
}
