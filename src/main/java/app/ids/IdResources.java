/*
 * Holds view identifiers as public static int fields that are not final, so any code can reassign
 * them at run time. The numbered fields are fixed literals. actionRecommendedProducts instead
 * takes its value from the generated resource class of the same name when this class initializes.
 */
package app.ids;

public final class IdResources {
    public static int viewIdFirst = 2131361852;
    public static int viewIdSecond = 2131361897;
    public static int viewIdThird = 2131362043;
    public static int viewIdFourth = 2131362119;
    public static int viewIdFifth = 2131362230;
    public static int viewIdSixth = 2131362253;
    public static int viewIdSeventh = 2131362449;
    public static int viewIdEighth = 2131362478;
    public static int viewIdNinth = 2131362523;
    public static int viewIdTenth = 2131362534;
    public static int viewIdEleventh = 2131362570;
    public static int viewIdTwelfth = 2131362746;
    public static int viewIdThirteenth = 2131362952;
    public static int viewIdFourteenth = 2131363124;
    public static int viewIdFifteenth = 2131363193;
    public static int viewIdSixteenth = 2131363230;
    public static int viewIdSeventeenth = 2131363243;
    public static int viewIdEighteenth = 2131363423;
    public static int viewIdNineteenth = 2131363443;

    public static int actionRecommendedProducts = com.dravono.apps.R.id.actionRecommendedProducts;
}
