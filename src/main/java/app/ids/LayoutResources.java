/*
 * Holds layout identifiers as reassignable static ints. loadingShimmer comes from the generated
 * resource class, and the rest are literals.
 */
package app.ids;

public final class LayoutResources {
    public static int layoutFirst = 2131558551;
    public static int layoutSecond = 2131558719;
    public static int layoutThird = 2131558720;
    public static int layoutFourth = 2131558721;

    public static int loadingShimmer = com.dravono.apps.R.layout.loading_shimmer;
}
