/*
 * Hosts the Compose TimeProgressBar inside a classic Android view so it can be placed in
 * view-based layouts. The time range and the progress listener are held in Compose state, so
 * calling setTimeProgressRange or updateStateChangedListener after the view is shown recomposes
 * the bar with the new values. The theme's coloring provider is looked up from the Hilt singleton
 * graph through an entry point, lazily, the first time Content reads it. Until a range is set, the
 * bar gets a range with neither start nor end.
 */
package com.dravono.apps.core.ui.compose.components.timeprogress

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import app.theme2.AppColoringProvider
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.EntryPointAccessors
import java.time.ZonedDateTime

class TimeProgressBarCustomView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

  @EntryPoint
  @InstallIn(SingletonComponent::class)
  internal interface AppColoringManagerEntryPoint {
    val appColoringManager: AppColoringProvider
  }

  private val defaultDate = TimeProgressDate(
    beginsAt = null,
    endsAt = null
  )

  private val timeProgressDateState = mutableStateOf(defaultDate)
  private val onStateChangedListenerState = mutableStateOf<(Long) -> Unit>({ })

  /**
   * Lazy so the entry point lookup runs once, when Content first reads the provider, and not at
   * construction.
   */
  private val appColoringManagerLazy = kotlin.lazy { appColoringManagerEntryPoint.appColoringManager }

  private val appColoringManager get() = appColoringManagerLazy.value

  /**
   * Each read of this getter repeats the lookup through the application context; the lazy value
   * above limits that to a single call.
   */
  private val appColoringManagerEntryPoint: AppColoringManagerEntryPoint
    get() {
      val appContext = context.applicationContext
      return EntryPointAccessors.fromApplication(appContext, AppColoringManagerEntryPoint::class.java)
    }

  private var timeProgressDate: TimeProgressDate
    get() = timeProgressDateState.value
    set(value) {
      timeProgressDateState.value = value
    }

  private var onStateChangedListener: (Long) -> Unit
    get() = onStateChangedListenerState.value
    set(value) {
      onStateChangedListenerState.value = value
    }

  @Composable
  override fun Content() {
    ContentInDravonoTheme(
      appColoringManager = appColoringManager,
    ) {
      TimeProgressBar(
        timeProgressDate = timeProgressDate,
        onProgressBarUpdatedListener = onStateChangedListener,
        modifier = Modifier.fillMaxWidth(),
      )
    }
  }

  /**
   * Update the [TimeProgressDate] to use to update the view
   *
   * @param beginsAt : The start of the time range.
   * @param endsAt : The end of the time range.
   *
   * If [beginsAt] is after [endsAt] the returned boolean is false
   */
  fun setTimeProgressRange(beginsAt: ZonedDateTime, endsAt: ZonedDateTime): Boolean {

    timeProgressDate = TimeProgressDate(
      beginsAt = beginsAt,
      endsAt = endsAt,
    )
    // The range is stored even when beginsAt is after endsAt, and only the return value reports
    // it; equal instants return true.
    return !beginsAt.isAfter(endsAt)
  }

  /**
   * Update the listener that is told when the time progress state changes.
   */
  fun updateStateChangedListener(onStateChangedListener: (Long) -> Unit) {
    this.onStateChangedListener = onStateChangedListener
  }
}
