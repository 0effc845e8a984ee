package resources;

/**
 * View resource ids, each field named after the resource it holds.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static int bookmarkAction = R.id.bookmarkAction;
    public static int shimmerLayout = R.id.shimmerLayout;
}
