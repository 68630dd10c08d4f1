/*
 * Holds a server game's fields on top of BaseCasinoGameDto and exposes them through getters, most
 * of which turn null into an empty string or zero. The class parcels itself field by field: base
 * fields first, then its own, in a fixed order that the Parcel constructor reads back in the same
 * order. The newer picture is carried across a parcel in a local field that overrides the base
 * getter. That way getImage and equalsContent give a parcelled copy the same result as the
 * original.
 */
package casino.models;

import android.os.Parcel;
import android.os.Parcelable;

import casino.interfaces.CasinoGameIf;
import gr.valdelor.sportsbook.interfaces.KaizenComparableModel;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Objects;

/**
 * A casino game as the server sends it. Like BaseCasinoGameDto, the JSON keys are the field
 * names; unset strings read as empty, unset amounts as zero and an unset table id as -1.
 */
public class GameDto extends BaseCasinoGameDto implements CasinoGameIf, Parcelable, KaizenComparableModel {
    private String id;
    private int ti = -1;
    private String d;
    private String gc;
    private String pn;
    private String sp;
    private String mi;
    private String li;
    private String di;
    private String dn;
    private String cbli;
    private BigDecimal jp;
    private BigDecimal mnb;
    private BigDecimal mxb;
    private double rtp;

    public GameDto() { }

    /**
     * The same content when the id and what a row shows (image, description, provider) match.
     */
    @Override
    public boolean equalsContent(KaizenComparableModel obj) {
        // Only another GameDto can match. A CasinoGameViewModel wrapping the same game does not.
        if (!(obj instanceof GameDto)) return false;
        GameDto other = (GameDto) obj;
        // Getters are compared, not fields, so a null description and an empty one count as equal.
        // The image compared is the effective picture that getImage picks.
        return getId().equals(other.getId()) && Objects.equals(getImage(), other.getImage())
                && Objects.equals(getDescription(), other.getDescription())
                && Objects.equals(getProviderName(), other.getProviderName());
    }

    @Override
    public String getId() {
        return id != null ? id : "";
    }

    @Override
    public int getTableId() {
        return ti;
    }

    /**
     * The game's display name.
     */
    public String getDescription() {
        return d != null ? d : "";
    }

    @Override
    public String getTitle() {
        return getDescription();
    }

    public String getGameCode() {
        return gc != null ? gc : "";
    }

    public int getProviderId() {
        return getProvider();
    }

    public String getProviderName() {
        return pn != null ? pn : "";
    }

    public String getSubPath() {
        return sp != null ? sp : "";
    }

    /**
     * The newer picture when the server sent one, otherwise the older one.
     */
    public String getImage() {
        // For example, an empty newer picture with a set older one gives the older one, and both
        // null give an empty string.
        String newPicture = getNewPictureUrl();
        if (newPicture != null && !newPicture.isEmpty()) return newPicture;
        return getPictureUrl() != null ? getPictureUrl() : "";
    }

    public String getMiniImage() {
        return mi != null ? mi : "";
    }

    public String getLargeImage() {
        return li != null ? li : "";
    }

    /**
     * The dealer and background image getters return null as it is, unlike the string getters
     * above.
     */
    public String getDealerImage() {
        return di;
    }

    public String getDealerName() {
        return dn;
    }

    public String getCustomBackgroundLiveImage() {
        return cbli;
    }

    public BigDecimal getJackpotPrice() {
        return jp != null ? jp : BigDecimal.ZERO;
    }

    public BigDecimal getMinBet() {
        // Both bet limits may be null; only the jackpot is defaulted to zero.
        return mnb;
    }

    public BigDecimal getMaxBet() {
        return mxb;
    }

    public double getRtp() {
        return rtp;
    }

    // region Parcelable
    protected GameDto(Parcel in) {
        // Reads must follow writeToParcel's order exactly. A Parcel has no keys, so one swapped or
        // extra read shifts every read after it.
        setPictureUrl(in.readString());
        setProvider(in.readInt());
        setLive(in.readInt() == 1);
        setSupportsPortraitSplitScreen(in.readInt() == 1);
        @SuppressWarnings("unchecked")
        HashMap<String, Integer> categories = (HashMap<String, Integer>) in.readSerializable();
        setCategoriesIncluded(categories);
        // Set directly, because the base class has no setter for it. A null written here reads
        // back as null, and the getter then falls back to the base value.
        newPictureUrl = in.readString();
        id = in.readString();
        ti = in.readInt();
        d = in.readString();
        gc = in.readString();
        pn = in.readString();
        sp = in.readString();
        mi = in.readString();
        li = in.readString();
        di = in.readString();
        dn = in.readString();
        cbli = in.readString();
        // A null amount written with writeSerializable reads back as null, so the getters'
        // defaults still apply to the copy.
        jp = (BigDecimal) in.readSerializable();
        mnb = (BigDecimal) in.readSerializable();
        mxb = (BigDecimal) in.readSerializable();
        rtp = in.readDouble();
    }

    /**
     * The newer picture has no setter in the base class, so a parcelled copy keeps it here.
     */
    private transient String newPictureUrl;

    @Override
    public String getNewPictureUrl() {
        // The local value wins once set. Instances that were never parcelled keep it null and use
        // the base value.
        return newPictureUrl != null ? newPictureUrl : super.getNewPictureUrl();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class fields are written first, in the constructor's read order.
        dest.writeString(getPictureUrl());
        dest.writeInt(getProvider());
        dest.writeInt(isLive() ? 1 : 0);
        dest.writeInt(supportsPortraitSplitScreen() ? 1 : 0);
        dest.writeSerializable(getCategoriesIncluded());
        // This writes the effective newer picture, so a copy made from a copy still has it.
        dest.writeString(getNewPictureUrl());
        dest.writeString(id);
        dest.writeInt(ti);
        dest.writeString(d);
        dest.writeString(gc);
        dest.writeString(pn);
        dest.writeString(sp);
        dest.writeString(mi);
        dest.writeString(li);
        dest.writeString(di);
        dest.writeString(dn);
        dest.writeString(cbli);
        dest.writeSerializable(jp);
        dest.writeSerializable(mnb);
        dest.writeSerializable(mxb);
        dest.writeDouble(rtp);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags.
        return 0;
    }

    public static final Creator<GameDto> CREATOR = new Creator<GameDto>() {
        @Override
        public GameDto createFromParcel(Parcel in) {
            return new GameDto(in);
        }

        @Override
        public GameDto[] newArray(int size) {
            return new GameDto[size];
        }
    };
    // endregion
}
