package app.config

import android.os.Parcelable
import app.maps2.InitialPosition
import kotlinx.parcelize.Parcelize

/**
 * Built by MapParametersFactory from LanneLio view data. Position fields may be null.
 */
@Parcelize
data class LanneLioMapParameters(
    val mapKey: String,
    val initialUserPosition: InitialPosition?,
    val positionProvider: AuthConfig?,
    val commonParameters: CommonMapParameters,
) : Parcelable
