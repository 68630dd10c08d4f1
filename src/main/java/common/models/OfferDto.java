/*
 * One offer: a title, body text, a body image, an offer URL and a flag read by
 * navigateToMyAccount, each field with plain accessors.
 */
package common.models;

public class OfferDto extends BaseModelDto{

	String t;
	String b;
	String bi;
	String u;
	/**
	 * Primitive flag, so an offer that never had it set reads false from navigateToMyAccount.
	 */
	boolean ma;

	public String getUrlOfOffer() {
		return u;
	}

	public void setUrlOfOffer(String urlOfOffer) {
		this.u = urlOfOffer;
	}

	public String getTitle() {
		return t;
	}

	public void setTitle(String title) {
		this.t = title;
	}

	public String getBodyText() {
		return b;
	}

	public void setBodyText(String bodyText) {
		this.b = bodyText;
	}

	public String getBodyImage() {
		return bi;
	}

	public boolean navigateToMyAccount() {
		return ma;
	}

	public void setNavigateToMyAccount(boolean navigateToMyAccount) {
		this.ma = navigateToMyAccount;
	}

	public void setBodyImage(String bodyImage) {
		this.bi = bodyImage;
	}

	@Override
	public void initModelMap() {
		initModelMap(this);
	}

}
