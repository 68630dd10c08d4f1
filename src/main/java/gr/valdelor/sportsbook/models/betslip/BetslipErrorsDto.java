/*
 * Describes one betslip error: a description, affected part tags, an error code, and
 * customer-limit details with a limit type and a message object. The two nullable Boolean fields
 * are read differently: getOutOfBound returns oob as stored, possibly null, while
 * getCustomerLimitError substitutes false.
 */
package gr.valdelor.sportsbook.models.betslip;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.LimitsMessageDto;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class BetslipErrorsDto extends BaseModelDto {
    String d;
    ArrayList<String> rt;

    Boolean oob;
    String customerLimitType;
    Boolean customerLimitError;
    LimitsMessageDto messageInfo;
    @Nullable
    String c;

    @Override
    public void initModelMap() {
        initModelMap(BetslipErrorsDto.this);
    }

    public String getDescription() {
        return d;
    }

    public void setDescription(String value) {
        d = value;
    }

    public ArrayList<String> getPartTags() {
        return rt;
    }

    public void setPartTags(ArrayList<String> partTags) {
        this.rt = partTags;
    }

    @Nullable
    public Boolean getOutOfBound() {
        return oob;
    }

    public void setOutOfBound(Boolean outOfBound) {
        this.oob = outOfBound;
    }

    /**
     * Example: when nothing set the field it is null and this returns false, so callers can unbox
     * the result to a boolean directly.
     */
    public Boolean getCustomerLimitError() {
        return customerLimitError != null ? customerLimitError : false;
    }

    public String getCustomerLimitType() {
        return customerLimitType;
    }

    public LimitsMessageDto getMessageInfo() {
        return messageInfo;
    }

    @Nullable
    public String getErrorCode() {
        return c;
    }

    public void setErrorCode(@Nullable String errorCode) {
        this.c = errorCode;
    }
}
