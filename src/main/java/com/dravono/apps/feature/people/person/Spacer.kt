/*
 * A field-free Parcelable class; @Parcelize generates its parcel code.
 */
package com.dravono.apps.feature.people.person

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Spacer : Parcelable
