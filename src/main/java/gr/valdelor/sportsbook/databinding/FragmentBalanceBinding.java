/*
 * Gives typed, final references to the views of the balance layout, so callers use fields instead
 * of looking up views by id themselves. Both inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind looks up each required child by id in a fixed order and
 * calls the private constructor only when every lookup has found a view. If a child is absent,
 * bind stops at the first missing one and throws an exception that names that id's resource. bind
 * casts the root to CoordinatorLayout, so the layout's top element must be of that type.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import gr.valdelor.sportsbook.R;

public final class FragmentBalanceBinding implements ViewBinding {

   /**
    * The top of the inflated tree, exposed only through getRoot; bind casts it to
    * CoordinatorLayout only after every child lookup has succeeded.
    */
   @NonNull

   private final CoordinatorLayout rootView;



   @NonNull

   public final AppBarLayout balanceAppbar;



   @NonNull

   public final AppCompatButton btnToolbarLogin;



   @NonNull

   public final FrameLayout flContainer;



   /**
    * The type here is RelativeLayout, matching the local in bind, so the view with id
    * fl_content_holder must be a RelativeLayout or bind fails with a ClassCastException.
    */
   @NonNull

   public final RelativeLayout flContentHolder;



   @NonNull

   public final FrameLayout flDepositHolder;



   @NonNull

   public final FrameLayout flMail;



   @NonNull

   public final FrameLayout flSupport;



   @NonNull

   public final ImageButton ibClose;



   /**
    * Declared as ImageView, unlike ibClose and ibSettings, so the view behind ib_mail may be any
    * ImageView subclass, ImageButton included.
    */
   @NonNull

   public final ImageView ibMail;



   @NonNull

   public final ImageButton ibSettings;



   @NonNull

   public final ImageView ibSupport;



   @NonNull

   public final ImageView ivUser;



   @NonNull

   public final LinearLayout llMail;



   @NonNull

   public final LinearLayout llSupport;



   @NonNull

   public final LinearLayout llUser;



   @NonNull

   public final ProgressBar pbMail;



   @NonNull

   public final ProgressBar pbSupport;



   @NonNull

   public final ProgressBar pbUser;



   @NonNull

   public final RelativeLayout rlHeaderHolder;



   @NonNull

   public final TextView tvMail;



   @NonNull

   public final TextView tvSupport;



   @NonNull

   public final TextView tvUnreadMailIndicator;



   @NonNull

   public final TextView tvUsername;



   /**
    * Plain View fields accept a view of any class for their id, so changing that element's type in
    * the layout never breaks binding.
    */
   @NonNull

   public final View vBadge;



   @NonNull

   public final View vMailBg;



   @NonNull

   public final View vMessagesBadgeBalance;



   @NonNull

   public final View vSupportBg;



   @NonNull

   public final View vUnreadMailBadge;



   @NonNull

   public final View vUserBg;



   /**
    * Private, so only bind creates instances, and it passes only references it has already checked
    * against null; the final fields then keep the same views for the binding's whole life.
    */
   private FragmentBalanceBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout balanceAppbar,

       @NonNull AppCompatButton btnToolbarLogin, @NonNull FrameLayout flContainer,

       @NonNull RelativeLayout flContentHolder, @NonNull FrameLayout flDepositHolder,

       @NonNull FrameLayout flMail, @NonNull FrameLayout flSupport,

       @NonNull ImageButton ibClose, @NonNull ImageView ibMail, @NonNull ImageButton ibSettings,

       @NonNull ImageView ibSupport, @NonNull ImageView ivUser, @NonNull LinearLayout llMail,

       @NonNull LinearLayout llSupport, @NonNull LinearLayout llUser, @NonNull ProgressBar pbMail,

       @NonNull ProgressBar pbSupport, @NonNull ProgressBar pbUser,

       @NonNull RelativeLayout rlHeaderHolder, @NonNull TextView tvMail,

       @NonNull TextView tvSupport, @NonNull TextView tvUnreadMailIndicator,

       @NonNull TextView tvUsername, @NonNull View vBadge, @NonNull View vMailBg,

       @NonNull View vMessagesBadgeBalance, @NonNull View vSupportBg,

       @NonNull View vUnreadMailBadge, @NonNull View vUserBg) {

     this.rootView = rootView;

     this.balanceAppbar = balanceAppbar;

     this.btnToolbarLogin = btnToolbarLogin;

     this.flContainer = flContainer;

     this.flContentHolder = flContentHolder;

     this.flDepositHolder = flDepositHolder;

     this.flMail = flMail;

     this.flSupport = flSupport;

     this.ibClose = ibClose;

     this.ibMail = ibMail;

     this.ibSettings = ibSettings;

     this.ibSupport = ibSupport;

     this.ivUser = ivUser;

     this.llMail = llMail;

     this.llSupport = llSupport;

     this.llUser = llUser;

     this.pbMail = pbMail;

     this.pbSupport = pbSupport;

     this.pbUser = pbUser;

     this.rlHeaderHolder = rlHeaderHolder;

     this.tvMail = tvMail;

     this.tvSupport = tvSupport;

     this.tvUnreadMailIndicator = tvUnreadMailIndicator;

     this.tvUsername = tvUsername;

     this.vBadge = vBadge;

     this.vMailBg = vMailBg;

     this.vMessagesBadgeBalance = vMessagesBadgeBalance;

     this.vSupportBg = vSupportBg;

     this.vUnreadMailBadge = vUnreadMailBadge;

     this.vUserBg = vUserBg;

   }



   /**
    * Returns the exact root object given to bind, not a copy, which satisfies the ViewBinding
    * contract.
    */
   @Override

   @NonNull

   public CoordinatorLayout getRoot() {

     return rootView;

   }



   /**
    * Delegates with a null parent and no attaching, so the root's layout_ attributes get no
    * LayoutParams from a parent.
    */
   @NonNull

   public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {

     return inflate(inflater, null, false);

   }



   @NonNull

   public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,

       @Nullable ViewGroup parent, boolean attachToParent) {

     // Inflates with attachToRoot false even when attaching is wanted, so the call returns the
     // layout's own root rather than the parent, while the parent still supplies LayoutParams.
     View root = inflater.inflate(R.layout.fragment_balance, parent, false);

     // A true attachToParent requires a non-null parent; with a null parent, addView throws
     // NullPointerException.
     if (attachToParent) {

       parent.addView(root);

     }

     // The tree is bound after it is attached, so a missing child throws after the root has
     // already been added to the parent.
     return bind(root);

   }



   @NonNull

   public static FragmentBalanceBinding bind(@NonNull View rootView) {

     // Holds the id of the lookup in progress, so after a break the code below the block knows
     // which one failed.
     int id;

     // Each failed lookup breaks out of this labeled block; only a run in which every lookup
     // succeeds reaches the return inside it, and every other path falls through to the throw.
     missingId: {

       // Lookup order decides which id is reported; for example, if btn_toolbar_login and tv_mail
       // are both absent, the message names btn_toolbar_login because it is checked first.
       id = R.id.balanceAppbar;

       // findChildViewById searches the descendants of rootView, and the result is cast to the
       // local's declared type.
       AppBarLayout balanceAppbar = ViewBindings.findChildViewById(rootView, id);

       if (balanceAppbar == null) {

         break missingId;

       }



       id = R.id.btn_toolbar_login;

       AppCompatButton btnToolbarLogin = ViewBindings.findChildViewById(rootView, id);

       if (btnToolbarLogin == null) {

         break missingId;

       }



       id = R.id.fl_container;

       FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);

       if (flContainer == null) {

         break missingId;

       }



       // Assigning to a RelativeLayout local forces the found view to be a RelativeLayout,
       // whatever its id prefix suggests.
       id = R.id.fl_content_holder;

       RelativeLayout flContentHolder = ViewBindings.findChildViewById(rootView, id);

       if (flContentHolder == null) {

         break missingId;

       }



       id = R.id.fl_deposit_holder;

       FrameLayout flDepositHolder = ViewBindings.findChildViewById(rootView, id);

       if (flDepositHolder == null) {

         break missingId;

       }



       id = R.id.fl_mail;

       FrameLayout flMail = ViewBindings.findChildViewById(rootView, id);

       if (flMail == null) {

         break missingId;

       }



       id = R.id.fl_support;

       FrameLayout flSupport = ViewBindings.findChildViewById(rootView, id);

       if (flSupport == null) {

         break missingId;

       }



       id = R.id.ib_close;

       ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);

       if (ibClose == null) {

         break missingId;

       }



       // An ImageButton found here also passes, because ImageButton extends ImageView.
       id = R.id.ib_mail;

       ImageView ibMail = ViewBindings.findChildViewById(rootView, id);

       if (ibMail == null) {

         break missingId;

       }



       id = R.id.ib_settings;

       ImageButton ibSettings = ViewBindings.findChildViewById(rootView, id);

       if (ibSettings == null) {

         break missingId;

       }



       id = R.id.ib_support;

       ImageView ibSupport = ViewBindings.findChildViewById(rootView, id);

       if (ibSupport == null) {

         break missingId;

       }



       id = R.id.iv_user;

       ImageView ivUser = ViewBindings.findChildViewById(rootView, id);

       if (ivUser == null) {

         break missingId;

       }



       id = R.id.ll_mail;

       LinearLayout llMail = ViewBindings.findChildViewById(rootView, id);

       if (llMail == null) {

         break missingId;

       }



       id = R.id.ll_support;

       LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);

       if (llSupport == null) {

         break missingId;

       }



       id = R.id.ll_user;

       LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);

       if (llUser == null) {

         break missingId;

       }



       id = R.id.pb_mail;

       ProgressBar pbMail = ViewBindings.findChildViewById(rootView, id);

       if (pbMail == null) {

         break missingId;

       }



       id = R.id.pb_support;

       ProgressBar pbSupport = ViewBindings.findChildViewById(rootView, id);

       if (pbSupport == null) {

         break missingId;

       }



       id = R.id.pb_user;

       ProgressBar pbUser = ViewBindings.findChildViewById(rootView, id);

       if (pbUser == null) {

         break missingId;

       }



       id = R.id.rl_header_holder;

       RelativeLayout rlHeaderHolder = ViewBindings.findChildViewById(rootView, id);

       if (rlHeaderHolder == null) {

         break missingId;

       }



       id = R.id.tv_mail;

       TextView tvMail = ViewBindings.findChildViewById(rootView, id);

       if (tvMail == null) {

         break missingId;

       }



       id = R.id.tv_support;

       TextView tvSupport = ViewBindings.findChildViewById(rootView, id);

       if (tvSupport == null) {

         break missingId;

       }



       id = R.id.tv_unread_mail_indicator;

       TextView tvUnreadMailIndicator = ViewBindings.findChildViewById(rootView, id);

       if (tvUnreadMailIndicator == null) {

         break missingId;

       }



       id = R.id.tv_username;

       TextView tvUsername = ViewBindings.findChildViewById(rootView, id);

       if (tvUsername == null) {

         break missingId;

       }



       // The checks from here to the end still run for plain View fields: a view of any type will
       // do, but its absence still fails the bind.
       id = R.id.v_badge;

       View vBadge = ViewBindings.findChildViewById(rootView, id);

       if (vBadge == null) {

         break missingId;

       }



       id = R.id.v_mail_bg;

       View vMailBg = ViewBindings.findChildViewById(rootView, id);

       if (vMailBg == null) {

         break missingId;

       }



       id = R.id.v_messages_badge_balance;

       View vMessagesBadgeBalance = ViewBindings.findChildViewById(rootView, id);

       if (vMessagesBadgeBalance == null) {

         break missingId;

       }



       id = R.id.v_support_bg;

       View vSupportBg = ViewBindings.findChildViewById(rootView, id);

       if (vSupportBg == null) {

         break missingId;

       }



       id = R.id.v_unread_mail_badge;

       View vUnreadMailBadge = ViewBindings.findChildViewById(rootView, id);

       if (vUnreadMailBadge == null) {

         break missingId;

       }



       id = R.id.v_user_bg;

       View vUserBg = ViewBindings.findChildViewById(rootView, id);

       if (vUserBg == null) {

         break missingId;

       }



       // Reached only when all the lookups above have returned views; the root cast happens here,
       // so a root of the wrong type surfaces only once every child is found.
       return new FragmentBalanceBinding((CoordinatorLayout) rootView, balanceAppbar,

           btnToolbarLogin, flContainer, flContentHolder, flDepositHolder, flMail, flSupport,

           ibClose, ibMail, ibSettings, ibSupport, ivUser, llMail, llSupport, llUser, pbMail,

           pbSupport, pbUser, rlHeaderHolder, tvMail, tvSupport, tvUnreadMailIndicator, tvUsername,

           vBadge, vMailBg, vMessagesBadgeBalance, vSupportBg, vUnreadMailBadge, vUserBg);

     }

     // Turns the failing numeric id into its full resource name, in package:type/entry form, for
     // the message.
     String missingId = rootView.getResources().getResourceName(id);

     // A missing view is reported as a NullPointerException, so callers that catch other exception
     // types will not catch it.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));

   }

 }
