/*
 * Shows an update screen whose title and HTML message come from a BuildInfoDto. That object is
 * deserialized from a string passed in the arguments or, when no string is given, taken from
 * LocalConfiguration's server configuration. newInstance packs the urgent flag and the string into
 * the arguments, onCreate unpacks them, and onCreateView builds the view. Button clicks are
 * reported to the listener set through setOnUpdateFragmentListener, and an urgent update hides the
 * skip button.
 */
package gr.valdelor.sportsbook.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jaltalin.navigation.CommonBaseFragment;
import com.google.gson.reflect.TypeToken;

import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.serializers.SerializerHelper;
import common.models.BuildInfoDto;

import gr.valdelor.sportsbook.R;

public class UpdateFragment extends CommonBaseFragment {

    /**
     * Argument keys. newInstance writes them and onCreate reads them, so the two must stay
     * identical.
     */
    private static final String URGENT_UPDATE = "UrgentUpdate";
    private static final String ERROR_DATA = "ErrorData";

    /**
     * May stay null, in which case both buttons do nothing when clicked.
     */
    private OnUpdateFragmentListener mOnUpdateFragmentListener;
    private boolean mUrgentUpdate = false;

    public interface OnUpdateFragmentListener {
        void updatePressed();
        void skipPressed();
    }

    private BuildInfoDto buildInfoDto = null;

    public boolean isUrgentUpdate() {
        return mUrgentUpdate;
    }

    public void setOnUpdateFragmentListener(OnUpdateFragmentListener onUpdateFragmentListener) {
        mOnUpdateFragmentListener = onUpdateFragmentListener;
    }

    /**
     * buildInfoString may be null or empty; onCreate then skips deserialization.
     */
    public static UpdateFragment newInstance(boolean urgentUpdate, String buildInfoString) {
        UpdateFragment updateFragment = new UpdateFragment();
        Bundle updateFragmentBundle = new Bundle();
        updateFragmentBundle.putBoolean(URGENT_UPDATE, urgentUpdate);
        updateFragmentBundle.putString(ERROR_DATA, buildInfoString);
        updateFragment.setArguments(updateFragmentBundle);

        return updateFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if ((getArguments() != null)) {
            mUrgentUpdate = getArguments().getBoolean(URGENT_UPDATE, false);

            String buildInfoString = getArguments().getString(ERROR_DATA);
            // When the string fails this check, buildInfoDto stays null and onCreateView falls
            // back to the server configuration.
            if (H.hasString(buildInfoString)) {
                buildInfoDto = SerializerHelper.getInstance().deserialize(buildInfoString, new TypeToken<BuildInfoDto>() {
                }.getType());
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_update, container, false);

        CardView mUpdateRequiredBtn = root.findViewById(R.id.cv_update_required_btn);
        TextView mUpdateTitle = root.findViewById(R.id.tv_update_title);
        TextView mUpdateMessage = root.findViewById(R.id.tv_update_message);

        // If both sources are absent, the title and message keep the text set by the layout, and
        // the update button keeps the visibility set by the layout.
        if (buildInfoDto == null && LocalConfiguration.getInstance().getServerConfiguration() != null) {

            buildInfoDto = LocalConfiguration.getInstance().getServerConfiguration().getBuildInfo();

        }

        if (buildInfoDto != null) {
            mUpdateTitle.setText(String.format("%s %s", H.getString(R.string.update___whats_new_title), buildInfoDto.getCurrentVersion()));

            String updateArticle;
            // An empty or missing article is replaced by the default update message resource.
            if (H.hasString(buildInfoDto.getUpdateArticle())) {
                updateArticle = buildInfoDto.getUpdateArticle();
            } else {
                updateArticle = H.getString(R.string.update___default_update_message);
            }

            // API 24 and above take an explicit flag, and FROM_HTML_MODE_LEGACY is chosen. Older
            // versions use the single-argument form, which is deprecated from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mUpdateMessage.setText(Html.fromHtml(updateArticle, Html.FROM_HTML_MODE_LEGACY));
            } else {
                mUpdateMessage.setText(Html.fromHtml(updateArticle));
            }

        }

        Button mSkipBtn = root.findViewById(R.id.btn_skip);

        //set button handlers
        mUpdateRequiredBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                if (mOnUpdateFragmentListener != null) {
                    mOnUpdateFragmentListener.updatePressed();
                }
            }
        });

        // Skip is visible only when the configuration allows it and the update is not urgent. For
        // example, showSkipButton true with urgent true gives GONE.
        mSkipBtn.setVisibility(LocalConfiguration.getInstance().showSkipButton() && !mUrgentUpdate ? View.VISIBLE : View.GONE);

        mSkipBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                if (mOnUpdateFragmentListener != null) {
                    mOnUpdateFragmentListener.skipPressed();
                }
            }
        });

        // Only makes the update button visible when build info exists; it is never hidden here.
        if (buildInfoDto != null) {
            mUpdateRequiredBtn.setVisibility(View.VISIBLE);
        }

        return root;
    }
}
