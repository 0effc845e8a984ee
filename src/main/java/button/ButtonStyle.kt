// Written from its caller (rating/RatingView): which of the rating dialog's four buttons a
// RatingButton is.
package button

enum class ButtonStyle {
    Feedback,
    NiceGoing,
    Twitter,
    PlayStore,
}
