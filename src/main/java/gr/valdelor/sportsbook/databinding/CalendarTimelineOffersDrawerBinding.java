/*
 * Wraps the calendar_timeline_offers_drawer view tree, whose root is a LinearLayout, in a holder
 * for four required children: two TextViews, a FragmentContainerView and a view kept as a plain
 * View. The inflate overloads pass the inflated root to bind, which finds each child by ID and
 * throws, naming the first one that is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarTimelineOffersDrawerBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView backButton;

/**
 * Found under R.id.calendar_offers_nav_host_fragment; the field name is that ID in camel case.
 */
@NonNull
public final FragmentContainerView calendarOffersNavHostFragment;

/**
 * Typed as View, so any widget class under R.id.iv_close_arrow is accepted and callers get only
 * the View API.
 */
@NonNull
public final View ivCloseArrow;

@NonNull
public final TextView title;

private CalendarTimelineOffersDrawerBinding(@NonNull LinearLayout rootView,
@NonNull TextView backButton,
@NonNull FragmentContainerView calendarOffersNavHostFragment, @NonNull View ivCloseArrow,
@NonNull TextView title) {
this.rootView = rootView;
this.backButton = backButton;
this.calendarOffersNavHostFragment = calendarOffersNavHostFragment;
this.ivCloseArrow = ivCloseArrow;
this.title = title;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static CalendarTimelineOffersDrawerBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static CalendarTimelineOffersDrawerBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Not attached here, so inflate returns the drawer's own root. When attachToParent is true, parent
// must be non-null because addView is called on it.
View root = inflater.inflate(R.layout.calendar_timeline_offers_drawer, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static CalendarTimelineOffersDrawerBinding bind(@NonNull View rootView) {
// The first missing child view breaks out so its ID can be reported.
int id;
missingId: {
id = R.id.backButton;
TextView backButton = ViewBindings.findChildViewById(rootView, id);
if (backButton == null) {
break missingId;
}

id = R.id.calendar_offers_nav_host_fragment;
FragmentContainerView calendarOffersNavHostFragment = ViewBindings.findChildViewById(rootView, id);
if (calendarOffersNavHostFragment == null) {
break missingId;
}

id = R.id.iv_close_arrow;
View ivCloseArrow = ViewBindings.findChildViewById(rootView, id);
if (ivCloseArrow == null) {
break missingId;
}

id = R.id.title;
TextView title = ViewBindings.findChildViewById(rootView, id);
if (title == null) {
break missingId;
}

// The root is cast, not looked up, so the layout's top element must be a LinearLayout or this
// throws ClassCastException.
return new CalendarTimelineOffersDrawerBinding((LinearLayout) rootView, backButton,
calendarOffersNavHostFragment, ivCloseArrow, title);
}
// Example: if backButton is found but the fragment container is not, the message carries the
// resource name of R.id.calendar_offers_nav_host_fragment.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
