/*
 * Binds a tutorial bubble layout rooted in a LinearLayout: arrow icons above and below, a
 * ConstraintLayout body, and a group of title, subtitle, label, info and button views. bind
 * resolves eleven child ids one by one beneath the root, stops at the first absent one, and throws
 * a NullPointerException carrying that id's resource name. The root is exposed twice, as rootView
 * and as tutorialBubbleContainer. The sybeMex-prefixed fields are filled from ids that begin with
 * watch_party_tutorial, so the layout must declare views under those id names.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class TutorialBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires both arrow icons, so the layout must contain both.
   */
  @NonNull
  public final AppCompatImageView aboveArrowIcon;

  @NonNull
  public final AppCompatImageView belowArrowIcon;

  @NonNull
  public final ConstraintLayout tutorialBodyContainer;

  @NonNull
  public final LinearLayout tutorialBubbleContainer;

  /**
   * Filled from R.id.watch_party_tutorial_btn and typed as the ClickableFrameLayout from
   * common.widgets. If a view of another class sits at that id, a ClassCastException is thrown
   * when the lookup result is assigned.
   */
  @NonNull
  public final ClickableFrameLayout sybeMexTutorialBtn;

  @NonNull
  public final TextView sybeMexTutorialBtnText;

  /**
   * Filled from R.id.watch_party_tutorial_info, a LinearLayout that groups the info icon and info
   * text found by their own ids.
   */
  @NonNull
  public final LinearLayout sybeMexTutorialInfo;

  @NonNull
  public final AppCompatImageView sybeMexTutorialInfoIcon;

  @NonNull
  public final TextView sybeMexTutorialInfoText;

  @NonNull
  public final TextView sybeMexTutorialNewLabel;

  @NonNull
  public final TextView sybeMexTutorialSubtitle;

  @NonNull
  public final TextView sybeMexTutorialTitle;

  private TutorialBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aboveArrowIcon, @NonNull AppCompatImageView belowArrowIcon,
      @NonNull ConstraintLayout tutorialBodyContainer,
      @NonNull LinearLayout tutorialBubbleContainer,
      @NonNull ClickableFrameLayout sybeMexTutorialBtn,
      @NonNull TextView sybeMexTutorialBtnText, @NonNull LinearLayout sybeMexTutorialInfo,
      @NonNull AppCompatImageView sybeMexTutorialInfoIcon,
      @NonNull TextView sybeMexTutorialInfoText, @NonNull TextView sybeMexTutorialNewLabel,
      @NonNull TextView sybeMexTutorialSubtitle, @NonNull TextView sybeMexTutorialTitle) {
    this.rootView = rootView;
    this.aboveArrowIcon = aboveArrowIcon;
    this.belowArrowIcon = belowArrowIcon;
    this.tutorialBodyContainer = tutorialBodyContainer;
    this.tutorialBubbleContainer = tutorialBubbleContainer;
    this.sybeMexTutorialBtn = sybeMexTutorialBtn;
    this.sybeMexTutorialBtnText = sybeMexTutorialBtnText;
    this.sybeMexTutorialInfo = sybeMexTutorialInfo;
    this.sybeMexTutorialInfoIcon = sybeMexTutorialInfoIcon;
    this.sybeMexTutorialInfoText = sybeMexTutorialInfoText;
    this.sybeMexTutorialNewLabel = sybeMexTutorialNewLabel;
    this.sybeMexTutorialSubtitle = sybeMexTutorialSubtitle;
    this.sybeMexTutorialTitle = sybeMexTutorialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent set to false, so the root comes back detached
    // and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout parameters. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialBubbleBinding bind(@NonNull View rootView) {
    int id;
    // The order matters for error reporting: the first three ids are checked before the root is
    // cast, and the eight watch_party ids follow. A break leaves id on the missing one.
    missingId: {
      id = R.id.aboveArrowIcon;
      AppCompatImageView aboveArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboveArrowIcon == null) {
        break missingId;
      }

      id = R.id.belowArrowIcon;
      AppCompatImageView belowArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (belowArrowIcon == null) {
        break missingId;
      }

      id = R.id.tutorial_body_container;
      ConstraintLayout tutorialBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBodyContainer == null) {
        break missingId;
      }

      // No lookup here, because the container is the root itself. This cast is where a root that
      // is not a LinearLayout throws ClassCastException, after the arrows and the body were
      // already found.
      LinearLayout tutorialBubbleContainer = (LinearLayout) rootView;

      id = R.id.watch_party_tutorial_btn;
      ClickableFrameLayout sybeMexTutorialBtn = ViewBindings.findChildViewById(rootView, id);
      if (sybeMexTutorialBtn == null) {
        break missingId;
      }

      id = R.id.watch_party_tutorial_btn_text;
      TextView sybeMexTutorialBtnText = ViewBindings.findChildViewById(rootView, id);
      if (sybeMexTutorialBtnText == null) {
        break missingId;
      }

      id = R.id.watch_party_tutorial_info;
      LinearLayout sybeMexTutorialInfo = ViewBindings.findChildViewById(rootView, id);
      if (sybeMexTutorialInfo == null) {
        break missingId;
      }

      id = R.id.watch_party_tutorial_info_icon;
      AppCompatImageView sybeMexTutorialInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (sybeMexTutorialInfoIcon == null) {
        break missingId;
      }

      id = R.id.watch_party_tutorial_info_text;
      TextView sybeMexTutorialInfoText = ViewBindings.findChildViewById(rootView, id);
      if (sybeMexTutorialInfoText == null) {
        break missingId;
      }

      id = R.id.watch_party_tutorial_new_label;
      TextView sybeMexTutorialNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (sybeMexTutorialNewLabel == null) {
        break missingId;
      }

      id = R.id.watch_party_tutorial_subtitle;
      TextView sybeMexTutorialSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sybeMexTutorialSubtitle == null) {
        break missingId;
      }

      id = R.id.watch_party_tutorial_title;
      TextView sybeMexTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (sybeMexTutorialTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView and is the same object as tutorialBubbleContainer.
      return new TutorialBubbleBinding((LinearLayout) rootView, aboveArrowIcon, belowArrowIcon,
          tutorialBodyContainer, tutorialBubbleContainer, sybeMexTutorialBtn,
          sybeMexTutorialBtnText, sybeMexTutorialInfo, sybeMexTutorialInfoIcon,
          sybeMexTutorialInfoText, sybeMexTutorialNewLabel, sybeMexTutorialSubtitle,
          sybeMexTutorialTitle);
    }
    // Reached only through a break. For example, if watch_party_tutorial_info_icon is absent, the
    // exception names it, and the info text, label, subtitle and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
