/*
 * Turns map commands into JavaScript snippets that drive the page's ___fp plan object from Kotlin.
 * Each subtype of the sealed MapBridgeCommand holds one command's arguments, and toScript picks a
 * template per subtype, encodes the arguments to JSON with JsonConfig.json and splices them into
 * the call. Most snippets wait on ___fp.ready and report thrown errors through
 * window.LanneLioJsBridge, tagged with the label from commandName. The companion builds handler
 * scripts that forward plan events to window.lanneLioCustomHandler.
 */
package app.debug

import app.util.JsonConfig
import lordaTra.model.LanneLioBookmark as Bookmark
import lordaTra.model.LanneLioBounds as Bounds
import lordaTra.model.LanneLioElementsVisibility as ElementsVisibility
import lordaTra.model.LanneLioFloor as Floor
import lordaTra.model.NameValuePair
import lordaTra.model.LanneLioPOISelectors as POISelectors
import lordaTra.model.LanneLioRouteWaypoint as RouteWaypoint
import lordaTra.model.LanneLioZoomOptions as ZoomOptions
import kotlinx.serialization.encodeToString
import location.Coordinates

/**
 * Each subtype stands for one script: data classes carry the arguments that toScript encodes, and
 * objects carry none.
 */
internal sealed class MapBridgeCommand {

    /**
     * Each argument goes through encodeToString with an explicit nullable type, so strings become
     * quoted JS literals, lists become arrays, and objects become object literals. Each of these
     * types needs a serializer in JsonConfig.json. Boolean fields are spliced in as the bare words
     * true or false. GetOptimizedRoutes, GetBounds, Search and the three list commands are emitted
     * without wrapQuery, so they run at once rather than after ___fp.ready, and a throw is not
     * reported with a query label.
     */
    fun toScript(): String {

        // Runs the query once the plan is ready and reports a thrown error through the JS bridge
        fun wrapQuery(query: String): String = """
        ___fp.ready.then(() => {
            try {
                $query
            } catch (error) {
                if (window.LanneLioJsBridge && window.LanneLioJsBridge.postMessage) {
                    window.LanneLioJsBridge.postMessage(JSON.stringify({
                        queryId: "windowOnError:${commandName()}",
                        error: JSON.stringify({
                            name: 'query:${commandName()}',
                            column: error?.column ?? -1,
                            line: error?.line ?? -1,
                            stack: error?.stack,
                            errorName: error?.name,
                            errorMessage: error?.message
                        })
                    }));
                }
            }
        })
        """.trimIndent()

        // The when has no else and is used as an expression over a sealed class, so it must stay
        // exhaustive: a new subtype needs a branch here and in commandName before the code
        // compiles.
        return when (this) {
            is SelectRouteFrom -> wrapQuery(
                "___fp.selectRoute(${JsonConfig.json.encodeToString<RouteWaypoint?>(from)}, ${JsonConfig.json.encodeToString<RouteWaypoint?>(to)})"
            )

            is SelectCategory -> wrapQuery("___fp.selectCategory(${JsonConfig.json.encodeToString<String?>(name)})")

            is SetElementsVisibility -> wrapQuery("___fp.setVisibility(${JsonConfig.json.encodeToString<ElementsVisibility?>(visibility)})")

            is ActivateFloor -> wrapQuery("___fp.activateFloor(${JsonConfig.json.encodeToString<Floor?>(floor)})")

            is ApplyParameters -> wrapQuery("___fp.applyParameters(${JsonConfig.json.encodeToString<String?>(parameters.joinToString("&") { it.toString() })})")
            is ChangeLanguage -> wrapQuery("___fp.changeLanguage(${JsonConfig.json.encodeToString<String?>(language)})")
            is SelectBooth -> wrapQuery("___fp.selectBooth(${JsonConfig.json.encodeToString<String?>(nameOrExternalId)})")
            is SelectExhibitor -> wrapQuery("___fp.selectExhibitor(${JsonConfig.json.encodeToString<String?>(nameOrExternalId)})")
            is ZoomTo -> wrapQuery("___fp.zoomTo(${JsonConfig.json.encodeToString<POISelectors?>(center)}, ${JsonConfig.json.encodeToString<ZoomOptions?>(options ?: ZoomOptions(0))})")
            is FitBounds -> if (bounds == null) {
                // With no bounds the call takes no arguments at all, and any options value is
                // dropped.
                wrapQuery("___fp.fitBounds()")
            } else {
                // A null options value becomes ZoomOptions(0), the same default ZoomTo uses.
                wrapQuery(
                    "___fp.fitBounds(${JsonConfig.json.encodeToString<Bounds?>(bounds)}, ${
                        JsonConfig.json.encodeToString<ZoomOptions?>(options ?: ZoomOptions(0))
                    })"
                )
            }

