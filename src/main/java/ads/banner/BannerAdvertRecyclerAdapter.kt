package ads.banner

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * @param onClick function call when advert is clicked
 * @param onAdVisible function call when an ad becomes visible
 */
class BannerAdvertRecyclerAdapter(
    private val onClick: (String) -> Unit,
    private val onAdVisible: (String) -> Unit
) : ListAdapter<BannerAdvertSection, BannerAdvertRecyclerAdapter.BannerAdvertViewHolder>(
    BannerAdvertDiffCallback()
) {

  /**
   * Set on attach. When the RecyclerView has no view-tree lifecycle owner, this stays null, the
   * observer is never added and no ad is ever reported visible.
   */
  private var lifecycleOwner: LifecycleOwner? = null

  /**
   * Keeps track of currently visible advertisements in the recycler view. Since this is a set we do
   * not need to worry about duplicates.
   */
  private val visibleAdPositions: MutableSet<Int> = mutableSetOf()

  private val lifecycleObserver =
      object : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
          super.onResume(owner)
          // Every ad still recorded as attached is reported again on each resume. Returning to the
          // screen therefore counts the visible ads again.
          visibleAdPositions.forEach { notifyAdVisible(it) }
        }
      }

  private val LifecycleOwner.isResumed: Boolean
    get() {
      return lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

  /** Will notify clients that an ad is visible. */
  private fun notifyAdVisible(position: Int) {
    // A stored index past the end of the current list is dropped instead of throwing.
    currentList.getOrNull(position)?.adId?.let(onAdVisible) ?: return
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    lifecycleOwner = recyclerView.findViewTreeLifecycleOwner()
    // An observer added to a lifecycle that is already resumed is moved up to that state at once.
    // Its onResume then fires immediately for any tracked ads.
    lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
  }

  override fun onBindViewHolder(holder: BannerAdvertViewHolder, position: Int) {
    holder.bind(getItem(position), onClick)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerAdvertViewHolder {
    // Each row gets its own ComposeView. bind replaces its content, so a recycled holder shows
    // only the latest ad.
    val composeView = ComposeView(parent.context)
    return BannerAdvertViewHolder(composeView)
  }

  /** When an element is attached (available for the UX) we want to track it. */
  override fun onViewAttachedToWindow(holder: BannerAdvertViewHolder) {
    super.onViewAttachedToWindow(holder)
    val position = holder.bindingAdapterPosition
    visibleAdPositions.add(position)
    if (lifecycleOwner?.isResumed == true) {
      // when not resumed, the ad is reported later from the lifecycleObserver's onResume
      notifyAdVisible(position)
    }
  }

  /**
   * When an element is detached from the window we remove it from the tracked state.
   */
  override fun onViewDetachedFromWindow(holder: BannerAdvertViewHolder) {
    super.onViewDetachedFromWindow(holder)
    val position = holder.bindingAdapterPosition
    // Once removed, this row is no longer re-reported when the owner resumes.
    visibleAdPositions.remove(position)
  }

  class BannerAdvertViewHolder(
      private val binding: ComposeView
  ) : RecyclerView.ViewHolder(binding.rootView) {

    fun bind(bannerAdvertSection: BannerAdvertSection, onClick: (String) -> Unit) {
      binding.setContent {
        BannerAdvertisementView(
            bannerAdvertImageUrl = bannerAdvertSection.advertUrl,
            onBannerAdvertClick = { onClick(bannerAdvertSection.adId) })
      }
    }
  }
}
