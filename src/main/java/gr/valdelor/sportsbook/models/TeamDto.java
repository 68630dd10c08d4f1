/*
 * Holds a team's id, name, flag and group as strings; it does not extend BaseModelDto, so it has
 * no initModelMap step.
 */
package gr.valdelor.sportsbook.models;

public class TeamDto {

	// Field names match the keys of the JSON payload
	private String i;
	private String d;
	private String f;
	private String g;

	/**
	 * Every getter returns null for a field that was never set.
	 */
	public String getId() {
		return i;
	}

	public void setId(String id) {
		this.i = id;
	}

	public String getTeamName() {
		return d;
	}

	public void setTeamName(String teamName) {
		this.d = teamName;
	}

	public String getGroup() {
		return g;
	}

	public void setGroup(String group) {
		this.g = group;
	}

	public String getFlag() {
		return f;
	}

	public void setFlag(String flag) {
		this.f = flag;
	}

}
