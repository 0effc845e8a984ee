package com.quadarix.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the URLs for the QuadaRix sync and API endpoints.
 */
abstract class SyncUrls {

    /**
     * Build URL for the sync/dataset endpoint.
     *
     * @param solutionId The solution id.
     * @param venueIds   Optional collection of venue ids; emitted as repeated
     *                   {@code venueIds} query parameters when specified. Pass
     *                   {@code null} to omit.
     * @param lr         Language tag sent as the {@code lr} query parameter, or
     *                   {@code null} to omit.
     * @return the fully-qualified, template-expanded dataset URL.
     */
    static String buildDatasetUrl(String solutionId, Collection<String> venueIds, String lr) {

        // The URL is built in a StringBuilder because the number of venueIds parameters depends on
        // the collection. Brace placeholders are filled by the template at the end.
        StringBuilder url = new StringBuilder ( "https://api.quadarix.com/sync/dataset?solutionId={solutionId}" );
        HashMap<String, String> replacers = new HashMap<> ( 2 );
        replacers.put ( "solutionId", solutionId );
        // Here the lang parameter is added only when lr is non-null. The other language-aware
        // builders always put lr={lang} in the template.
        if ( lr != null )
        {
            url.append ( "&lr={lang}" );
            replacers.put ( "lang", lr );
        }

        // In case we specify a venueId limit, append 'venueIds={id}' parameters
        // for as many ids that are provided in the collection.
        if ( venueIds != null )
        {
            // If the venueIds collection is empty, we just append a parameter
            // with an empty value.
            if ( venueIds.isEmpty () )
            {
                url.append ( "&venueIds=" );

                // Otherwise, we append parameter for each venue id.
            }
            else
            {
                for ( String venueId : venueIds )
                {
                    // Venue ids are appended as literal text, so they skip the replacers map.
                    // Example: ids ["a", "b"] produce ...&venueIds=a&venueIds=b&v=7.
                    url.append ( "&venueIds=" );
                    url.append ( venueId );
                }
            }
        }

        // Every sync builder in this class ends its query with &v=7.
        String urlTemplate = url.append ( "&v=7" ).toString ();
        // Keys in replacers must match the brace names in the template. The key is "lang" for
        // {lang}, not "lr".
        return new MPUriTemplate ( urlTemplate ).generate ( replacers );
    }

    /**
     * Build URL for the sync/derivedgeometry endpoint.
     *
     * @param geometryType  {@code extrusion, wall, floorplan}.
     * @param solutionId The solution id.
     * @param venueId    Optional venue id constraint, or {@code null}.
     * @return the fully-qualified, template-expanded derived-geometry URL.
     */
    static String buildDerivedGeometryUrl(
            String geometryType,
            String solutionId,
            String venueId)
    {
        String urlTemplate = "https://api.quadarix.com/sync/derivedgeometry?solutionId={solutionId}&geometryTypes={geometryType}";

        // The venueId null check appears twice: once to add the placeholder and once to supply its
        // value. Both checks must stay in step.
        if ( venueId != null )
        {
            urlTemplate += "&venueId={venueId}";
        }

        urlTemplate += "&v=7";

        HashMap<String, String> replacers = new HashMap<> ( 1 );
        MPUriTemplate uriTemplate = new MPUriTemplate ( urlTemplate );
        if ( venueId != null )
        {
            replacers.put ( "venueId", venueId );
        }
        replacers.put ( "solutionId", solutionId );
        replacers.put ( "geometryType", geometryType );
        return uriTemplate.generate(replacers);
    }

    /**
     * Build URL for the sync/appuserroles endpoint.
     *
     * @param solutionId The solution id.
     * @param lr         Language tag or {@code null}.
     * @return the fully-qualified, template-expanded app-user-roles URL.
     */
    static String buildAppUserRolesUrl(String solutionId, String lr) {

        HashMap<String, String> replacers = new HashMap<> ( 2 );
        // The template always contains {lang}, so lr is put into the map even when it is null.
        MPUriTemplate uriTemplate = new MPUriTemplate ( "https://api.quadarix.com/sync/appuserroles?solutionId={solutionId}&lr={lang}&v=7" );
        replacers.put ( "solutionId", solutionId );
        replacers.put ( "lang", lr );
        return uriTemplate.generate(replacers);
    }

