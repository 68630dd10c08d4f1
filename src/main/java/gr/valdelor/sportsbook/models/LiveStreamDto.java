/*
 * Describes how to play one live stream: fixture id, source URL, token, provider number, asset id,
 * and flags for IPv4 need, IPv6, highlights, logo and native player support. Most accessors read
 * or write one field directly. getUsedIpAddress replaces a missing address with a constant, so it
 * never returns null.
 */
package gr.valdelor.sportsbook.models;

import androidx.annotation.Nullable;

import common.models.BaseModelDto;

public class LiveStreamDto extends BaseModelDto {

    private static final String EMPTY_IP = "";
    private String fixtureId;
    private String url;
    private boolean v4;
    private boolean b;
    private String token;
    private boolean isIpv6;
    private boolean highlightSupported;
    private boolean supportsLogo;

    /**
     * usedIpAddress may be null in storage, but getUsedIpAddress turns that into EMPTY_IP, so
     * callers always get a String.
     */
    @Nullable
    private String usedIpAddress;
    private int pid;
    @Nullable
    private String assetId;
    private boolean supportsNativePlayer;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public boolean isB() {
        return b;
    }

    public void setB(boolean b) {
        this.b = b;
    }

    public int getStreamProvider()   {
        return pid;
    }

    public void setStreamProvider(int streamProvider)
    {
        this.pid = streamProvider;
    }

    public String getFixtureId() {
        return fixtureId;
    }

    public void setFixtureId(String fixtureId) {
        this.fixtureId = fixtureId;
    }

    /**
     * Can return null when setSourceUrl was never called or was passed null.
     */
    @Nullable public String getSourceUrl() {
        return url;
    }

    public void setSourceUrl(String url) {
        this.url = url;
    }

    /**
     * Reads v4, which no method in this class assigns.
     */
    public boolean needsV4() {
        return v4;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean getIsIpv6() {return isIpv6;}

    public void setIsIpv6(boolean isIpv6) {this.isIpv6 = isIpv6;}

    public String getUsedIpAddress() {
        return usedIpAddress == null ? EMPTY_IP : usedIpAddress;
    }

    public void setUsedIpAddress(String usedIpAddress) {
        this.usedIpAddress = usedIpAddress;
    }

    public boolean isHighlightSupported() {return highlightSupported;}

    public void setHighlightSupported(boolean highlightSupported) {this.highlightSupported = highlightSupported;}

    @Nullable
    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(@Nullable String assetId) {
        this.assetId = assetId;
    }

    public boolean getSupportsNativePlayer() {
        return supportsNativePlayer;
    }

    public boolean getSupportsLogo() {
        return supportsLogo;
    }

    public void setSupportsLogo(boolean supportsLogo) {
        this.supportsLogo = supportsLogo;
    }
}
