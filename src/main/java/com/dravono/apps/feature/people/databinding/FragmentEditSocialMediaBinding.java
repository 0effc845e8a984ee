package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout fragment_edit_social_media: the views its callers read.
 */
public final class FragmentEditSocialMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dribbble;

  @NonNull
  public final View facebook;

  @NonNull
  public final TextView flickr;

  @NonNull
  public final View foursquare;

  @NonNull
  public final TextView github;

  @NonNull
  public final View instagram;

  @NonNull
  public final TextView linkedInPersonal;

  @NonNull
  public final AbstractComposeView navNext;

  @NonNull
  public final AbstractComposeView navPrev;

  @NonNull
  public final View pinterest;

  @NonNull
  public final TextView skype;

  @NonNull
  public final View soundcloud;

  @NonNull
  public final TextView tumblr;

  @NonNull
  public final View twitter;

  @NonNull
  public final TextView vimeo;

  @NonNull
  public final View youtube;

  private FragmentEditSocialMediaBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dribbble,
      @NonNull View facebook,
      @NonNull TextView flickr,
      @NonNull View foursquare,
      @NonNull TextView github,
      @NonNull View instagram,
      @NonNull TextView linkedInPersonal,
      @NonNull AbstractComposeView navNext,
      @NonNull AbstractComposeView navPrev,
      @NonNull View pinterest,
      @NonNull TextView skype,
      @NonNull View soundcloud,
      @NonNull TextView tumblr,
      @NonNull View twitter,
      @NonNull TextView vimeo,
      @NonNull View youtube) {
    this.rootView = rootView;
    this.dribbble = dribbble;
    this.facebook = facebook;
    this.flickr = flickr;
    this.foursquare = foursquare;
    this.github = github;
    this.instagram = instagram;
    this.linkedInPersonal = linkedInPersonal;
    this.navNext = navNext;
    this.navPrev = navPrev;
    this.pinterest = pinterest;
    this.skype = skype;
    this.soundcloud = soundcloud;
    this.tumblr = tumblr;
    this.twitter = twitter;
    this.vimeo = vimeo;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSocialMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditSocialMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dribbble;
      TextView dribbble = ViewBindings.findChildViewById(rootView, id);
      if (dribbble == null) {
        break missingId;
      }

      id = R.id.facebook;
      View facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.flickr;
      TextView flickr = ViewBindings.findChildViewById(rootView, id);
      if (flickr == null) {
        break missingId;
      }

      id = R.id.foursquare;
      View foursquare = ViewBindings.findChildViewById(rootView, id);
      if (foursquare == null) {
        break missingId;
      }

      id = R.id.github;
      TextView github = ViewBindings.findChildViewById(rootView, id);
      if (github == null) {
        break missingId;
      }

      id = R.id.instagram;
      View instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.linked_in_personal;
      TextView linkedInPersonal = ViewBindings.findChildViewById(rootView, id);
      if (linkedInPersonal == null) {
        break missingId;
      }

      id = R.id.nav_next;
      AbstractComposeView navNext = ViewBindings.findChildViewById(rootView, id);
      if (navNext == null) {
        break missingId;
      }

      id = R.id.nav_prev;
      AbstractComposeView navPrev = ViewBindings.findChildViewById(rootView, id);
      if (navPrev == null) {
        break missingId;
      }

      id = R.id.pinterest;
      View pinterest = ViewBindings.findChildViewById(rootView, id);
      if (pinterest == null) {
        break missingId;
      }

      id = R.id.skype;
      TextView skype = ViewBindings.findChildViewById(rootView, id);
      if (skype == null) {
        break missingId;
      }

      id = R.id.soundcloud;
      View soundcloud = ViewBindings.findChildViewById(rootView, id);
      if (soundcloud == null) {
        break missingId;
      }

      id = R.id.tumblr;
      TextView tumblr = ViewBindings.findChildViewById(rootView, id);
      if (tumblr == null) {
        break missingId;
      }

      id = R.id.twitter;
      View twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.vimeo;
      TextView vimeo = ViewBindings.findChildViewById(rootView, id);
      if (vimeo == null) {
        break missingId;
      }

      id = R.id.youtube;
      View youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      return new FragmentEditSocialMediaBinding((FrameLayout) rootView, dribbble, facebook, flickr, foursquare, github, instagram, linkedInPersonal, navNext, navPrev, pinterest, skype, soundcloud, tumblr, twitter, vimeo, youtube);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
