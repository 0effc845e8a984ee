package app.community.params;

/**
 * Layout resource ids the community page's description row inflates (written from its caller,
 * community.ui.DescriptionViewHolder).
 */
public final class ParamsLayout {
    private ParamsLayout() {
    }

    public static int descriptionLayout = com.dravono.apps.R.layout.description;
}
