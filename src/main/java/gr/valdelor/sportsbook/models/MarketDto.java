/*
 * Models one betting market for an event: name, id, type, handicap, close time, suspension state,
 * three selection lists, and layout data for table or row rendering. Lists and objects pass
 * through by reference. Three getters supply defaults instead of null: getRender gives "normal",
 * isSixPackIncluded gives FALSE, and getLabels gives a new empty list. The boxed fields s and
 * sixPackIncluded keep an unset value apart from false.
 */
package gr.valdelor.sportsbook.models;

import androidx.annotation.Nullable;

import common.models.BaseModelDto;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MarketDto extends BaseModelDto {

    String d;
    String i;
    int r;
    /**
     * sl, ssl and esl are separate lists, returned by getSelections, getScorerSelections and
     * getExactScoreSelections. Setting one does not touch the others.
     */
    ArrayList<SelectionDto> sl;
    ArrayList<SelectionDto> ssl;
    boolean showOnTop;
    boolean ie;
    ArrayList<SelectionDto> esl;
    int typeId;
    /**
     * h is a float, so values such as 0.25 or 1.5 are held exactly, while decimals such as 0.1 are
     * only approximated.
     */
    float h;
    String t;
    boolean mce;
    TableLayoutDto tableLayout;
    @Nullable String n;
    long cl;
    int maxColumns;
    /**
     * s is a boxed Boolean that stays null until setIsSuspended runs, unlike the primitive flags,
     * which start as false.
     */
    Boolean s;
    String render;
    ArrayList<MarketRowDto> rows;
    ArrayList<MarketRowsTitleDto> columnTitles;
    boolean zr;
    String insights;
    /**
     * labels is declared as List rather than ArrayList, so setLabels accepts any List
     * implementation.
     */
    @Nullable List<LabelsDto> labels;
    Boolean sixPackIncluded;
    /**
     * layoutType is an int separate from r, which getRenderingLayout reads. The two are set
     * independently.
     */
    int layoutType;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getId() {
        return i;
    }

    public void setId(String id) {
        this.i = id;
    }

    public String getName() {
        return d;
    }

    public void setName(String name) {
        this.d = name;
    }

    public String getType() {
        return t;
    }

    public void setType(String type) {
        this.t = type;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public @Nullable String getNotes() {
        return n;
    }

    public void setNotes(String notes) {
        this.n = notes;
    }

    /**
     * Returns the Boolean as stored, possibly null. Using the result directly in a condition
     * unboxes it and throws NullPointerException when it is null.
     */
    public Boolean isSuspended() {
        return s;
    }

    public void setIsSuspended(Boolean suspended) {
        this.s = suspended;
    }

    public float getHandicap() {
        return h;
    }

    public void setHandicap(float handicap) {
        this.h = handicap;
    }

    public long getMarketCloseTimeMillis() {
        return cl;
    }

    public void setMarketCloseTimeMillis(long marketCloseTime) {
        this.cl = marketCloseTime;
    }

    public int getRenderingLayout() {
        return r;
    }

    public void setRenderingLayout(int renderingLayout) {
        this.r = renderingLayout;
    }

    public ArrayList<SelectionDto> getSelections() {
        return sl;
    }

    public void setSelections(ArrayList<SelectionDto> selections) {
        this.sl = selections;
    }

    public ArrayList<SelectionDto> getScorerSelections() {
        return ssl;
    }

    public void setScorerSelections(ArrayList<SelectionDto> scorerSelections) {
        this.ssl = scorerSelections;
    }

    public ArrayList<SelectionDto> getExactScoreSelections() {
        return esl;
    }

    public void setExactScoreSelections(ArrayList<SelectionDto> exactScoreSelections) {
        this.esl = exactScoreSelections;
    }

    public boolean isMatchComboExcluded() {
        return mce;
    }

    public void setMatchComboExcluded(boolean matchComboExcluded) {
        this.mce = matchComboExcluded;
    }

    public TableLayoutDto getTableLayout() {
        return tableLayout;
    }

    public void setTableLayout(TableLayoutDto tableLayout) {
        this.tableLayout = tableLayout;
    }

    public @NotNull String getRender() {
        // Falls back to the literal "normal" when render is null, which lets the method carry
        // @NotNull. For example, a market whose render was never set reads as "normal".
        return render != null ? render : "normal";
    }

    public void setRender(String render) {
        this.render = render;
    }

    public ArrayList<MarketRowsTitleDto> getColumnTitles() {
        return columnTitles;
    }

    public void setColumnTitles(ArrayList<MarketRowsTitleDto> columnTitles) {
        this.columnTitles = columnTitles;
    }

    public ArrayList<MarketRowDto> getRows() {
        return rows;
    }

    public void setRows(ArrayList<MarketRowDto> rows) {
        this.rows = rows;
    }

    public boolean isShowOnTop() {
        return showOnTop;
    }

    public void setShowOnTop(boolean showOnTop) {
        this.showOnTop = showOnTop;
    }

    public int getMaxColumns() {
        return maxColumns;
    }

    public void setMaxColumns(int maxColumns) {
        this.maxColumns = maxColumns;
    }

    public boolean isExpanded() {
        return ie;
    }

    public void setExpanded(boolean expanded) {
        this.ie = expanded;
    }

    public boolean hasZeroRake() {
        return zr;
    }

    public void setZeroRake(boolean zeroRake) {
        this.zr = zeroRake;
    }

    public String getInsights() {
        return insights;
    }

    public void setInsights(String insights) {
        this.insights = insights;
    };


    public Boolean isSixPackIncluded() {
        // Maps null to Boolean.FALSE so callers can unbox the result safely. A stored TRUE or
        // FALSE is returned as it is.
        return sixPackIncluded == null ? Boolean.FALSE : sixPackIncluded;
    }

    public void setSixPackIncluded(Boolean sixPackIncluded) {
        this.sixPackIncluded = sixPackIncluded;
    }
    public List<LabelsDto> getLabels() {
        // Never returns null. When labels is unset, a new empty ArrayList is built on each call,
        // so anything added to it is not kept.
        return labels == null ? new ArrayList<>() : labels;
    }
    public void setLabels(List<LabelsDto> labels) {
        this.labels = labels;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
}
