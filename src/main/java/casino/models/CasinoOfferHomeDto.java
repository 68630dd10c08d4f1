/*
 * Extends an offer with body text and a button label, keeping every CasinoOfferDto field.
 */
package casino.models;

public class CasinoOfferHomeDto extends CasinoOfferDto {

    private String b;
    private String bl;

    public String getBodyText() {
        return b;
    }

    public void setBodyText(String bodyText) {
        this.b = bodyText;
    }

    public String getButtonLabel() {
        return bl;
    }

    public void setButtonLabel(String buttonLabel) {
        this.bl = buttonLabel;
    }

    /**
     * Re-declares the override so that initModelMap(this) receives this with the static type
     * CasinoOfferHomeDto.
     */
    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
