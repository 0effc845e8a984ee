/*
 * Sealed, parcelable parent for the animation sources a LottiePage can reference.
 */
package com.dravono.apps.feature.login.welcome

import android.os.Parcelable

sealed class AnimationFile : Parcelable
