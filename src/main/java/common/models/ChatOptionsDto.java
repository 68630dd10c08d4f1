/*
 * Contact channels for the user: strings for a maintenance chat, Viber, WhatsApp, Telegram, an FAQ
 * and a help center, plus a nested LiveChatDto, a SunCoDto and a flag for showing the contact
 * option. The help center is the only field read with logic, through a getter that never returns
 * null and a separate enabled check.
 */
package common.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatOptionsDto extends BaseModelDto {

    private String chat;
    private LiveChatDto l;
    private String vbrc;
    private String whta;
    private String tlgr;
    private String faq;
    @Nullable
    private String hc;
    private boolean contacts;
    private SunCoDto sunco;


    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getViberChannel() {
        return vbrc;
    }

    public void setViberChannel(String viberChannel) {
        this.vbrc = viberChannel;
    }

    public String getWhatsApp() {
        return whta;
    }

    public void setWhatsApp(String whta) {
        this.whta = whta;
    }

    public LiveChatDto getLiveChat() {
        return l;
    }

    public void setLiveChat(LiveChatDto liveChat) {
        this.l = liveChat;
    }

    public String getMaintenanceChat() {
        return chat;
    }

    public void setMaintenanceChat(String chat) {
        this.chat = chat;
    }

    public String getTelegram() {
        return tlgr;
    }

    public void setTelegram(String telegram) {
        this.tlgr = telegram;
    }

    public String getFrequentlyAskedQuestions() {
        return faq;
    }

    public void setFrequentlyAskedQuestions(String frequentlyAskedQuestions) {
        this.faq = frequentlyAskedQuestions;
    }

    @NonNull
    public String getHelpCenter() {
        // Returns an empty string in place of null so callers can use the result without a check;
        // use isHelpCenterEnabled to tell unset from set.
        return hc == null ? "" : hc;
    }

    public boolean isHelpCenterEnabled() {
        // An empty string also counts as disabled, so both "" and null give false.
        return hc != null && !hc.isEmpty();
    }

    public SunCoDto getSunco() {
        return sunco;
    }

    public void setSunco(SunCoDto sunco) {
        this.sunco = sunco;
    }

    public boolean isContactOptionVisible(){
        return this.contacts;
    }

    public void setContactOptionVisible(boolean contacts){
        this.contacts = contacts;
    }
}
