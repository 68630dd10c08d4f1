/*
 * Wraps the incident popup layout, whose root is a ScrollView, and holds direct references to its
 * buttons, texts and containers, plus four nested bindings for its included sections. inflate
 * builds the view tree from R.layout.calendar_popup_incident_layout and hands the root to bind.
 * bind looks up each required view by id, binds each included section through that section's own
 * bind method, and then calls the private constructor. A caller gets either a binding with every
 * field set or a NullPointerException naming the first id that could not be found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarPopupIncidentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming view to ScrollView, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  /**
   * Nested binding over the included bottom progress section; that section's own views are reached
   * through this object rather than through fields here, and the same holds for currentStageView,
   * endedView and grandPrizeView.
   */
  @NonNull
  public final CalendarPopupBottomSectionProgressLayoutBinding bottomProgressView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CalendarPopupTopSectionStageLayoutBinding currentStageView;

  @NonNull
  public final CalendarPopupBottomSectionEndedLayoutBinding endedView;

  @NonNull
  public final CalendarPopupTopSectionGrandPrizeLayoutBinding grandPrizeView;

  @NonNull
  public final AppCompatButton navigationBtn;

  @NonNull
  public final AppCompatImageView popupIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after all
   * twelve lookups succeeded, which is what makes every public field non-null.
   */
  private CalendarPopupIncidentLayoutBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout bottomContainer,
      @NonNull CalendarPopupBottomSectionProgressLayoutBinding bottomProgressView,
      @NonNull AppCompatImageView closeBtn, @NonNull ConstraintLayout container,
      @NonNull CalendarPopupTopSectionStageLayoutBinding currentStageView,
      @NonNull CalendarPopupBottomSectionEndedLayoutBinding endedView,
      @NonNull CalendarPopupTopSectionGrandPrizeLayoutBinding grandPrizeView,
      @NonNull AppCompatButton navigationBtn, @NonNull AppCompatImageView popupIcon,
      @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgressView = bottomProgressView;
    this.closeBtn = closeBtn;
    this.container = container;
    this.currentStageView = currentStageView;
    this.endedView = endedView;
    this.grandPrizeView = grandPrizeView;
    this.navigationBtn = navigationBtn;
    this.popupIcon = popupIcon;
    this.subtitle = subtitle;
    this.title = title;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPopupIncidentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPopupIncidentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, but defers the
    // add; when attachToParent is true the view is added explicitly, and a null parent then throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.calendar_popup_incident_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPopupIncidentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, from bottomContainer to topContainer, so when several views are
    // absent the error names the earliest one in that order.
    missingId: {
      id = R.id.bottomContainer;
      // findChildViewById is generic, so a view of the wrong class under this id raises
      // ClassCastException at this assignment rather than the missing-view error.
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomProgressView;
      View bottomProgressView = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressView == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, so a view missing inside it throws from
      // the nested bind, with that inner id, before any later id here is checked.
      CalendarPopupBottomSectionProgressLayoutBinding bindingBottomProgressView = CalendarPopupBottomSectionProgressLayoutBinding.bind(bottomProgressView);

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.currentStageView;
      View currentStageView = ViewBindings.findChildViewById(rootView, id);
      if (currentStageView == null) {
        break missingId;
      }
      CalendarPopupTopSectionStageLayoutBinding bindingCurrentStageView = CalendarPopupTopSectionStageLayoutBinding.bind(currentStageView);

      id = R.id.endedView;
      View endedView = ViewBindings.findChildViewById(rootView, id);
      if (endedView == null) {
        break missingId;
      }
      CalendarPopupBottomSectionEndedLayoutBinding bindingEndedView = CalendarPopupBottomSectionEndedLayoutBinding.bind(endedView);

      id = R.id.grandPrizeView;
      View grandPrizeView = ViewBindings.findChildViewById(rootView, id);
      if (grandPrizeView == null) {
        break missingId;
      }
      CalendarPopupTopSectionGrandPrizeLayoutBinding bindingGrandPrizeView = CalendarPopupTopSectionGrandPrizeLayoutBinding.bind(grandPrizeView);

      id = R.id.navigationBtn;
      AppCompatButton navigationBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigationBtn == null) {
        break missingId;
      }

      id = R.id.popupIcon;
      AppCompatImageView popupIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new CalendarPopupIncidentLayoutBinding((ScrollView) rootView, bottomContainer,
          bindingBottomProgressView, closeBtn, container, bindingCurrentStageView, bindingEndedView,
          bindingGrandPrizeView, navigationBtn, popupIcon, subtitle, title, topContainer);
    }
    // Reached only through a break, with id still holding the failing id. For example, if closeBtn
    // is absent, the binding already built for bottomProgressView is dropped and the message ends
    // with the package-qualified name getResourceName returns for R.id.closeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
