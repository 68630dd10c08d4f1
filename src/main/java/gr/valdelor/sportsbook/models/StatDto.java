/*
 * Describes a statistics source for an event: URLs for the stats page, widget, CSS and background
 * image, a provider number, match and stage ids, a reversed flag and a pitch version. It does not
 * extend BaseModelDto. The match id, stage id and version getters substitute defaults for missing
 * values.
 */
package gr.valdelor.sportsbook.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.valdelor.sportsbook.live.event.pitches.PitchVersion;

public class StatDto {

	// Field names match the keys of the JSON payload
	private String url;
	private int prv;
	@Nullable private String mid;
	@Nullable private String stageId;
	private boolean reversed;
	private String wurl;
	private String curl;
	private String bgimg;
	private int v;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getProvider() {
		return prv;
	}

	public void setProvider(int provider) {
		this.prv = provider;
	}

	public String getWidgerUrl() {
		return wurl;
	}

	public void setWidgetUrl(String widgetUrl) {
		this.wurl = widgetUrl;
	}

	public String getCssUrl() {
		return curl;
	}

	public void setCssUrl(String cssUrl) {
		this.curl = cssUrl;
	}

	@NonNull
	public String getMatchId() {
		return mid == null ? "" : mid;
	}

	public void setMatchId(String matchId) {
		this.mid = matchId;
	}

	public String getBgIconUrl() {
		return bgimg;
	}

	public void setBgIconUrl(String bgIconUrl) {
		this.bgimg = bgIconUrl;
	}

	public boolean isReversed() {
		return reversed;
	}

	public void setReversed(boolean reversed) {
		this.reversed = reversed;
	}

	@NonNull
	public String getStageId() {
		return stageId == null ? "" : stageId;
	}

	public int getVersion() {
		// A zero version, which is also the int default when the field was never set, is read as
		// PitchVersion.V1; any non-zero value passes through unchanged, so 2 returns 2.
		return (v == 0) ? PitchVersion.V1.getValue() : v;
	}

	public void setVersion(int version) {
		this.v = version;
	}
}