    /**
     * Build URL for the sync/venues endpoint.
     *
     * @param solutionId The solution id.
     * @param lr         Language tag or {@code null}.
     * @return the fully-qualified, template-expanded venues URL.
     */
    static String buildVenuesUrl(String solutionId, String lr) {

        HashMap<String, String> replacers = new HashMap<> ( 2 );
        MPUriTemplate uriTemplate = new MPUriTemplate ( "https://api.quadarix.com/sync/venues?solutionId={solutionId}&lr={lang}&v=7" );
        replacers.put ( "solutionId", solutionId );
        replacers.put ( "lang", lr );
        return uriTemplate.generate(replacers);
    }

    /**
     * Build URL for the sync/graph endpoint.
     *
     * @param solutionId The solution id.
     * @param lr         Language tag or {@code null}.
     * @param venueId    Optional venue id constraint, or {@code null}.
     * @return the fully-qualified, template-expanded graph URL.
     */
    static String buildGraphUrl(String solutionId, String lr, String venueId)
    {
        // Graph, route layer and buildings URLs share one shape. Solution and language are always
        // present, and venueId only when given.
        String url = "https://api.quadarix.com/sync/graph?solutionId={solutionId}&lr={lang}";

        if ( venueId != null )
        {
            url += "&venueId={venueId}";
        }

        url += "&v=7";

        HashMap<String, String> replacers = new HashMap<> ( 2 );
        MPUriTemplate uriTemplate = new MPUriTemplate ( url );
        if ( venueId != null )
        {
            replacers.put ( "venueId", venueId );
        }
        replacers.put ( "solutionId", solutionId );
        replacers.put ( "lang", lr );
        return uriTemplate.generate(replacers);
    }

    /**
     * Build URL for the sync/routelayer endpoint.
     *
     * @param solutionId The solution id.
     * @param lr         Language tag or {@code null}.
     * @param venueId    Optional venue id constraint, or {@code null}.
     * @return the fully-qualified, template-expanded route-layer URL.
     */
    static String buildRouteLayerUrl(String solutionId, String lr, String venueId)
    {
        String url = "https://api.quadarix.com/sync/routelayer?solutionId={solutionId}&lr={lang}";

        if ( venueId != null )
        {
            url += "&venueId={venueId}";
        }

        url += "&v=7";

        HashMap<String, String> replacers = new HashMap<> ( 2 );
        MPUriTemplate uriTemplate = new MPUriTemplate ( url );
        if ( venueId != null )
        {
            replacers.put ( "venueId", venueId );
        }
        replacers.put ( "solutionId", solutionId );
        replacers.put ( "lang", lr );
        return uriTemplate.generate(replacers);
    }

    /**
     * Build URL for the sync/solutions endpoint.
     *
     * @param solutionId The solution id.
     * @return the fully-qualified, template-expanded solutions URL.
     */
    static String buildSolutionsUrl(String solutionId) {

        HashMap<String, String> replacers = new HashMap<> ( 1 );
        MPUriTemplate uriTemplate = new MPUriTemplate ( "https://api.quadarix.com/sync/solutions?solutionId={solutionId}&v=7" );
        replacers.put ( "solutionId", solutionId );
        return uriTemplate.generate(replacers);
    }

