/*
 * Shows the installed app version. When local configuration reports an update, it shows either a
 * button that starts the permission check and download, or a notice that the update is
 * unavailable. Dependencies are injected on create, all three UI states are refreshed on every
 * resume, and update work is cancelled on destroy.
 */
package common.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import common.dependencyinjection.ViewFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.SiteDownloadHelper;
import common.navigation.CommonFlow;

import gr.valdelor.sportsbook.BetApplication;
import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.BaseActivity;

import javax.inject.Inject;

public class UpdateActivity extends BaseActivity {

    TextView mCurrentVersion;
    TextView mUpdateMessage;
    CardView mUpdate;
    @Inject
    ViewFactory viewFactory;
    /**
     * Kept after onCreate as the component created for this activity from the application
     * component.
     */
    private ActivitySubcomponent activityDiComponent;
    TextView updateUnavailable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected fields are already set when the base
        // class's onCreate executes. setLimitsView below also needs viewFactory to be present.
        activityDiComponent = ((BetApplication) getApplication()).getAppComponent().activityComponent().create(this);
        activityDiComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        setLimitsView(findViewById(R.id.incl_limits), viewFactory);
        initToolbar();

        mCurrentVersion = findViewById(R.id.tv_current_version);
        mUpdateMessage = findViewById(R.id.tv_update_message);
        mUpdate = findViewById(R.id.cv_update_required_btn);
        updateUnavailable = findViewById(R.id.tv_no_update);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes this activity so SiteDownloadHelper can cancel update work tied to it once the
        // screen is gone.
        SiteDownloadHelper.Companion.cancelUpdate(this);
    }

    @Override
    protected void onResume() {
        // Set before super.onResume so the base class sees this screen's name when it resumes.
        mName = "Update";
        super.onResume();
        mCurrentVersion.setText(String.format(
                "%s: %s (%s)",
                H.getString(R.string.update___current_version),
                H.getAppVersionName(),
                H.getAppVersionCode()));

        // There are three outcomes. An update with the badge allowed shows the button; an update
        // without the badge shows the unavailable text; no update hides both and shows the
        // up-to-date message. Each branch sets visibility explicitly because resume can run
        // repeatedly.
        if (LocalConfiguration.getInstance().hasUpdate()) {
            mUpdateMessage.setText(R.string.update___new_version_available);
            if (shouldSeeUpdateBadge()){
                mUpdate.setVisibility(View.VISIBLE);
                updateUnavailable.setVisibility(View.GONE);
                mUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SiteDownloadHelper.Companion.checkPermissionsAndDownloadUpdate(UpdateActivity.this);
                    }
                });
            } else {
                updateUnavailable.setVisibility(View.VISIBLE);
                mUpdate.setVisibility(View.GONE);
            }
        } else {
            mUpdate.setVisibility(View.GONE);
            updateUnavailable.setVisibility(View.GONE);
            mUpdateMessage.setText(R.string.update___app_up_to_date);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the exit animation right after finishing, so the screen slides down instead of
        // using the default transition.
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Nullable
    @Override
    public CommonFlow getCommonFlow() {
        // Returns no flow, so callers of getCommonFlow must handle null for this screen.
        return null;
    }
}
