/*
 * Holds typed references to the views of the profile layout so callers can read them without doing
 * their own lookups. Both inflate overloads create R.layout.profile, optionally add it to a
 * parent, and hand the root to bind. bind can also be called alone on a root inflated elsewhere.
 * bind resolves the thirteen required ids in a fixed order and builds the instance only when all
 * of them are found, so each public field is set once and never reassigned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout profile: the views its callers read.
 */
public final class ProfileBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout. getRoot returns it, and every other field is a
   * view found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView businessCard;

  @NonNull
  public final TextView businessCardHeader;

  @NonNull
  public final CardView businessCardHolder;

  /**
   * Holds the binding built from the view under business_card_section rather than the plain View,
   * so callers reach that section through its own binding object.
   */
  @NonNull
  public final BusinessCardSectionBinding businessCardSection;

  @NonNull
  public final TextView contactExplanation;

  /**
   * Like businessCardSection, this holds the binding made from the contact_section view, not the
   * view itself.
   */
  @NonNull
  public final ContactSectionBinding contactSection;

  @NonNull
  public final TextView detailsHeader;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final MaterialButton editContactButton;

  @NonNull
  public final MaterialButton editSocialMediaButton;

  @NonNull
  public final TextView socialMediaExplanation;

  @NonNull
  public final TextView socialMediaHeader;

  @NonNull
  public final RecyclerView socialMediaRecyclerView;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found. The constructor only stores the arguments.
   */
  private ProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView businessCard,
      @NonNull TextView businessCardHeader,
      @NonNull CardView businessCardHolder,
      @NonNull BusinessCardSectionBinding businessCardSection,
      @NonNull TextView contactExplanation,
      @NonNull ContactSectionBinding contactSection,
      @NonNull TextView detailsHeader,
      @NonNull RecyclerView detailsRecyclerView,
      @NonNull MaterialButton editContactButton,
      @NonNull MaterialButton editSocialMediaButton,
      @NonNull TextView socialMediaExplanation,
      @NonNull TextView socialMediaHeader,
      @NonNull RecyclerView socialMediaRecyclerView) {
    this.rootView = rootView;
    this.businessCard = businessCard;
    this.businessCardHeader = businessCardHeader;
    this.businessCardHolder = businessCardHolder;
    this.businessCardSection = businessCardSection;
    this.contactExplanation = contactExplanation;
    this.contactSection = contactSection;
    this.detailsHeader = detailsHeader;
    this.detailsRecyclerView = detailsRecyclerView;
    this.editContactButton = editContactButton;
    this.editSocialMediaButton = editSocialMediaButton;
    this.socialMediaExplanation = socialMediaExplanation;
    this.socialMediaHeader = socialMediaHeader;
    this.socialMediaRecyclerView = socialMediaRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container. Use the three-argument form when the root will be placed in one.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params and return the
    // inflated root itself. Attaching is done separately below, so root stays the view handed to
    // bind rather than the parent.
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id with no matching view. Throws
   * ClassCastException if rootView is not a FrameLayout, or if a found view does not match its
   * variable's type.
   */
  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, so
    // the code after the block can report it. Reaching the return inside means every lookup
    // succeeded.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in the
      // sequence is reported. For example, if both details_header and social_media_header are
      // absent, the message names details_header.
      id = R.id.business_card;
      ImageView businessCard = ViewBindings.findChildViewById(rootView, id);
      if (businessCard == null) {
        break missingId;
      }

      id = R.id.business_card_header;
      TextView businessCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (businessCardHeader == null) {
        break missingId;
      }

      id = R.id.business_card_holder;
      CardView businessCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (businessCardHolder == null) {
        break missingId;
      }

      id = R.id.business_card_section;
      View businessCardSectionView = ViewBindings.findChildViewById(rootView, id);
      if (businessCardSectionView == null) {
        break missingId;
      }
      // The section view is bound right after its own null check, before the remaining lookups
      // run.
      BusinessCardSectionBinding businessCardSection = BusinessCardSectionBinding.bind(businessCardSectionView);

      id = R.id.contact_explanation;
      TextView contactExplanation = ViewBindings.findChildViewById(rootView, id);
      if (contactExplanation == null) {
        break missingId;
      }

      id = R.id.contact_section;
      View contactSectionView = ViewBindings.findChildViewById(rootView, id);
      if (contactSectionView == null) {
        break missingId;
      }
      ContactSectionBinding contactSection = ContactSectionBinding.bind(contactSectionView);

      id = R.id.details_header;
      TextView detailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeader == null) {
        break missingId;
      }

      id = R.id.details_recycler_view;
      RecyclerView detailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_contact_button;
      MaterialButton editContactButton = ViewBindings.findChildViewById(rootView, id);
      if (editContactButton == null) {
        break missingId;
      }

      id = R.id.edit_social_media_button;
      MaterialButton editSocialMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (editSocialMediaButton == null) {
        break missingId;
      }

      id = R.id.social_media_explanation;
      TextView socialMediaExplanation = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaExplanation == null) {
        break missingId;
      }

      id = R.id.social_media_header;
      TextView socialMediaHeader = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaHeader == null) {
        break missingId;
      }

      id = R.id.social_media_recycler_view;
      RecyclerView socialMediaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaRecyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups succeed, so missing ids are
      // reported before a wrong root type is noticed.
      return new ProfileBinding((FrameLayout) rootView, businessCard, businessCardHeader, businessCardHolder, businessCardSection, contactExplanation, contactSection, detailsHeader, detailsRecyclerView, editContactButton, editSocialMediaButton, socialMediaExplanation, socialMediaHeader, socialMediaRecyclerView);
    }
    // Turns the failing numeric id into its full resource name, of the form package:id/entry, and
    // appends it to the message. For example, the name ends in id/contact_section when that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