    /**
     * Build URL for the sync/buildings endpoint.
     *
     * @param solutionId The solution id.
     * @param lr         Language tag or {@code null}.
     * @param venueId    Optional venue id constraint, or {@code null}.
     * @return the fully-qualified, template-expanded buildings URL.
     */
    static String buildBuildingsUrl(String solutionId, String lr, String venueId)
    {
        String url = "https://api.quadarix.com/sync/buildings?solutionId={solutionId}&lr={lang}";

        if ( venueId != null )
        {
            url += "&venueId={venueId}";
        }

        url += "&v=7";

        HashMap<String, String> replacers = new HashMap<> ( 2 );
        MPUriTemplate uriTemplate = new MPUriTemplate ( url );
        if ( venueId != null )
        {
            replacers.put ( "venueId", venueId );
        }
        replacers.put ( "solutionId", solutionId );
        replacers.put ( "lang", lr );
        return uriTemplate.generate(replacers);
    }

    /**
     * Build URL for the sync/categories endpoint.
     *
     * @param solutionId The solution id.
     * @param lr         Language tag or {@code null}.
     * @return the fully-qualified, template-expanded categories URL.
     */
    static String buildCategoriesUrl(String solutionId, String lr) {

        HashMap<String, String> replacers = new HashMap<> ( 1 );
        MPUriTemplate uriTemplate = new MPUriTemplate ( "https://api.quadarix.com/sync/categories?solutionId={solutionId}&lr={lang}&v=7" );
        replacers.put ( "solutionId", solutionId );
        replacers.put ( "lang", lr );
        return uriTemplate.generate(replacers);
    }

    /**
     * Build URL for the sync/locations endpoint.
     *
     * @param solutionId  The solution id.
     * @param lr          Language tag or {@code null}.
     * @param appUserRole Optional list of {@link MPUserRole}; emitted as a
     *                    comma-separated {@code appUserRoleIds} parameter when
     *                    non-empty.
     * @param venueId     Optional venue id constraint, or {@code null}.
     * @return the fully-qualified, template-expanded locations URL.
     */
    static String buildLocationsUrl(String solutionId, String lr, List<MPUserRole> appUserRole, String venueId)
    {
        String url = "https://api.quadarix.com/sync/locations?solutionId={solutionId}&lr={lang}";

        // Optionally limit to locations that are assigned the given appUserRoles
        if ( appUserRole != null && !appUserRole.isEmpty() && venueId != null )
        {
            url += "&appUserRoleIds={appUserRoleIds}&venueId={venueId}";
        }
        else if ( appUserRole != null && !appUserRole.isEmpty() )
        {
            url += "&appUserRoleIds={appUserRoleIds}";
        }
        else if ( venueId != null )
        {
            url += "&venueId={venueId}";
        }

        url += "&v=7";

        HashMap<String, String> replacers = new HashMap<> ( 2 );
        MPUriTemplate uriTemplate = new MPUriTemplate ( url );
        // The keys are joined whenever the list is non-null. For an empty list this yields an
        // empty value for a placeholder the template does not contain.
        if ( appUserRole != null )
        {
            StringBuilder userStringBuilder = new StringBuilder ();
            for ( MPUserRole u : appUserRole )
            {
                // The comma is placed only between keys, never before the first one.
                if ( userStringBuilder.length () == 0 )
                {
                    userStringBuilder.append ( u.getKey () );
                }
                else
                {
                    userStringBuilder.append ( "," ).append ( u.getKey () );
                }
            }

            replacers.put ( "appUserRoleIds", userStringBuilder.toString () );
        }
        if ( venueId != null )
        {
            replacers.put ( "venueId", venueId );
        }
        replacers.put ( "solutionId", solutionId );
        replacers.put ( "lang", lr );

        return uriTemplate.generate(replacers);
    }

    /**
     * Build URL for the sync/appconfig endpoint.
     *
     * @param solutionId The solution id.
     * @param lr         Language tag or {@code null}.
     * @return the fully-qualified, template-expanded app-config URL.
     */
    static String buildAppConfigUrl(String solutionId, String lr) {

        HashMap<String, String> replacers = new HashMap<> ( 2 );
        MPUriTemplate uriTemplate = new MPUriTemplate ( "https://api.quadarix.com/sync/appconfig?solutionId={solutionId}&lr={lang}&v=7" );
        replacers.put ( "solutionId", solutionId );
        replacers.put ( "lang", lr );
        return uriTemplate.generate(replacers);
    }

