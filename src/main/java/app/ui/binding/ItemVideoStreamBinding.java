/*
 * Wraps an already inflated call tile so callers get typed references to its child views instead
 * of repeated lookups. bind resolves each child through required, which throws on an absent ID, so
 * a returned binding never holds a null field. The root is cast to FrameLayout and serves both as
 * container and as getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout item_video_stream (a call tile): the stream's card, the picture and
 * initials shown without video, the speaking highlight and the name line. container is the root.
 */
public final class ItemVideoStreamBinding implements ViewBinding {
    public final FrameLayout container;
    public final View speakingBackground;
    public final CardView videoContainer;
    public final ImageView image;
    public final TextView initials;
    public final TextView subtitle;

    private ItemVideoStreamBinding(FrameLayout container, View speakingBackground, CardView videoContainer,
            ImageView image, TextView initials, TextView subtitle) {
        this.container = container;
        this.speakingBackground = speakingBackground;
        this.videoContainer = videoContainer;
        this.image = image;
        this.initials = initials;
        this.subtitle = subtitle;
    }

    @Override
    public FrameLayout getRoot() {
        return container;
    }

    /**
     * The cast to FrameLayout is the first argument, so a wrong root type fails before any lookup.
     * The lookups then run left to right, so the first missing ID among speaking_background,
     * video_container, image, initials and subtitle is the one reported.
     */
    public static ItemVideoStreamBinding bind(View rootView) {
        return new ItemVideoStreamBinding((FrameLayout) rootView,
                required(rootView, com.dravono.apps.R.id.speaking_background),
                required(rootView, com.dravono.apps.R.id.video_container),
                required(rootView, com.dravono.apps.R.id.image),
                required(rootView, com.dravono.apps.R.id.initials),
                required(rootView, com.dravono.apps.R.id.subtitle));
    }

    /**
     * The generic return lets each call site take its field type. The cast is unchecked, so a view
     * of another class under a matching ID fails at the call site with ClassCastException, not
     * inside this method.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
