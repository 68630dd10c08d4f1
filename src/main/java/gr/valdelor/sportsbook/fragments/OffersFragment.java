/*
 * Shows a scrolling list of offers in a RecyclerView and loads its data from the network each time
 * the fragment becomes visible. Dependencies are injected in onAttach, before onCreateView builds
 * the list, so the adapter can be created with the injected image helper. initAdapter creates the
 * adapter once, and both view setup and the fetch callback go through it. A successful fetch hides
 * the loader and fills the adapter. A failed fetch hides the loader and shows a connection-lost
 * overlay whose retry action runs the same fetch again.
 */
package gr.valdelor.sportsbook.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.helpers.H;
import common.image_processing.ImageUtilsIf;
import common.interfaces.DiActivityComponent;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.BaseActivity;
import gr.valdelor.sportsbook.adapters.OffersAdapter;
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.models.OfferDto;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class OffersFragment extends BaseFragment {

    /**
     * Built lazily by initAdapter and then kept for the fragment's lifetime, so the RecyclerView
     * and the network callback share one instance.
     */
    OffersAdapter offersAdapter;
    @Inject
    NetworkServiceControllerIf networkServiceController;

    @Inject
    ImageUtilsIf imageUtils;

    /**
     * Set only in onCreateView, so it stays null until the view exists; the fetch callbacks
     * therefore check it before hiding it.
     */
    FrameLayout mLoader;
    public OffersFragment() {
        // The title is set in the constructor, so it exists before any view is created.
        setTitle(H.getString(R.string.app_sections___offers));
    }

    public static OffersFragment newInstance() {
        return new OffersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = (ViewGroup) inflater.inflate(R.layout.fragment_offers, container, false);

        mRecyclerView = v.findViewById(R.id.recycler_view_offers);
        mLoader = v.findViewById(R.id.loader);

        // This must run before setAdapter, or the RecyclerView would be given a null adapter on
        // the first creation.
        initAdapter();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(offersAdapter);

        // The hosting activity must be a BaseActivity, or this cast throws ClassCastException.
        offersAdapter.setActivity((BaseActivity) getActivity());
        mRecyclerView.setItemAnimator(new RecyclerViewAnimator(false) {
            @Override
            public void onAnimationFinished(RecyclerView.ViewHolder viewHolder) {
                super.onAnimationFinished(viewHolder);
            }

            @Override
            public void onAnimationStarted(RecyclerView.ViewHolder viewHolder) {
                super.onAnimationStarted(viewHolder);
            }
        });

        return v;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection fills networkServiceController and imageUtils only when the activity
        // implements DiActivityComponent; fetchOffers and initAdapter depend on those fields being
        // set.
        super.onAttach(context);
        if(getActivity() != null && getActivity() instanceof DiActivityComponent){
           ((DiActivityComponent) getActivity()).getActivityDiComponent()
                   .inject(this);
        }
    }

    @Override
    public void isBecomingVisible() {
        super.isBecomingVisible();
        // Fetches again on every visibility change, so each fresh response replaces the adapter's
        // data.
        fetchOffers();
        if (getActivity() != null) {
            H.recordScreenGoogleAnalytics("Fragment name", "Offers");
        }
    }

    void fetchOffers() {
        networkServiceController.fetchOffers(
                // onSuccess
                offersDto -> {
                    // Makes sure an adapter exists before setOffersDto, even if this response
                    // arrives before onCreateView has run; once one exists, the call does nothing.
                    initAdapter();
                    offersAdapter.setOffersDto(offersDto);
                    if (mLoader != null) mLoader.setVisibility(View.GONE);
                    removeConnectionLostOverlay();
                    return null;
                },
                // onFail
                volleyError -> {
                    if (mLoader != null) mLoader.setVisibility(View.GONE);
                    // The retry action is this same method, so a retry after failure goes through
                    // the same success and failure handling.
                    inflateConnectionLostOverlay(this::fetchOffers);
                    return null;
                }
        );
    }

    void initAdapter() {
        // The null check makes repeated calls harmless: only the first call builds the adapter and
        // attaches the listener.
        if (offersAdapter == null) {
            offersAdapter = new OffersAdapter(true, imageUtils);
            offersAdapter.setOnOffersAdapterListener(new OffersAdapter.OffersAdapterListener() {
                @Override
                public void navigateToLogin(OfferDto offer) {
                    Bundle bundle = new Bundle();

                    bundle.putString("OFFER", "OFFER");

                    // The click can arrive after the fragment has been detached, so the login call
                    // runs only while it is attached to an activity.
                    if (getActivity() != null && isAdded()) {
                        ((BaseActivity) getActivity()).handleLoginAction(bundle, null);
                    }
                }
            });
        }
    }
}
