/*
 * Wraps a single EnhancedHeaderDto for a live header, exposed through a plain getter and setter
 * over the field eh.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class LiveHeaderDto extends BaseModelDto {

    EnhancedHeaderDto eh;

    @Override
    public void initModelMap() {initModelMap(this);
    }

    public EnhancedHeaderDto getEnhancedHeader() {
        return eh;
    }

    public void setEnhancedHeader(EnhancedHeaderDto enhancedHeader) {
        this.eh = enhancedHeader;
    }
}
