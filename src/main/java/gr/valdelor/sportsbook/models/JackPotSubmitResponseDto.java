/*
 * Wraps the message string returned after a jackpot submission, using an explicit empty
 * constructor and one field m.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class JackPotSubmitResponseDto extends BaseModelDto {

    public JackPotSubmitResponseDto() {

    }

    public String getMessage() {
        return m;
    }

    public void setMessage(String message) {
        this.m = message;
    }

    String m;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
