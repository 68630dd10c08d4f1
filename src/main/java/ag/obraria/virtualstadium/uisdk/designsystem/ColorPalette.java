/*
 * Holds the design system's colors as static long values, each packed by ColorKt.Color when the
 * class loads, in declaration order. They are not compile-time constants because each comes from a
 * method call, so callers read them at run time instead of copying them in. Each getter returns
 * its field unchanged and computes nothing per call. Several names share a literal and so yield
 * the same color, but they are separate fields, so editing one leaves its twins as they were.
 */
package ag.obraria.virtualstadium.uisdk.designsystem;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Color palette used by the design system.
 */
public final class ColorPalette {

    public static final long onSurface = ColorKt.Color(4294898164L);
    public static final long yellowLight = ColorKt.Color(4294963173L);
    public static final long redSoft = ColorKt.Color(4293939310L);
    /**
     * The literal here is an int rather than a long, so this goes through the Int overload of
     * Color, and the result is still stored as a packed long.
     */
    public static final long shadow = ColorKt.Color(1073741824);
    public static final long orangeLight = ColorKt.Color(4294942818L);
    public static final long orange = ColorKt.Color(4294927872L);
    /**
     * orangeDark has the same literal as orange, so the two are equal until one is edited.
     */
    public static final long orangeDark = ColorKt.Color(4294927872L);
    public static final long white = ColorKt.Color(4294967295L);
    public static final long blueLight = ColorKt.Color(4292076799L);
    public static final long whiteFaded = ColorKt.Color(4026647439L);
    public static final long grayLight = ColorKt.Color(4288858622L);
    public static final long grayDark = ColorKt.Color(4281836124L);
    /**
     * onPrimary has the same literal as white.
     */
    public static final long onPrimary = ColorKt.Color(4294967295L);
    public static final long grayMedium = ColorKt.Color(4292338680L);
    public static final long navy = ColorKt.Color(4279245867L);
    public static final long blueDark = ColorKt.Color(4281153349L);
    /**
     * onSecondary also has white's literal.
     */
    public static final long onSecondary = ColorKt.Color(4294967295L);
    public static final long greenDark = ColorKt.Color(4280644324L);
    public static final long greenDeep = ColorKt.Color(4280685617L);
    /**
     * onSurfaceLight has white's literal as well.
     */
    public static final long onSurfaceLight = ColorKt.Color(4294967295L);
    public static final long black = ColorKt.Color(4278190080L);
    public static final long yellow = ColorKt.Color(4294507007L);
    public static final long greenTeal = ColorKt.Color(4279835680L);
    public static final long gray = ColorKt.Color(4285101963L);
    /**
     * grayBlue has the same literal as gray.
     */
    public static final long grayBlue = ColorKt.Color(4285101963L);
    public static final long slate = ColorKt.Color(4281217077L);
    public static final long pinkMist = ColorKt.Color(4293914871L);
    public static final long grayPale = ColorKt.Color(4290386458L);
    /**
     * textPrimary is a fifth name for white's literal.
     */
    public static final long textPrimary = ColorKt.Color(4294967295L);
    public static final long peach = ColorKt.Color(4294957782L);
    public static final long indigo = ColorKt.Color(4282449922L);
    public static final long lavender = ColorKt.Color(4285757311L);
    public static final long mauve = ColorKt.Color(4291217096L);
    /**
     * textDark has the same literal as black.
     */
    public static final long textDark = ColorKt.Color(4278190080L);
    /**
     * amber has the same literal as yellow.
     */
    public static final long amber = ColorKt.Color(4294507007L);
    public static final long sand = ColorKt.Color(4294375673L);
    public static final long rose = ColorKt.Color(4293388526L);
    public static final long blush = ColorKt.Color(4294046194L);
    public static final long cream = ColorKt.Color(4294112250L);
    public static final long lilac = ColorKt.Color(4292928746L);
    public static final long stone = ColorKt.Color(4292401888L);

    /**
     * Returns the packed value from the field, so callers can use either the getter or the public
     * field interchangeably.
     */
    public static final long getGrayDark() {
        return grayDark;
    }

    public static final long getGrayMedium() {
        return grayMedium;
    }

    public static final long getYellow() {
        return yellow;
    }

    /**
     * Returns the same value as getYellow, because the two fields share a literal.
     */
    public static final long getAmber() {
        return amber;
    }

    public static final long getSand() {
        return sand;
    }

    public static final long getRose() {
        return rose;
    }

    public static final long getBlush() {
        return blush;
    }

    public static final long getCream() {
        return cream;
    }

    public static final long getLilac() {
        return lilac;
    }

    public static final long getStone() {
        return stone;
    }

    /**
     * Equal to getGrayBlue, since both fields hold the same literal.
     */
    public static final long getGray() {
        return gray;
    }

    public static final long getBlueDark() {
        return blueDark;
    }

    public static final long getGreenDark() {
        return greenDark;
    }

    public static final long getOrange() {
        return orange;
    }

    public static final long getYellowLight() {
        return yellowLight;
    }

    public static final long getOnSurfaceLight() {
        return onSurfaceLight;
    }

    public static final long getGrayPale() {
        return grayPale;
    }

    public static final long getOnSurface() {
        return onSurface;
    }

    public static final long getRedSoft() {
        return redSoft;
    }

    public static final long getPeach() {
        return peach;
    }

    public static final long getPinkMist() {
        return pinkMist;
    }

    public static final long getGrayLight() {
        return grayLight;
    }

    public static final long getSlate() {
        return slate;
    }

    public static final long getShadow() {
        return shadow;
    }

    public static final long getBlack() {
        return black;
    }

    public static final long getTextPrimary() {
        return textPrimary;
    }

    public static final long getIndigo() {
        return indigo;
    }

    /**
     * Equal to getOnPrimary, getOnSecondary, getOnSurfaceLight and getTextPrimary, since all five
     * share one literal.
     */
    public static final long getWhite() {
        return white;
    }

    public static final long getWhiteFaded() {
        return whiteFaded;
    }

    public static final long getOnPrimary() {
        return onPrimary;
    }

    public static final long getNavy() {
        return navy;
    }

    public static final long getGreenTeal() {
        return greenTeal;
    }

    public static final long getGrayBlue() {
        return grayBlue;
    }

    public static final long getOnSecondary() {
        return onSecondary;
    }

    public static final long getGreenDeep() {
        return greenDeep;
    }

    public static final long getLavender() {
        return lavender;
    }

    public static final long getMauve() {
        return mauve;
    }

    /**
     * Returns the same value as getOrange.
     */
    public static final long getOrangeDark() {
        return orangeDark;
    }

    public static final long getBlueLight() {
        return blueLight;
    }

    public static final long getOrangeLight() {
        return orangeLight;
    }

    /**
     * Returns the same value as getBlack.
     */
    public static final long getTextDark() {
        return textDark;
    }
}
