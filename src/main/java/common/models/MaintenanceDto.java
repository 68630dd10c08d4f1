/*
 * Maintenance notice: a title, subtitle and body text, start and stop times as boxed Longs, a
 * status page URL, the chat channels offered during maintenance, and two flags. The flags ica and
 * cr are read through isCasinoAvailable and isAutoRedirectEnabled, and neither has a setter in
 * this class.
 */
package common.models;

public class MaintenanceDto extends BaseModelDto {

    String t;
    String b;
    /**
     * Boxed Longs stay null when a time is missing, so callers must check before unboxing.
     */
    Long df;
    Long dt;
    ChatOptionsDto cc;
    String p;
    String spu;
    boolean ica;
    boolean cr;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getStatusPageUrl(){
        return spu;
    }

    public void setStatusPageUrl(String statusPageUrl){
        this.spu = statusPageUrl;
    }

    public String getTitle() {
        return t;
    }

    public void setTitle(String title) {
        this.t = title;
    }

    public String getBody() {
        return b;
    }

    public void setBody(String body) {
        this.b = body;
    }

    public Long getStartDate() {
        return df;
    }
    public void setStartDate(Long startDate) {
        this.df = startDate;
    }

    public Long getStopDate() {
        return dt;
    }

    public void setStopDate(Long stopDate) {
        this.dt = stopDate;
    }

    public ChatOptionsDto getChatChannels() {
        return cc;
    }

    public void setChatChannels(ChatOptionsDto chatChannels) {
        this.cc = chatChannels;
    }

    public String getSubtitle() {
        return p;
    }

    public void setSubtitle(String subtitle) {
        this.p = subtitle;
    }

    public boolean isCasinoAvailable() {
        return ica;
    }

    public boolean isAutoRedirectEnabled(){
        return this.cr;
    }
}