            is Reset -> wrapQuery("___fp.reset()")
            is SelectRoute -> wrapQuery(
                when {
                    // An empty list opens the search view instead of calling selectRoute.
                    waypoints.isEmpty() -> "___fp.showSearch()"
                    // A single waypoint is passed as one object, not as a one-element array: [A]
                    // gives selectRoute({A}), while [A, B] gives selectRoute([{A}, {B}]).
                    waypoints.size == 1 -> {
                        // It is encoded on its own as a nullable RouteWaypoint, so the JSON is a
                        // plain object literal.
                        val waypoint = JsonConfig.json.encodeToString<RouteWaypoint?>(waypoints.first())
                        "___fp.selectRoute($waypoint)"
                    }

                    else -> {
                        // This local shadows the waypoints property and holds the JSON array text
                        // of the whole list.
                        val waypoints = JsonConfig.json.encodeToString<List<RouteWaypoint>?>(waypoints)
                        "___fp.selectRoute($waypoints)"
                    }
                }
            )

            is SelectCurrentPosition -> wrapQuery("___fp.selectCurrentPosition(${JsonConfig.json.encodeToString<Coordinates?>(position)}, $focus)")
            is DeselectRoute -> wrapQuery("___fp.deselectRoute()")
            is HighlightBravano -> wrapQuery("___fp.highlightBravano(${JsonConfig.json.encodeToString<List<String>?>(externalIds)})")
            is SetBookmarks -> wrapQuery("___fp.setBookmarks(${JsonConfig.json.encodeToString<List<Bookmark>?>(bookmarks)})")
            is SetGpsTrackingEnabled -> wrapQuery("___fp.setGpsTrackingEnabled($isEnabled)")
            is GetOptimizedRoutes -> """___fp.getOptimizedRoutes(${JsonConfig.json.encodeToString<List<RouteWaypoint>?>(routes)});"""
            is HighlightEntities -> wrapQuery("___fp.highlightEntities(${JsonConfig.json.encodeToString<List<String>?>(entityIds)})")
            is HighlightBooths -> wrapQuery("___fp.highlightBooths(${JsonConfig.json.encodeToString<List<String>?>(boothIds)})")
            is GetBounds -> """___fp.getBounds(${JsonConfig.json.encodeToString<POISelectors?>(viewport)});"""
            // The search result is posted back asynchronously through the JS bridge
            is Search -> """
                (function() {
                    ___fp.search(${JsonConfig.json.encodeToString<String?>(text)})
                        .then(function(result) {
                            const mapped = result.map(e => ({ score: e.score, item: e.item }));
                            const json = JSON.stringify(mapped);
                            window.LanneLioJsBridge.postMessage(JSON.stringify({
                                queryId: "__QUERY_ID__",
                                payload: json
                            }));
                        })
                        .catch(function(error) {
                            window.LanneLioJsBridge.postMessage(JSON.stringify({
                                queryId: "__QUERY_ID__",
                                error: error.toString()
                            }));
                        });
                })()
                """.trimIndent()

