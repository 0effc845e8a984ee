/*
 * Answers search and lookups from the lists the storage holds, reading them at each call so data
 * stored later is seen at once. Plan booths and exhibitors are turned either into list entries or
 * into route targets. An exhibitor's booths are found by looking up each of its booth ids among
 * the stored booths. Every lookup returns null when nothing matches.
 */
package app.lannelio.data

import com.dravono.apps.maps.lannelio.routing.RouteTarget2
import lannelio.LanneLioSearchResults
import lordaTra.model.LanneLioBooth as PlanBooth
import lordaTra.model.LanneLioExhibitor as PlanExhibitor

/**
 * Search and lookups over the plan data held in [storage]. Names match when they contain the
 * query, ignoring case; results keep the plan's order.
 */
class LanneLioRepository(private val storage: LanneLioStorage) {

    fun getCategories(): List<LanneLioCategory> =
        storage.categories.map { LanneLioCategory(categoryId = it.id, categoryName = it.name) }

    /**
     * Each list is filtered on its own. Categories are converted through getCategories before they
     * are filtered by name.
     */
    fun searchAll(query: String): LanneLioSearchResults =
        LanneLioSearchResults(
            booths = storage.booths.filter { it.name.matches(query) }.map { LanneLioBooth(it.id, it.name) },
            bravano = storage.bravano.filter { it.name.matches(query) }.map { LanneLioExhibitor(it.id, it.name) },
            categories = getCategories().filter { it.categoryName.matches(query) },
        )

    /**
     * An exhibitor that matches gives one target per booth it stands at. An exhibitor with booths
     * 4 and 9 yields two entries, and one whose ids match no stored booth yields none.
     */
    fun search(query: String): SearchResponse =
        SearchResponse(
            booths = storage.booths.filter { it.name.matches(query) }.map { it.toTarget() },
            bravano = storage.bravano.filter { it.name.matches(query) }.flatMap { exhibitor ->
                exhibitor.boothsOf().map { booth -> exhibitor.toTarget(booth) }
            },
        )

    fun findExhibitorById(exhibitorId: Int): LanneLioExhibitor? =
        storage.bravano.firstOrNull { it.id == exhibitorId }?.let { LanneLioExhibitor(it.id, it.name) }

    fun findCategoryById(categoryId: Int): LanneLioCategory? =
        getCategories().firstOrNull { it.categoryId == categoryId }

    fun findBoothById(boothId: Int): RouteTarget2.NamedTarget.Booth? =
        storage.booths.firstOrNull { it.id == boothId }?.toTarget()

    /**
     * External ids are compared exactly, unlike the case-insensitive name search, and the first
     * booth carrying that id is returned.
     */
    fun findBoothByExternalId(externalId: String): RouteTarget2.NamedTarget.Booth? =
        storage.booths.firstOrNull { it.externalId == externalId }?.toTarget()

    /** The booth [boothExternalId] of the exhibitor [exhibitorExternalId], when the exhibitor stands there. */
    fun findExhibitorBooth(exhibitorExternalId: String, boothExternalId: String): RouteTarget2.NamedTarget.ExhibitorWithBooth? {
        val exhibitor = storage.bravano.firstOrNull { it.externalId == exhibitorExternalId } ?: return null
        // The booth must be one of this exhibitor's own booths, so a stored booth that belongs to
        // another exhibitor still gives null.
        val booth = exhibitor.boothsOf().firstOrNull { it.externalId == boothExternalId } ?: return null
        return exhibitor.toTarget(booth)
    }

    fun findExhibitorBoothById(exhibitorId: Int, boothId: Int): RouteTarget2.NamedTarget.ExhibitorWithBooth? {
        val exhibitor = storage.bravano.firstOrNull { it.id == exhibitorId } ?: return null
        val booth = exhibitor.boothsOf().firstOrNull { it.id == boothId } ?: return null
        return exhibitor.toTarget(booth)
    }

    private fun String.matches(query: String) = contains(query, ignoreCase = true)

    /**
     * Ids with no stored booth are dropped, and the result keeps the order of the exhibitor's ids.
     */
    private fun PlanExhibitor.boothsOf(): List<PlanBooth> =
        booths.mapNotNull { boothId -> storage.booths.firstOrNull { it.id == boothId } }

    private fun PlanBooth.toTarget() = RouteTarget2.NamedTarget.Booth(boothId = id, boothName = name)

    private fun PlanExhibitor.toTarget(booth: PlanBooth) =
        RouteTarget2.NamedTarget.ExhibitorWithBooth(
            exhibitorId = id,
            exhibitorName = name,
            boothId = booth.id,
            boothName = booth.name,
        )
}
