/*
 * Binds the meeting details screen: a ConstraintLayout whose children include a nested title row,
 * meeting title, date, time and location texts, an icon, an action button, an underlined button, a
 * participants view, an avatar wrapped in SimpleViewBinding, and the Barrier and Guideline
 * helpers. bind resolves the children one after another in a fixed order, binding the header and
 * avatar to their own binding types as it reaches them. It constructs the binding only when every
 * lookup succeeds. On the first absent child it throws NullPointerException carrying that child's
 * resource name. inflate inflates detached, optionally adds the root to parent, and calls bind.
 */
package io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.core.ui.widget.MeetingParticipantsView;

import app.di2.LayoutIds;
import app.di2.ViewIds;
import app.ui.binding2.SimpleViewBinding;

public final class MeetingDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleRowBinding header;

    /**
     * Barrier and guideline are ConstraintLayout helpers, yet bind requires them like any content
     * view, so removing either from the layout makes bind throw.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final MeetingParticipantsView participantsView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final SimpleViewBinding avatar;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ButtonUnderlined underlinedButton;

    @NonNull
    public final TextView locationView;

    private MeetingDetailsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TitleRowBinding header,
            @NonNull Barrier barrier,
            @NonNull TextView titleView,
            @NonNull Button actionButton,
            @NonNull MeetingParticipantsView participantsView,
            @NonNull TextView dateView,
            @NonNull TextView timeView,
            @NonNull ImageView iconView,
            @NonNull SimpleViewBinding avatar,
            @NonNull Guideline guideline,
            @NonNull ButtonUnderlined underlinedButton,
            @NonNull TextView locationView) {
        this.rootView = rootView;
        this.header = header;
        this.barrier = barrier;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.participantsView = participantsView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.iconView = iconView;
        this.avatar = avatar;
        this.guideline = guideline;
        this.underlinedButton = underlinedButton;
        this.locationView = locationView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingDetailsBinding bind(@NonNull View view) {
        // Each lookup first stores its ID in id, so when a null result leaves the nested ifs, id
        // names the first missing child. For instance, with everything up to the icon found but no
        // avatar, the message names ViewIds.avatar.
        int id;
        missingId:
        {
            id = ViewIds.header;
            View header = ViewBindings.findChildViewById(view, id);
            if (header != null) {
                // TitleRowBinding.bind searches only within the header view and throws on its own
                // missing children, so a broken header fails here before any later child is
                // checked.
                TitleRowBinding binding_header = TitleRowBinding.bind(header);


                id = ViewIds.barrier;
                Barrier barrier = ViewBindings.findChildViewById(view, id);
                if (barrier != null) {
                    // Because findChildViewById descends into each child, a ViewIds.title lookup
                    // here could match the title inside the header. This lookup uses
                    // ViewIds.meetingTitle instead.
                    id = ViewIds.meetingTitle;
                    TextView titleView = ViewBindings.findChildViewById(view, id);
                    if (titleView != null) {
                        id = ViewIds.actionButton;
                        Button actionButton = ViewBindings.findChildViewById(view, id);
                        if (actionButton != null) {
                            id = ViewIds.participants;
                            // The generic return is cast to the declared type at assignment, so a
                            // view of another class under this ID throws ClassCastException rather
                            // than returning null.
                            MeetingParticipantsView participantsView = ViewBindings.findChildViewById(view, id);
                            if (participantsView != null) {
                                id = ViewIds.date;
                                TextView dateView = ViewBindings.findChildViewById(view, id);
                                if (dateView != null) {
                                    id = ViewIds.time;
                                    TextView timeView = ViewBindings.findChildViewById(view, id);
                                    if (timeView != null) {
                                        id = ViewIds.icon;
                                        ImageView iconView = ViewBindings.findChildViewById(view, id);
                                        if (iconView != null) {
                                            id = ViewIds.avatar;
                                            View avatar = ViewBindings.findChildViewById(view, id);
                                            if (avatar != null) {
                                                SimpleViewBinding binding_avatar = SimpleViewBinding.bind(avatar);


                                                id = ViewIds.guideline;
                                                Guideline guideline = ViewBindings.findChildViewById(view, id);
                                                if (guideline != null) {
                                                    id = ViewIds.underlinedButton;
                                                    ButtonUnderlined underlinedButton = ViewBindings.findChildViewById(view, id);
                                                    if (underlinedButton != null) {
                                                        id = ViewIds.location;
                                                        TextView locationView = ViewBindings.findChildViewById(view, id);
                                                        if (locationView != null) {
                                                            // All twelve children are passed in the order of the
                                                            // constructor's parameters. The root cast throws
                                                            // ClassCastException if the layout root is not a
                                                            // ConstraintLayout.
                                                            return new MeetingDetailsBinding((ConstraintLayout) view, binding_header, barrier, titleView, actionButton, participantsView, dateView, timeView, iconView, binding_avatar, guideline, underlinedButton, locationView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MeetingDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The detached inflate returns the details root itself rather than parent. attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(LayoutIds.meetingDetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