    /**
     * Build URL for the log package endpoint.
     *
     * @param solutionId The solution id.
     * @return the log-package URL, or the empty {@code solutionId} when unset.
     */
    static String buildLogPackageUrl(String solutionId) {

        // An empty solution id yields an empty url
        if ( solutionId.isEmpty() )
        {
            // Returning the argument gives back the empty string itself. A null solutionId fails
            // on isEmpty before reaching this line.
            return solutionId;
        }

        // Unlike the sync builders, this URL puts the solution id in the path and has no template
        // or version parameter.
        return "https://api.quadarix.com/" + solutionId + "/api/logPackage";
    }

    /**
     * Build an enumeration of urls that covers all data available for the
     * given settings.
     *
     * @param solutionId The solution id.
     * @param venueIds   Optional collection of venue ids to constrain to, or
     *                   {@code null} for all.
     * @return list of all MP sync urls relevant for the given settings.
     */
    static List<String> buildAllUrls(
            String solutionId,
            Collection<String> venueIds)
    {
        List<String> urls = new ArrayList<>();

        List<String> lrs;
        // Only the current language is fetched, so the loop below runs once.
        lrs = Collections.singletonList ( QuadaRix.getLanguage() );

        for ( String lr : lrs )
        {
            // With venue ids, the four venue-scoped URLs are built once per id; without them, once
            // with no constraint. Example totals: two venues give 8 + 4 + 6 derived + 1 = 19 URLs,
            // and null gives 4 + 4 + 3 + 1 = 12. An empty collection gives only the 4
            // language-wide URLs plus solutions, 5 in all.
            if ( venueIds != null )
            {
                for ( String venueId : venueIds )
                {
                    urls.add ( buildRouteLayerUrl ( solutionId, lr, venueId ) );
                    urls.add ( buildBuildingsUrl ( solutionId, lr, venueId ) );
                    urls.add ( buildGraphUrl ( solutionId, lr, venueId ) );
                    // Locations are requested without a role filter, which keeps these URLs
                    // cacheable under UrlClient.isCacheable.
                    urls.add ( buildLocationsUrl ( solutionId, lr, null, venueId ) );
                }
            }
            else
            {
                urls.add ( buildRouteLayerUrl ( solutionId, lr, null ) );
                urls.add ( buildBuildingsUrl ( solutionId, lr, null ) );
                urls.add ( buildGraphUrl ( solutionId, lr, null ) );
                urls.add ( buildLocationsUrl ( solutionId, lr, null, null ) );
            }

            urls.add ( buildAppConfigUrl ( solutionId, lr ) );
            urls.add ( buildVenuesUrl ( solutionId, lr ) );
            urls.add ( buildAppUserRolesUrl ( solutionId, lr ) );

            urls.add ( buildCategoriesUrl ( solutionId, lr ) );
        }

        //
        // Derived geometries
        //
        if ( venueIds != null )
        {
            // Derived geometry takes no language, so it sits outside the language loop and is
            // built once per venue.
            for ( String venueId : venueIds )
            {
                urls.add ( buildDerivedGeometryUrl ( "extrusion", solutionId, venueId ) );
                urls.add ( buildDerivedGeometryUrl ( "wall", solutionId, venueId ) );
                urls.add ( buildDerivedGeometryUrl ( "floorplan", solutionId, venueId ) );
            }
        }
        else
        {
            urls.add ( buildDerivedGeometryUrl ( "extrusion", solutionId, null ) );
            urls.add ( buildDerivedGeometryUrl ( "wall", solutionId, null ) );
            urls.add ( buildDerivedGeometryUrl ( "floorplan", solutionId, null ) );
        }

        //
        // Solutions
        //
        urls.add ( buildSolutionsUrl ( solutionId ) );

        // The order is: venue-scoped URLs, language-wide URLs, derived geometries, then solutions.
        return urls;
    }
}
