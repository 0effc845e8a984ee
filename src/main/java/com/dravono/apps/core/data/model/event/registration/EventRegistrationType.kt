/*
 * Lists the two registration kinds; @Keep stops shrinkers from renaming them.
 */
package com.dravono.apps.core.data.model.event.registration

import androidx.annotation.Keep

@Keep
enum class EventRegistrationType {
    DRAVONO,
    EXTERNAL
}
