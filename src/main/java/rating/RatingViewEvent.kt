package rating

/**
 * Written from its callers (no file of the tree declares it): what the rating dialog reports to the
 * Me screen (`MeScreenAction.RateTheApp`), handled by `MeFragment.handleRating`.
 */
sealed class RatingViewEvent {
    data object Positive : RatingViewEvent()
    data object Negative : RatingViewEvent()
    data object Later : RatingViewEvent()
}
