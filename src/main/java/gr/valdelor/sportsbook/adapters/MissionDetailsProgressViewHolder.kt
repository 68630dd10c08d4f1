/*
 * Binds the mission progress row by passing each ProgressBarModel to a
 * MissionsProgressBarUiHandler that is created once per holder around its item view.
 */
package gr.valdelor.sportsbook.adapters

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.helpers.MissionsProgressBarUiHandler
import gr.valdelor.sportsbook.models.missions.ProgressBarModel

class MissionDetailsProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val progressBarUiHandler = MissionsProgressBarUiHandler(itemView)

    @SuppressLint("SetTextI18n")
    fun bind(progressBarModel: ProgressBarModel) {
        progressBarUiHandler.handleProgress(progressBarModel)
    }
}
