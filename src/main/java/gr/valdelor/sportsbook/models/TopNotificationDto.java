/*
 * Carries a notification's title and the URL of its article, read and written through plain
 * accessors; initModelMap calls the inherited overload with this instance.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class TopNotificationDto extends BaseModelDto {

	// Field names match the keys of the JSON payload
	String t;
	String u;

	@Override
	public void initModelMap() {
		initModelMap(this);
	}

	public String getTitle() {
		return t;
	}

	public void setTitle(String title) {
		this.t = title;
	}

	public String getArticleUrl() {
		return u;
	}

	public void setArticleUrl(String articleUrl) {
		this.u = articleUrl;
	}
}
