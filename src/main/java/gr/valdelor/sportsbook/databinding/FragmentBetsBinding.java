/*
 * Binds the bets layout, whose FrameLayout root holds a holder frame, a RecyclerView and a
 * SwipeRefreshLayout, to typed final fields. inflate builds the tree and passes it to bind. bind
 * looks up three children by id, throws naming the first missing one, and otherwise builds the
 * binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentBetsBinding implements ViewBinding {

   @NonNull

   private final FrameLayout rootView;



   @NonNull

   public final FrameLayout flBets;



   @NonNull

   public final FrameLayout flHolder;



   @NonNull

   public final RecyclerView rvBets;



   @NonNull

   public final SwipeRefreshLayout srlRefresh;



   private FragmentBetsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBets,

       @NonNull FrameLayout flHolder, @NonNull RecyclerView rvBets,

       @NonNull SwipeRefreshLayout srlRefresh) {

     this.rootView = rootView;

     this.flBets = flBets;

     this.flHolder = flHolder;

     this.rvBets = rvBets;

     this.srlRefresh = srlRefresh;

   }



   @Override

   @NonNull

   public FrameLayout getRoot() {

     return rootView;

   }



   @NonNull

   public static FragmentBetsBinding inflate(@NonNull LayoutInflater inflater) {

     return inflate(inflater, null, false);

   }



   @NonNull

   public static FragmentBetsBinding inflate(@NonNull LayoutInflater inflater,

       @Nullable ViewGroup parent, boolean attachToParent) {

     // Inflates without attaching and then adds the root by hand, so the call returns the layout's
     // own root rather than the parent.
     View root = inflater.inflate(R.layout.fragment_bets, parent, false);

     // A true attachToParent with a null parent makes addView throw NullPointerException.
     if (attachToParent) {

       parent.addView(root);

     }

     return bind(root);

   }



   @NonNull

   public static FragmentBetsBinding bind(@NonNull View rootView) {

     int id;

     missingId: {

       // The root itself serves as flBets, with no id lookup, so flBets and getRoot return the
       // same object; the cast throws ClassCastException when the root is not a FrameLayout.
       FrameLayout flBets = (FrameLayout) rootView;



       // Checked in the order fl_holder, rv_bets, srl_refresh; the first one absent is the one
       // named in the exception.
       id = R.id.fl_holder;

       FrameLayout flHolder = ViewBindings.findChildViewById(rootView, id);

       if (flHolder == null) {

         break missingId;

       }



       id = R.id.rv_bets;

       RecyclerView rvBets = ViewBindings.findChildViewById(rootView, id);

       if (rvBets == null) {

         break missingId;

       }



       id = R.id.srl_refresh;

       SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);

       if (srlRefresh == null) {

         break missingId;

       }



       return new FragmentBetsBinding((FrameLayout) rootView, flBets, flHolder, rvBets,

           srlRefresh);

     }

     // Reached only by a break, when id still holds the id of the lookup that returned null.
     String missingId = rootView.getResources().getResourceName(id);

     throw new NullPointerException("Missing required view with ID: ".concat(missingId));

   }

 }
