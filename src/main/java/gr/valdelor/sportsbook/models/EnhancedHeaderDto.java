/*
 * Holds an image URL and a background colour for a header, both as plain strings.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class EnhancedHeaderDto extends BaseModelDto {
    String u;
    /**
     * Stored as text exactly as received; nothing here parses it into a colour.
     */
    String c;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getImageUrl() {
        return u;
    }

    public void setImageUrl(String imageUrl) {
        this.u = imageUrl;
    }

    public String getBackgroundColor() {
        return c;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.c = backgroundColor;
    }
}
