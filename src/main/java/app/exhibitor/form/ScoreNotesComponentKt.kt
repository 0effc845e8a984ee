/*
 * Combines a score rating bar and a free-text notes field in one column, both driven entirely by
 * the caller. The current rating and notes come in as values, and every change goes out through
 * the callbacks object. The label, gap and rating bar are emitted straight into that column,
 * followed by the notes input.
 */
package app.exhibitor.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.ResourceIds
import jalritec.RatingBar as RatingBar2
import app.theme.ThemeDimen

@Composable
private fun ScoreComponent(
    rating: Float,
    onRatingChanged: (Float) -> Unit,
) {
    FieldLabel(text = stringResource(ResourceIds.scoreLabel))

    Spacer(modifier = Modifier.height(ThemeDimen.space8))

    // Arguments are passed by position: the modifier, the current rating, the rating-change
    // callback, and a fourth callback that is given a no-op.
    RatingBar2(
        Modifier.padding(horizontal = ThemeDimen.space16),
        rating,
        onRatingChanged,
        { ignoreValueChange(it) },
    )
}

private fun ignoreValueChange(newRating: Float) {
    // Does nothing; value changes reported through this callback are ignored.
}

@Composable
fun ScoreNotesComponent(
    modifier: Modifier = Modifier,
    rating: Float,
    notes: String,
    callbacks: ScoreNotesComponentCallbacks,
) {
    Column(
        modifier = modifier
    ) {
        ScoreComponent(
            rating = rating,
            onRatingChanged = callbacks.onRatingChanged,
        )

        Spacer(modifier = Modifier.height(ThemeDimen.space16))

        TextInputText(
            value = notes,
            onValueChange = callbacks.onNotesChanged,
            hintText = stringResource(ResourceIds.notesHint),
            placeholderText = stringResource(ResourceIds.notesPlaceholder),
        )
    }
}