            is CategoriesList -> "___fp.categoriesList();"
            is BravanoList -> "___fp.bravanoList();"
            is BoothsList -> "___fp.boothsList();"
            is EvaluateCustomQuery -> wrapQuery(query)
            is ClearSelection -> wrapQuery("___fp.clearSelection()")
            is RegisterCustomCallback -> wrapQuery(buildHandler(callbackName))
            is PlanReadiness -> wrapQuery(
                """
                    (function(){
                        if (window[${JsonConfig.json.encodeToString<String?>(name)}] && typeof window[${JsonConfig.json.encodeToString<String?>(name)}].postMessage === 'function') {
                            window[${JsonConfig.json.encodeToString<String?>(name)}].postMessage(${JsonConfig.json.encodeToString<String?>(name)});
                        }
                    })();
                    """.trimIndent()
            )
        }
    }

    /**
     * Gives the label used only in wrapQuery's error report, as queryId "windowOnError:<label>"
     * and name "query:<label>". Some labels differ from the ___fp method called: SelectRouteFrom
     * is reported as selectRouteFrom but calls selectRoute, and SetElementsVisibility calls
     * setVisibility.
     */
    private fun commandName(): String = when (this) {
        is SelectRouteFrom -> "selectRouteFrom"
        is SelectCategory -> "selectCategory"
        is SetElementsVisibility -> "setElementsVisibility"
        is ActivateFloor -> "activateFloor"
        is ApplyParameters -> "applyParameters"
        is ChangeLanguage -> "changeLanguage"
        is SelectBooth -> "selectBooth"
        is SelectExhibitor -> "selectExhibitor"
        is ZoomTo -> "zoomTo"
        is FitBounds -> "fitBounds"
        is Reset -> "reset"
        is SelectRoute -> "selectRoute"
        is SelectCurrentPosition -> "selectCurrentPosition"
        is DeselectRoute -> "deselectRoute"
        is HighlightBravano -> "highlightBravano"
        is SetBookmarks -> "setBookmarks"
        is SetGpsTrackingEnabled -> "setGpsTrackingEnabled"
        is GetOptimizedRoutes -> "getOptimizedRoutes"
        is HighlightEntities -> "highlightEntities"
        is HighlightBooths -> "highlightBooths"
        is GetBounds -> "getBounds"
        is Search -> "search"
        is CategoriesList -> "categoriesList"
        is BravanoList -> "bravanoList"
        is BoothsList -> "boothsList"
        is EvaluateCustomQuery -> "evaluateCustomQuery"
        is PlanReadiness -> "planReadiness"
        is ClearSelection -> "clearSelection"
        is RegisterCustomCallback -> "registerCustomCallback"
    }

    /**
     * The ids are sent as a JSON array of strings.
     */
    data class HighlightBravano(val externalIds: List<String>) : MapBridgeCommand()
    /**
     * The bookmarks are serialized as a JSON array of Bookmark objects.
     */
    data class SetBookmarks(val bookmarks: List<Bookmark>) : MapBridgeCommand()
    /**
     * This and the two list commands below are emitted as bare ___fp calls ending in a semicolon,
     * with no wait on ready.
     */
    object CategoriesList : MapBridgeCommand()
    object BravanoList : MapBridgeCommand()
    object BoothsList : MapBridgeCommand()

    /**
     * The language is passed as a quoted JSON string.
     */
    data class ChangeLanguage(val language: String) : MapBridgeCommand()

    /**
     * The two endpoints go to selectRoute as two separate arguments, whereas SelectRoute passes
     * one array once it has two or more waypoints.
     */
    data class SelectRouteFrom(val from: RouteWaypoint, val to: RouteWaypoint) : MapBridgeCommand()

    /**
     * A null name encodes to the JSON literal null, giving selectCategory(null).
     */
    data class SelectCategory(val name: String?) : MapBridgeCommand()

    /**
     * The whole visibility object is serialized and passed to setVisibility.
     */
    data class SetElementsVisibility(val visibility: ElementsVisibility) : MapBridgeCommand()

    /**
     * The floor object is serialized and passed as the only argument.
     */
    data class ActivateFloor(val floor: Floor) : MapBridgeCommand()

    /**
     * The pairs are joined with "&" using each pair's toString(). The result is JSON-encoded
     * as a string literal. An empty list gives "".
     */
    data class ApplyParameters(val parameters: List<NameValuePair>) : MapBridgeCommand()

    /**
     * The text is JSON-encoded. Each result is cut down to its score and item before it is
     * stringified, and both success and failure are posted under the same literal queryId
     * "__QUERY_ID__".
     */
    data class Search(val text: String) : MapBridgeCommand()

    /**
     * The same single string field is used by SelectBooth and SelectExhibitor, and each goes as a
     * quoted literal to its own ___fp method.
     */
    data class SelectBooth(val nameOrExternalId: String) : MapBridgeCommand()
    data class SelectExhibitor(val nameOrExternalId: String) : MapBridgeCommand()
    /**
     * The center selectors and the options, or ZoomOptions(0) when options is null, go as two
     * arguments to zoomTo.
     */
    data class ZoomTo(val center: POISelectors, val options: ZoomOptions?) : MapBridgeCommand()

    /**
     * A null bounds value switches to the no-argument fitBounds call, and options then has no
     * effect.
     */
    data class FitBounds(val bounds: Bounds?, val options: ZoomOptions?) : MapBridgeCommand()

    /**
     * Calls ___fp.reset() with no arguments, after ready.
     */
    object Reset : MapBridgeCommand()

    /** Drops the plan's current booth, exhibitor or route selection. */
    object ClearSelection : MapBridgeCommand()

    /** Installs the ___fp callback of that name so its events reach the custom handler. */
    data class RegisterCustomCallback(val callbackName: String) : MapBridgeCommand()
    /**
     * The size of the list picks the form: zero calls showSearch, one passes an object, and more
     * pass an array.
     */
    data class SelectRoute(val waypoints: List<RouteWaypoint>) : MapBridgeCommand()
    /**
     * The name is used as a window property key. Once ready resolves, and only if that property
     * has a postMessage function, the name itself is posted to it as the message.
     */
    data class PlanReadiness(val name: String) : MapBridgeCommand()

    /**
     * focus is spliced in as a bare true or false literal after the encoded coordinates.
     */
    data class SelectCurrentPosition(val position: Coordinates, val focus: Boolean) : MapBridgeCommand()
    object DeselectRoute : MapBridgeCommand()
    /**
     * The route list is sent as a JSON array in a bare statement that does not wait on ready.
     */
    data class GetOptimizedRoutes(val routes: List<RouteWaypoint>) : MapBridgeCommand()

    /**
     * The flag becomes a bare true or false literal in the call.
     */
    data class SetGpsTrackingEnabled(val isEnabled: Boolean) : MapBridgeCommand()

    /**
     * The ids are sent as a JSON array of strings, like HighlightBooths.
     */
    data class HighlightEntities(val entityIds: List<String>) : MapBridgeCommand()
    /**
     * The selectors are encoded into a bare getBounds call that runs without waiting on ready.
     */
    data class GetBounds(val viewport: POISelectors) : MapBridgeCommand()
    data class HighlightBooths(val boothIds: List<String>) : MapBridgeCommand()
    /**
     * The query text is placed verbatim inside wrapQuery's try block, so it must be valid
     * JavaScript statements. Errors it throws are reported with the label "evaluateCustomQuery".
     */
    data class EvaluateCustomQuery(val query: String) : MapBridgeCommand()

    /**
     * Both helpers only build strings. buildHandler inserts its name verbatim as a property name
     * and inside quoted literals, so it expects a valid JavaScript identifier. For example,
     * callbackName("click") returns "onClick", which buildHandler then installs as ___fp.onClick.
     */
    companion object {
        /** The ___fp property a custom callback is installed under: the event name with an "on" prefix. */
        fun callbackName(eventName: String): String =
            if (eventName.startsWith("on")) eventName else "on" + eventName.replaceFirstChar { it.uppercase() }

        // Installs a plan callback that forwards its event to the custom handler
        fun buildHandler(callbackName: String): String = """
            ___fp.$callbackName = e => {
                if(typeof e?.preventDefault === 'function') e.preventDefault();
                let message;
                try {
                    message = JSON.parse(JSON.stringify(e));
                } catch(error) {
                    message = e;
                    if (window.LanneLioJsBridge && window.LanneLioJsBridge.postMessage) {
                        window.LanneLioJsBridge.postMessage(JSON.stringify({
                            queryId: "windowOnError:handler:$callbackName",
                            error: JSON.stringify({
                                name: 'handler:$callbackName',
                                column: error?.column ?? -1,
                                line: error?.line ?? -1,
                                stack: error?.stack,
                                errorName: error?.name,
                                errorMessage: error?.message,
                            })
                        }));
                    }
                };
                window.lanneLioCustomHandler.postMessage('$callbackName', typeof message === 'string' ? message : JSON.stringify(message));
            };
        """.trimIndent()
    }
}
