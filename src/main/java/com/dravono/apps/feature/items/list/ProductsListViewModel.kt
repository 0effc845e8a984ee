/*
 * Runs a paged, filterable product list screen whose pages come from the repository through
 * nextPageObservable. Each page also stores paging info, subcategories, filter sections, banner
 * ads and the total count as fields that later steps read. mergeItems and buildItems build the
 * visible list in a fixed order: category row, recommended carousel, header, then products without
 * duplicates. Recommended products for event contexts load separately and are put into an already
 * shown list by insertCategorySection. Bookmark changes from the shared communicator stream and
 * from toggle calls both rewrite matching rows in the current state, and navigation leaves as
 * one-shot events on navigationEvents.
 */
package com.dravono.apps.feature.items.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import auth.LoginRequiredException
import tracking.EventTracker as Tracker
import ads.banner.BannerAdvertManager
import ads.banner.BannerAdvertTracker
import app.intents.ContentTab as BookmarksTab
import app.product.ProductCategory as Category
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.PageResponse
import app.product.recommendation.BookmarkResult as ProductBookmarkState
import product.ProductViewParams as ProductsQuery
import com.dravono.apps.core.data.repository.ContentRepository
import com.dravono.apps.core.data.toModel
import product.Product
import product.SelectionType
import com.dravono.apps.core.ui.adapter.vh.product.BookmarkProductUseCase
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.list.ListItemsFactory
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import app.model.toEventIdOrNull as eventIdOrNull
import app.model.trackView
import filters.EventFilter as FilterSection
import filter.ContentFilter as SelectedFilter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import livedata.SingleLiveEvent
import app.eventfilter.SearchStateHolder as FilterCommunicatorAbstract
import com.dravono.apps.feature.items.list.EmptyRow as LoadMoreItem
import pagedlist.FilterablePagedListViewModel
import timber.log.Timber

/**
 * The filter type of the paged base is a list of SelectedFilter, so filterDefaults,
 * onFiltersApplied and buildRequest all work on that list.
 */
