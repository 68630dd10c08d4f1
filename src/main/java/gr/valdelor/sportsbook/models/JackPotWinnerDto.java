/*
 * Describes one jackpot winner: username, event title, currency, amount and a long date value. The
 * fields are package-private, and each accessor maps one of them without conversion.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class JackPotWinnerDto extends BaseModelDto {

    String u;
    String e;
    String cr;
    double a;
    long dt;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getUsername() {
        return u;
    }

    public void setUsername(String username) {
        this.u = username;
    }

    public String getEventTitle() {
        return e;
    }

    public void setEventTitle(String eventTitle) {
        this.e = eventTitle;
    }

    public double getAmount() {
        return a;
    }

    public void setAmount(double amount) {
        this.a = amount;
    }

    /**
     * Returns the raw long dt unchanged. Turning it into a date or time is left to the caller.
     */
    public long getExpirationDate() {
        return dt;
    }

    public void setExpirationDate(long expirationDate) {
        this.dt = expirationDate;
    }

    public String getCurrency() {
        return cr;
    }

    public void setCurrency(String currency) {
        this.cr = currency;
    }
}
