package app.community.params;

/**
 * Drawable resource ids the community page's description row reads (written from its caller,
 * community.ui.DescriptionViewHolder), each field named after what it shows.
 */
public final class ParamsDrawable {
    private ParamsDrawable() {
    }

    public static int placeholder = com.dravono.apps.R.drawable.placeholder;
}
