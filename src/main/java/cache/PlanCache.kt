package cache

import com.lannelio.fplan.network.persistence.OfflinePlanRepository

/**
 * The floor plan SDK's cache of downloaded plans, kept in the offline repository's folder.
 */
class PlanCache(private val repository: OfflinePlanRepository) : CacheClearable
