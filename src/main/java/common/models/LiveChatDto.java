/*
 * Live chat settings: a chat URL and a flag read by isZendesk, which is false until set.
 */
package common.models;

public class LiveChatDto extends BaseModelDto {

	private String c;
	private boolean z;

	@Override
	public void initModelMap() {
		initModelMap(this);
	}

	public String getLiveChatUrl() {
		return c;
	}

	public void setLiveChatUrl(String liveChatUrl) {
		this.c = liveChatUrl;
	}

	public boolean isZendesk() {
		return z;
	}

	public void setZendesk(boolean zendesk) {
		this.z = zendesk;
	}

}
