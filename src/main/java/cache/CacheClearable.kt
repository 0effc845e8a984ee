package cache

/**
 * Implemented by components that hold caches which can be cleared.
 */
interface CacheClearable {
  /**
   * Clears the cached data; does nothing by default.
   */
  fun clearCache() {
    /* no-op */
  }
}
