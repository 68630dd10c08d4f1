/*
 * Gives typed access to a competitions hub layout with a LinearLayout root. The layout holds four
 * clickable cards (a calendar and 3, 12 and 24 hour windows), a sport tab strip, a RecyclerView of
 * popular competitions and several titles. The inflate overloads create the view tree and pass it
 * to bind. bind looks up fourteen descendants by id in a fixed order and takes one field from the
 * root itself. The first missing view stops the lookups and raises a NullPointerException naming
 * its id, so a returned binding never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class HubCompetitionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flCalendar and the three flNext fields are CardViews. Their labels are the matching tvNext
   * TextViews, and imgCalendar is looked up separately.
   */
  @NonNull
  public final CardView flCalendar;

  @NonNull
  public final CardView flNext12Hours;

  @NonNull
  public final CardView flNext24Hours;

  @NonNull
  public final CardView flNext3Hours;

  @NonNull
  public final AppCompatImageView imgCalendar;

  /**
   * This container is a descendant found by id, unlike llParentContainer, which is the root.
   */
  @NonNull
  public final LinearLayout llCompetitionsContentContainer;

  /**
   * This is the same object as rootView, because bind assigns the root here without a lookup.
   */
  @NonNull
  public final LinearLayout llParentContainer;

  @NonNull
  public final RecyclerView rvPopularCompetitions;

  /**
   * BadgeTabLayout is the app's own widget type. Its lookup casts to that type like any other
   * view.
   */
  @NonNull
  public final BadgeTabLayout tabsSport;

  @NonNull
  public final TextView tvCompetitionsTitle;

  @NonNull
  public final TextView tvNext12Hours;

  @NonNull
  public final TextView tvNext24Hours;

  @NonNull
  public final TextView tvNext3Hours;

  @NonNull
  public final TextView tvPopularCompetitions;

  @NonNull
  public final TextView tvUpcomingTitle;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and every argument
   * has been checked for null before this point.
   */
  private HubCompetitionsBinding(@NonNull LinearLayout rootView, @NonNull CardView flCalendar,
      @NonNull CardView flNext12Hours, @NonNull CardView flNext24Hours,
      @NonNull CardView flNext3Hours, @NonNull AppCompatImageView imgCalendar,
      @NonNull LinearLayout llCompetitionsContentContainer, @NonNull LinearLayout llParentContainer,
      @NonNull RecyclerView rvPopularCompetitions, @NonNull BadgeTabLayout tabsSport,
      @NonNull TextView tvCompetitionsTitle, @NonNull TextView tvNext12Hours,
      @NonNull TextView tvNext24Hours, @NonNull TextView tvNext3Hours,
      @NonNull TextView tvPopularCompetitions, @NonNull TextView tvUpcomingTitle) {
    this.rootView = rootView;
    this.flCalendar = flCalendar;
    this.flNext12Hours = flNext12Hours;
    this.flNext24Hours = flNext24Hours;
    this.flNext3Hours = flNext3Hours;
    this.imgCalendar = imgCalendar;
    this.llCompetitionsContentContainer = llCompetitionsContentContainer;
    this.llParentContainer = llParentContainer;
    this.rvPopularCompetitions = rvPopularCompetitions;
    this.tabsSport = tabsSport;
    this.tvCompetitionsTitle = tvCompetitionsTitle;
    this.tvNext12Hours = tvNext12Hours;
    this.tvNext24Hours = tvNext24Hours;
    this.tvNext3Hours = tvNext3Hours;
    this.tvPopularCompetitions = tvPopularCompetitions;
    this.tvUpcomingTitle = tvUpcomingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HubCompetitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HubCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params and never attaches. The view is added
    // afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hub_competitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HubCompetitionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is reassigned before each one. For example, if both the
    // 12 hour card and the title text are missing, the break leaves id as R.id.fl_next_12_hours
    // and the title is not reported yet.
    missingId: {
      id = R.id.fl_calendar;
      CardView flCalendar = ViewBindings.findChildViewById(rootView, id);
      if (flCalendar == null) {
        break missingId;
      }

      id = R.id.fl_next_12_hours;
      CardView flNext12Hours = ViewBindings.findChildViewById(rootView, id);
      if (flNext12Hours == null) {
        break missingId;
      }

      id = R.id.fl_next_24_hours;
      CardView flNext24Hours = ViewBindings.findChildViewById(rootView, id);
      if (flNext24Hours == null) {
        break missingId;
      }

      id = R.id.fl_next_3_hours;
      CardView flNext3Hours = ViewBindings.findChildViewById(rootView, id);
      if (flNext3Hours == null) {
        break missingId;
      }

      id = R.id.img_calendar;
      AppCompatImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.ll_competitions_content_container;
      LinearLayout llCompetitionsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCompetitionsContentContainer == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its previous value. This step cannot trigger the
      // break, but a root that is not a LinearLayout fails this cast with a ClassCastException
      // before the later lookups run.
      LinearLayout llParentContainer = (LinearLayout) rootView;

      id = R.id.rv_popular_competitions;
      RecyclerView rvPopularCompetitions = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularCompetitions == null) {
        break missingId;
      }

      // findChildViewById returns whatever view carries the id, cast to the declared type. A view
      // of another class under this id fails with a ClassCastException rather than taking the
      // missing-id path.
      id = R.id.tabs_sport;
      BadgeTabLayout tabsSport = ViewBindings.findChildViewById(rootView, id);
      if (tabsSport == null) {
        break missingId;
      }

      id = R.id.tv_competitions_title;
      TextView tvCompetitionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_12_hours;
      TextView tvNext12Hours = ViewBindings.findChildViewById(rootView, id);
      if (tvNext12Hours == null) {
        break missingId;
      }

      id = R.id.tv_next_24_hours;
      TextView tvNext24Hours = ViewBindings.findChildViewById(rootView, id);
      if (tvNext24Hours == null) {
        break missingId;
      }

      id = R.id.tv_next_3_hours;
      TextView tvNext3Hours = ViewBindings.findChildViewById(rootView, id);
      if (tvNext3Hours == null) {
        break missingId;
      }

      id = R.id.tv_popular_competitions;
      TextView tvPopularCompetitions = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularCompetitions == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_title;
      TextView tvUpcomingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingTitle == null) {
        break missingId;
      }

      // The arguments are positional and many share the TextView or CardView type, so this order
      // must match the constructor parameters exactly. Two swapped labels would still compile and
      // would silently bind the wrong views.
      return new HubCompetitionsBinding((LinearLayout) rootView, flCalendar, flNext12Hours,
          flNext24Hours, flNext3Hours, imgCalendar, llCompetitionsContentContainer,
          llParentContainer, rvPopularCompetitions, tabsSport, tvCompetitionsTitle, tvNext12Hours,
          tvNext24Hours, tvNext3Hours, tvPopularCompetitions, tvUpcomingTitle);
    }
    // This point is reached only through a break. The message names the id of the first descendant
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
