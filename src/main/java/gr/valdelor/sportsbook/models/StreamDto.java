/*
 * Identifies a stream by sportsbook id and name, sport id and a numeric provider id, each a plain
 * field with its own accessors; initModelMap calls the inherited overload with this instance.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class StreamDto extends BaseModelDto {

	// Field names match the keys of the JSON payload
	String i;
	String d;
	String sid;
	/**
	 * Reads as 0 when it was never set.
	 */
	int pid;


    @Override
    public void initModelMap() {
        initModelMap(this);
    }

	public String getSportsBookId() {
		return i;
	}

	public void setSportsBookId(String sportsBookId) {
		this.i = sportsBookId;
	}

	public String getSportsBookName() {
		return d;
	}

	public void setSportsBookName(String sportsBookName) {
		this.d = sportsBookName;
	}

	public String getSportId() {
		return sid;
	}

	public void setSportId(String sportId) {
		this.sid = sportId;
	}

	public int getProviderId() {
		return pid;
	}

	public void setProviderId(int providerId) {
		this.pid = providerId;
	}
}
