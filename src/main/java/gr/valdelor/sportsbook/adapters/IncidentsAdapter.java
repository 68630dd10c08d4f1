/*
 * Shows a list of match incidents, one row per IncidentDto, each with an optional icon, a time and
 * a description. The sport flag controls the time view: for football it is always visible, even
 * when empty. For other sports its visibility follows H.hasString of the displayed text.
 */
package gr.valdelor.sportsbook.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.helpers.H;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.models.IncidentDto;

import java.util.ArrayList;
import java.util.Locale;

public class IncidentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied.
     */
    private ArrayList<IncidentDto> incidentDtos;
    private boolean isFootball;

    public IncidentsAdapter(ArrayList<IncidentDto> incidentDtos, boolean isFootball) {
        this.incidentDtos = incidentDtos;
        this.isFootball = isFootball;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dialog_incident, parent, false);
        return new IncidentViewHolder(view);
    }

    /**
     * Every row is created as an IncidentViewHolder, so this cast always succeeds.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((IncidentViewHolder)holder).bindData(incidentDtos.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return incidentDtos != null ? incidentDtos.size() : 0;
    }

    class IncidentViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView time, description;

        public IncidentViewHolder(View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.iv_incident);
            this.time = itemView.findViewById(R.id.tv_incident_time);
            this.description = itemView.findViewById(R.id.tv_incident);
        }

        void bindData(IncidentDto incidentDto) {
            // The code treats -1 as a type with no drawable. The icon is then cleared and hidden,
            // rather than left showing a recycled row's image.
            int id = SportsHelper.Companion.getInstance().getIncidentDrawable(incidentDto.getTypeOfIncident());
            icon.setImageDrawable(id != -1 ? H.getDrawable(id) : null);
            icon.setVisibility(id != -1 ? View.VISIBLE : View.GONE);

            // Examples: a null time gives an empty string, and a time of 45' is kept for any
            // sport. An empty time stays empty whether or not the match is football.
            String time = incidentDto.getTimeOfIncident() != null && (!incidentDto.getTimeOfIncident().isEmpty() || !isFootball) ?
                    incidentDto.getTimeOfIncident() : "";
            this.time.setText(String.format(Locale.getDefault(), "%s", time));
            // The text is read back from the view after formatting, so the visibility check sees
            // exactly what the user would see.
            this.time.setVisibility(H.hasString(this.time.getText().toString()) || isFootball ? View.VISIBLE : View.GONE);
            this.description.setText(incidentDto.getDescription());
        }
    }
}
