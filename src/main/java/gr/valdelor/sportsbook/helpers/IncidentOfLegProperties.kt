/*
 * Turns the incident on a history leg into display data: a description, an incident icon, and the
 * same icon placed on the home or away side when the incident belongs to one team. The companion
 * factory picks the variant from the view model's incident and its homeAway flags. It returns the
 * all-null variant when incidents are hidden or absent.
 */
package gr.valdelor.sportsbook.helpers

import androidx.annotation.DrawableRes

import gr.valdelor.sportsbook.enums.IncidentTypes
import gr.valdelor.sportsbook.models.IncidentDto
import gr.valdelor.sportsbook.viewModels.HistoryLegItemViewModel

/**
 * Each icon comes from IncidentTypes.get on the incident type, so when that lookup gives null,
 * every icon field is null.
 */
sealed class IncidentOfLegProperties(val incidentDescription: String?,
                                     @DrawableRes val incidentImageResourceId: Int?,
                                     @DrawableRes val incidentHomeImageResourceId: Int?,
                                     @DrawableRes val incidentAwayImageResourceId: Int?) {
    /**
     * Used for hidden or missing incidents, with every field null.
     */
    object IncidentNull : IncidentOfLegProperties(null, null, null, null)

    class IncidentWithoutParticipant(incident: IncidentDto?) : IncidentOfLegProperties(incident?.description, IncidentTypes.get(incident?.typeOfIncident)?.icon, null, null)

    /**
     * The home and away variants repeat the main icon in the slot for their side and leave the
     * other side null.
     */
    class IncidentHome(incident: IncidentDto?) : IncidentOfLegProperties(incident?.description, IncidentTypes.get(incident?.typeOfIncident)?.icon, IncidentTypes.get(incident?.typeOfIncident)?.icon, null)

    class IncidentAway(incident: IncidentDto?) : IncidentOfLegProperties(incident?.description, IncidentTypes.get(incident?.typeOfIncident)?.icon, null, IncidentTypes.get(incident?.typeOfIncident)?.icon)

    companion object {
        fun getFromLegIncident(legItemViewModel: HistoryLegItemViewModel?, shouldHideIncidents : Boolean = false): IncidentOfLegProperties {
            // Hiding takes priority over any incident that is present.
            if(shouldHideIncidents) {
                return IncidentNull
            }
            return legItemViewModel?.incident?.let {
                // Home is checked first, so an incident flagged both home and away is shown as
                // home. A null homeAway, or neither flag set, gives the no-participant variant.
                if (it.homeAway?.home == true) {
                    IncidentHome(it)
                } else if (it.homeAway?.away == true) {
                    IncidentAway(it)
                } else {
                    IncidentWithoutParticipant(it)
                }
            } ?: IncidentNull
        }
    }
}
