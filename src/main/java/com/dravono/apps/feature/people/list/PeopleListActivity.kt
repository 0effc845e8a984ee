/*
 * Hosts a people list screen whose arguments arrive as intent extras, written by newIntent under
 * the same keys. Each extra is read lazily on first access. getSavedState repackages the four
 * values as PeopleFragmentArgs and hands them to the base class as a bundle. renderContent draws
 * nothing, since the generic view model carries no screen data.
 */
package com.dravono.apps.feature.people.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.intExtra
import com.dravono.apps.core.common.stringExtra
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ThemeProvider
import com.dravono.apps.feature.people.PeopleStyleIds
import com.dravono.apps.feature.people.list.list.PeopleFragmentArgs

class PeopleListActivity : PeopleListActivityBase<ThemeProvider, BaseViewModel2>() {
  override val styleId = PeopleStyleIds.peopleListStyleId

  private val viewId: String by lazy {
    intent.stringExtra(EXTRA_VIEW_ID)
  }

  /**
   * The content context has no fallback: if the parcelable extra is absent, the first access
   * throws IllegalArgumentException.
   */
  private val contentContext: ContentContext by lazy {
    IntentCompat.getParcelableExtra(intent, EXTRA_CONTENT_CONTEXT, ContentContext::class.java)
      ?: throw IllegalArgumentException("expected extra '$EXTRA_CONTENT_CONTEXT' to be not null")
  }

  private val label: String by lazy {
    intent.stringExtra(EXTRA_LABEL)
  }

  private val color: Int by lazy {
    intent.intExtra(EXTRA_COLOR)
  }

  override fun getSavedState(): Bundle {
    // Reading these properties here triggers their lazy reads of the intent.
    return PeopleFragmentArgs(viewId, contentContext, label, color).toBundle()
  }

  override fun createViewModel(): BaseViewModel2 =
    ViewModelProvider(this).get(BaseViewModel2::class.java)

  override fun renderContent(state: ThemeProvider) {
    // No data to render
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)
    // The color is applied once at creation, from the extra read at this point.
    applyColor(color)
    setupToolbarEdgeToEdge()
  }

  companion object {
    private const val EXTRA_VIEW_ID = "viewId"
    /**
     * The label is stored under the key "title". Readers must use this constant, not a key built
     * from the property name.
     */
    private const val EXTRA_LABEL = "title"
    private const val EXTRA_CONTENT_CONTEXT = "content_context"
    private const val EXTRA_COLOR = "color"

    fun newIntent(
      context: Context,
      viewId: String,
      contentContext: ContentContext,
      label: String,
      color: Int,
    ): Intent {
      // All four extras are gathered in one bundle, and putExtras copies them onto the intent.
      // Every extra read by the activity is therefore set here.
      val extras = Bundle()
      extras.putString(EXTRA_VIEW_ID, viewId)
      extras.putParcelable(EXTRA_CONTENT_CONTEXT, contentContext)
      extras.putString(EXTRA_LABEL, label)
      extras.putInt(EXTRA_COLOR, color)

      return Intent(context, PeopleListActivity::class.java)
        .putExtras(extras)
    }
  }
}
