/*
 * Binds the social-media page: fourteen text views, one per social network, plus a previous/next
 * pair. Each inflate method creates the view and hands it to bind, which is also the entry point
 * for a view inflated elsewhere. bind resolves all sixteen children in a fixed order and builds
 * the binding only after the last one is found. The network fields share one type, so the field
 * name and the id it was found under are the only things that tell them apart. nav_prev and
 * nav_next are the same ids the contact page uses.
 */
package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import android.widget.LinearLayout;
import com.dravono.apps.core.ui.compose.components.SwapEditTextComposeView;
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonComposeView;

/**
 * View binding of layout fragment_edit_social_media: one field per social network, the page buttons.
 */
public final class FragmentEditSocialMediaBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; every field below is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fourteen network fields below are in alphabetical order of their ids, which is also the
   * order bind checks them and the order the constructor receives them.
   */
  @NonNull
  public final SwapEditTextComposeView dribbble;

  @NonNull
  public final SwapEditTextComposeView facebook;

  @NonNull
  public final SwapEditTextComposeView flickr;

  @NonNull
  public final SwapEditTextComposeView foursquare;

  @NonNull
  public final SwapEditTextComposeView github;

  @NonNull
  public final SwapEditTextComposeView instagram;

  /**
   * The id is linked_in_personal; the field name drops the underscores but refers to the same
   * view.
   */
  @NonNull
  public final SwapEditTextComposeView linkedInPersonal;

  @NonNull
  public final SwapEditTextComposeView pinterest;

  @NonNull
  public final SwapEditTextComposeView skype;

  @NonNull
  public final SwapEditTextComposeView soundcloud;

  @NonNull
  public final SwapEditTextComposeView tumblr;

  @NonNull
  public final SwapEditTextComposeView twitter;

  @NonNull
  public final SwapEditTextComposeView vimeo;

  @NonNull
  public final SwapEditTextComposeView youtube;

  /**
   * The page-turn buttons come after the network fields in the constructor and in bind, so a
   * missing button is reported only after all fourteen fields were found.
   */
  @NonNull
  public final UnderlinedButtonComposeView navPrev;

  @NonNull
  public final UnderlinedButtonComposeView navNext;

  /**
   * Fourteen positional arguments share the SwapEditTextComposeView type. A swap such as tumblr
   * for twitter would compile and bind the wrong network, so any change must update the parameter
   * list, the assignments and bind together.
   */
  private FragmentEditSocialMediaBinding(@NonNull LinearLayout rootView,
      @NonNull SwapEditTextComposeView dribbble,
      @NonNull SwapEditTextComposeView facebook,
      @NonNull SwapEditTextComposeView flickr,
      @NonNull SwapEditTextComposeView foursquare,
      @NonNull SwapEditTextComposeView github,
      @NonNull SwapEditTextComposeView instagram,
      @NonNull SwapEditTextComposeView linkedInPersonal,
      @NonNull SwapEditTextComposeView pinterest,
      @NonNull SwapEditTextComposeView skype,
      @NonNull SwapEditTextComposeView soundcloud,
      @NonNull SwapEditTextComposeView tumblr,
      @NonNull SwapEditTextComposeView twitter,
      @NonNull SwapEditTextComposeView vimeo,
      @NonNull SwapEditTextComposeView youtube,
      @NonNull UnderlinedButtonComposeView navPrev,
      @NonNull UnderlinedButtonComposeView navNext) {
    this.rootView = rootView;
    this.dribbble = dribbble;
    this.facebook = facebook;
    this.flickr = flickr;
    this.foursquare = foursquare;
    this.github = github;
    this.instagram = instagram;
    this.linkedInPersonal = linkedInPersonal;
    this.pinterest = pinterest;
    this.skype = skype;
    this.soundcloud = soundcloud;
    this.tumblr = tumblr;
    this.twitter = twitter;
    this.vimeo = vimeo;
    this.youtube = youtube;
    this.navPrev = navPrev;
    this.navNext = navNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root gets no layout parameters until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSocialMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false only shapes the layout parameters. The manual addView afterwards
    // runs only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditSocialMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each of the sixteen lookups sets id first and breaks at the first null. For example, a
    // layout without twitter passes the first eleven checks, then leaves with id as twitter. The
    // message then ends in id/twitter, and vimeo, youtube and both buttons are never searched for.
    missingId: {
      id = R.id.dribbble;
      SwapEditTextComposeView dribbble = ViewBindings.findChildViewById(rootView, id);
      if (dribbble == null) {
        break missingId;
      }

      id = R.id.facebook;
      SwapEditTextComposeView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.flickr;
      SwapEditTextComposeView flickr = ViewBindings.findChildViewById(rootView, id);
      if (flickr == null) {
        break missingId;
      }

      id = R.id.foursquare;
      SwapEditTextComposeView foursquare = ViewBindings.findChildViewById(rootView, id);
      if (foursquare == null) {
        break missingId;
      }

      id = R.id.github;
      SwapEditTextComposeView github = ViewBindings.findChildViewById(rootView, id);
      if (github == null) {
        break missingId;
      }

      id = R.id.instagram;
      SwapEditTextComposeView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.linked_in_personal;
      SwapEditTextComposeView linkedInPersonal = ViewBindings.findChildViewById(rootView, id);
      if (linkedInPersonal == null) {
        break missingId;
      }

      id = R.id.pinterest;
      SwapEditTextComposeView pinterest = ViewBindings.findChildViewById(rootView, id);
      if (pinterest == null) {
        break missingId;
      }

      id = R.id.skype;
      SwapEditTextComposeView skype = ViewBindings.findChildViewById(rootView, id);
      if (skype == null) {
        break missingId;
      }

      id = R.id.soundcloud;
      SwapEditTextComposeView soundcloud = ViewBindings.findChildViewById(rootView, id);
      if (soundcloud == null) {
        break missingId;
      }

      id = R.id.tumblr;
      SwapEditTextComposeView tumblr = ViewBindings.findChildViewById(rootView, id);
      if (tumblr == null) {
        break missingId;
      }

      id = R.id.twitter;
      SwapEditTextComposeView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.vimeo;
      SwapEditTextComposeView vimeo = ViewBindings.findChildViewById(rootView, id);
      if (vimeo == null) {
        break missingId;
      }

      id = R.id.youtube;
      SwapEditTextComposeView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      id = R.id.nav_prev;
      UnderlinedButtonComposeView navPrev = ViewBindings.findChildViewById(rootView, id);
      if (navPrev == null) {
        break missingId;
      }

      id = R.id.nav_next;
      UnderlinedButtonComposeView navNext = ViewBindings.findChildViewById(rootView, id);
      if (navNext == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The LinearLayout cast is the last check
      // and throws ClassCastException for any other root type.
      return new FragmentEditSocialMediaBinding((LinearLayout) rootView, dribbble, facebook, flickr, foursquare, github, instagram, linkedInPersonal, pinterest, skype, soundcloud, tumblr, twitter, vimeo, youtube, navPrev, navNext);
    }
    // Translates the failed id to its resource name for the message. The thrown
    // NullPointerException means no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