internal class ProductsListViewModel(
  baseDependencies: BaseDependencies,
  val initData: ProductsListInitData,
  private val injectedFilterCommunicator: FilterCommunicatorAbstract,
  private val stringResourceProvider: ResourceProvider,
  private val emptyOrErrorStateResolver: ListItemsFactory,
  private val bookmarkProductUseCase: BookmarkProductUseCase,
  private val tracker: Tracker,
  private val productRepository: ContentRepository,
  private val productBookmarkCommunicator: ProductBookmarkCommunicator,
  private val productListViewDataConverter: ProductListMapper,
  private val productListAnalyticsUseCase: ProductsViewTracker,
  private val productModifier: ProductBookmarkUpdater,
  private val bannerGenerator: BannerAdvertManager,
  private val bannerAdsAnalyticsUseCase: BannerAdvertTracker,
  private val eventViewAnalyticsUseCase: EventViewAnalyticsUseCase
) : FilterablePagedListViewModel<ProductListViewState, ProductListRow, List<SelectedFilter>>(baseDependencies) {

  /**
   * May be null; the same value scopes both the recommendation request and every products page
   * request.
   */
  private val listId: String? = initData.categoryId
  private val viewId: String = initData.viewId
  private val contentContext: ContentContext = initData.contentContext

  /**
   * Overwritten by every page and pushed to the filter communicator when a page stream completes.
   */
  private var filterSections: List<FilterSection>? = null

  private val navigationEventSubject = SingleLiveEvent<ProductListEvent>()
  val navigationEvents: LiveData<ProductListEvent> = navigationEventSubject

  /**
   * Stays null until the recommendation flow emits; buildItems reads whatever value is current
   * when the list is rebuilt.
   */
  private var recommendedSection: HorizontalProductList? = null
  /**
   * Taken from the latest page; buildItems shows recommendations only when it is at least 3.
   */
  private var totalCount: Int = 0
  private var categoryItems: List<Category>? = null
  private var hasMore: Boolean = false

  /**
   * Each filter value id is tracked once for the life of this view model, even if the filter is
   * removed and applied again.
   */
  private val trackedFilterIds = mutableListOf<String>()

  /**
   * The event id and filter communicator are set before the first state is built, and the initial
   * state carries whatever banner is current at that moment.
   */
  override fun onCreate() {
    super.onCreate()
    setEventId(contentContext.eventIdOrNull())
    setFilterCommunicator(injectedFilterCommunicator)

    updateState(createViewState())
    trackEventView()

    // The stream is subscribed on io and observed on main, so onProductBookmarked updates state on
    // the main thread.
    val bookmarkObservable = productBookmarkCommunicator.stateStream
      .subscribeOn(schedulerProvider().io())
      .observeOn(schedulerProvider().main())
    addDisposable(bookmarkObservable.subscribeBy(onNext = ::onProductBookmarked))

    handleContentContext(contentContext)
    registerContextListener()
  }

  /**
   * Only event contexts fetch recommendations; a community context leaves recommendedSection null.
   */
  private fun handleContentContext(contentContext: ContentContext) {
    when (contentContext) {
      is ContentContext.Event -> fetchRecommendedProducts(contentContext.eventId)
      is ContentContext.Community -> {}
    }
  }

  private fun fetchRecommendedProducts(eventId: String) {
    viewModelScope.launch {
      productRepository
        .getRecommendedProducts(this@ProductsListViewModel.viewId, listId, eventId)
        .catch { }
        .collectLatest { recommended ->
          recommendedSection = productListViewDataConverter.buildRecommendations(recommended.recommendedProducts, eventId)
          insertCategorySection()
        }
    }
  }

  // Rebuilds the list once recommended products arrive after the products were already shown.
  private fun insertCategorySection() {
    val currentItems = getState().items
    // An empty list means the first page has not been merged yet; mergeItems will pick up
    // recommendedSection at that point.
    if (currentItems.isEmpty()) return

    // Runs only when products are shown and no carousel is present. For example, [CategoryList,
    // Header, 5 ProductItem] becomes [CategoryList, carousel, Header, 5 ProductItem] when not
    // filtering and totalCount is at least 3. Loading and empty rows are dropped because only
    // ProductItem and CategoryList rows are kept.
    if (currentItems.any { it is ProductItem } && currentItems.none { it is HorizontalProductList }) {
      val categorySection = currentItems.filterIsInstance<CategoryList>().firstOrNull()
      updateState(getState().copy(
        items = buildItems(
          categorySection,
          currentItems.filterIsInstance<ProductItem>()
        )
      ))
    }
  }

  private fun buildItems(
    categoryList: CategoryList?,
    productItems: List<ProductItem>
  ): List<ProductListRow> {
    // Recommended products are hidden while searching or filtering and for short lists.
    val recommendedProducts: HorizontalProductList? =
      if (!isFiltering() && totalCount >= 3) recommendedSection
      else null

    // The header is added only when a category row or a carousel sits above the products.
    val listHeader: Header? =
      Header(stringResourceProvider.getString(ResourceIds.productsHeader))
        .takeIf { categoryList != null || recommendedProducts != null }

    // filterNotNull removes the absent sections, so a plain list holds only product rows.
    return listOf(categoryList, recommendedProducts, listHeader).plus(productItems).filterNotNull()
  }

  private fun hasSelectedFilters(): Boolean {
    val filters = getSelectedFilters()
    return filters != null && filters.isNotEmpty()
  }

  /**
   * A non-null query counts as filtering, as does at least one selected filter.
   */
  private fun isFiltering(): Boolean =
    getSearchQuery() != null || hasSelectedFilters()

  override fun nextPageObservable(): Observable<PageResponse<ProductListRow>> {
    val pages = productRepository.getProducts(viewId, getCursor(), buildRequest())
    return pages
      .map { page ->
        val viewData = productListViewDataConverter.toListContent(page)
        // These fields are assigned as a side effect of mapping, so the values from the last
        // loaded page win.
        hasMore = viewData.products.pageInfo.hasNextPage
        categoryItems = viewData.subcategories
        bannerGenerator.setBannerAdverts(viewData.advertisementsData)
        filterSections = viewData.filters
        totalCount = viewData.products.pageInfo.totalCount
        viewData.products.toModel()
      }
      .onCompletion {
        val sections = filterSections
        if (sections != null) {
          getFilterCommunicator().availableSections().accept(sections)
        }
      }
      .asObservable()
  }

  private fun buildRequest(): ProductsQuery =
    ProductsQuery(
      getSearchQuery(),
      listId,
      getSelectedFilters() ?: emptyList(),
      initData.contentContext.eventIdOrNull()
    )

  override fun createViewState(): ProductListViewState = ProductListViewState(
    ad = bannerGenerator.getCurrentBanner()
  )

  /**
   * Only an empty first page loads a banner, and the state changes only when a banner is then
   * available.
   */
  override fun onFetchEmpty(firstPage: Boolean, fromPullToRefresh: Boolean) {
    if (firstPage) {
      bannerGenerator.loadBanner(viewId, fromPullToRefresh)
      val ad = bannerGenerator.getCurrentBanner()
      if (ad != null) {
        updateState(getState().copy(ad = ad))
      }
    }
  }

  /**
   * The footer is not added while the list is a full-screen LoadingItem. A LoadMoreItem added here
   * disappears at the next merge, because mergeItems keeps only ProductItem rows.
   */
  override fun onLoadStarting() {
    val isLoading = getState().items.firstOrNull() is LoadingItem
    if (isLoading) return

    val items = getState().items + LoadMoreItem
    updateState(getState().copy(items = items))
  }

  override fun onRefreshStarting() {
    super.onRefreshStarting()
    // The whole list is replaced by a single LoadingItem, so any earlier error message and rows
    // are dropped.
    updateState(
      ProductListViewState(
        items = listOf(LoadingItem),
        isRefreshing = isResetPending(),
        ad = bannerGenerator.getCurrentBanner()
      )
    )
  }

  /**
   * A new state object is built instead of a copy, so isRefreshing and errorMessage fall back to
   * their defaults.
   */
  override fun onItemsLoaded(items: List<ProductListRow>) {
    updateState(
      ProductListViewState(
        items = emptyOrErrorStateResolver.withEmptyOrErrorItem(items, null, ::EmptyOrErrorItem),
        ad = bannerGenerator.getCurrentBanner()
      )
    )
  }

  override fun filterDefaults(filters: List<SelectedFilter>): List<SelectedFilter> = filters

  override fun mergeItems(
    current: List<ProductListRow>,
    new: List<ProductListRow>
  ): List<ProductListRow> {
    // An empty subcategory list gives no category row.
    val categoryList = categoryItems?.nullIfEmpty()?.let { CategoryList(it) }
    val categorySection = if (!isFiltering()) categoryList else null
    // distinctBy keeps the first occurrence. If product A is in current and comes again in the new
    // page, the copy already in current stays.
    val products = (current.asSequence() + new)
      .filterIsInstance<ProductItem>()
      .distinctBy { it.id }
      .toList()
    return buildItems(categorySection, products)
  }

  override fun onPageError(throwable: Throwable) {
    val error = errorMessageProvider().getErrorMessage(throwable)
    val prevItems = getState().items
    updateState(
      getState().copy(
        items = emptyOrErrorStateResolver.withEmptyOrErrorItem(prevItems.filter { it !is EmptyOrErrorItem }, error, ::EmptyOrErrorItem),
        isRefreshing = false,
        errorMessage = ErrorMessage(message = error)
      )
    )
  }

  fun hasMore(): Boolean = hasMore

  override fun onFiltersApplied(eventId: String?, filters: List<SelectedFilter>) {
    // Only value ids not seen before are recorded and sent to analytics.
    filters.forEach { filter ->
      filter.valueIds.forEach { filterId ->
        if (!trackedFilterIds.contains(filterId)) {
          trackedFilterIds.add(filterId)
          trackFilterView(this.viewId, filterId)
        }
      }
    }
  }

  override fun onQueryChanged(eventId: String?, query: String) {
    productListAnalyticsUseCase.trackQuery(contentContext, this.viewId, query)
  }

  private fun showLoginRequired() {
    // The state is passed unchanged; the base class receives the LoginRequiredException to handle.
    updateState(getState(), LoginRequiredException())
  }

  fun openBookmarkedProducts() {
    // Navigation happens only when isStateAllowed passes; otherwise the login-required path runs.
    if (isStateAllowed()) {
      navigationEventSubject.setValue(
        ProductListEvent.OpenMyBookmarksScreen(contentContext, BookmarksTab.BOOKMARKED_PRODUCTS)
      )
      return
    }
    showLoginRequired()
  }

  fun toggleProductBookmark(product: Product) {
    // Each call starts its own coroutine. A failure goes to onBookmarkError, and each emitted
    // product rewrites the rows.
    viewModelScope.launch {
      bookmarkProductUseCase.toggleProductBookmarkFlow(product)
        .catch { error -> onBookmarkError(error) }
        .collect { updatedProduct -> updateProduct(updatedProduct) }
    }
  }

  fun onAdClicked(adId: String) {
    // When no banner content can be built, neither tracking nor navigation happens.
    val banner = bannerGenerator.createBannerContent(contentContext)
    if (banner != null) {
      bannerAdsAnalyticsUseCase.trackAdOpened(contentContext, adId)
      navigationEventSubject.setValue(
        ProductListEvent.AdOpenEvent(banner)
      )
    }
  }

  fun dismissBannerAd(adId: String) {
    // The shown event is tracked only when markAdShown returns true.
    if (bannerGenerator.markAdShown(adId)) {
      bannerAdsAnalyticsUseCase.trackAdShown(contentContext, adId)
    }
  }

  fun trackRecommendedClick(product: Product, type: SelectionType, allProducts: List<Product>) {
    // Clicks with any other selection type are ignored.
    if (type == SelectionType.RECOMMENDED) {
      val currentEventId = requireEventId()
      val clickedProductId = product.id
      tracker.trackRecommendedProductShow(currentEventId, clickedProductId, allProducts.map { it.id })
    }
  }

  private fun onBookmarkError(throwable: Throwable) {
    Timber.e(throwable, "Error bookmarking program")
    val message = errorMessageProvider().getErrorMessage(throwable)
    updateState(
      getState().copy(
        errorMessage = ErrorMessage(message = message)
      ),
      throwable
    )
  }

  private fun onProductBookmarked(bookmarkState: ProductBookmarkState) {
    // The when covers every row type with no else branch, so a new row type needs a case here and
    // in updateProduct.
    val updatedItems = getState().items.map { item ->
      when (item) {
        is ProductItem -> ProductItem(
          productModifier.updateProductBookmark(item.product, bookmarkState)
        )
        is HorizontalProductList -> productModifier.updateBookmarks(item, bookmarkState)
        is CategoryList -> item
        is Header -> item
        is LoadingItem -> item
        is LoadMoreItem -> item
        is EmptyOrErrorItem -> item
      }
    }
    // A bookmark update also clears any error message that is showing.
    updateState(getState().copy(items = updatedItems, errorMessage = null))
  }

  private fun trackEventView() {
    eventViewAnalyticsUseCase.trackView(viewId, contentContext)
  }

  private fun trackFilterView(viewId: String, filterValueId: String) {
    productListAnalyticsUseCase.trackFilter(contentContext, viewId, filterValueId)
  }

  private fun updateProduct(product: Product) {
    val updatedItems = getState().items.map { item ->
      when (item) {
        is ProductItem -> if (item.id == product.id) ProductItem(product = product) else item
        is HorizontalProductList -> item.replaceProduct(product)
        is CategoryList -> item
        is Header -> item
        is LoadingItem -> item
        is LoadMoreItem -> item
        is EmptyOrErrorItem -> item
      }
    }
    updateState(getState().copy(items = updatedItems, errorMessage = null))
  }

  interface ViewModelFactory {
    fun create(params: ProductsListInitData): ProductsListViewModel
  }

  private companion object
}
