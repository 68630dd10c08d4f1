/*
 * Turns a BetAdUnifiedOfferDto into display fields that are ready to read. The constructor and
 * setModel both store the DTO and run setData, which resets the text fields to empty and the
 * gradient flag to false, then copies values from the DTO. It then calls setActions, which keeps a
 * copy of the action list and picks out the first main-button action and the first two visible
 * actions. Getters only read these cached fields, so they show the DTO as of the last set.
 */
package gr.valdelor.sportsbook.viewModels;

import androidx.annotation.Nullable;

import common.helpers.H;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto;
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto;

import java.util.ArrayList;
import java.util.List;

public class BetAdUnifiedOfferViewModel extends BaseViewModel {

  private BetAdUnifiedOfferDto betAdUnifiedOfferDto;

  private UnifiedOfferActionDto mainAction;
  private UnifiedOfferActionDto action1;
  private UnifiedOfferActionDto action2;
  /**
   * Holds all the DTO's actions and is scanned by getProgressBarAction; it is not null after
   * construction because setActions always assigns a new list.
   */
  private ArrayList<UnifiedOfferActionDto> actionsList;
  private String offerId;
  private String backgroundImageUrl;
  private String title;
  private String subTitle;
  private String offerDuration;
  private boolean hideGradient = false;

  public UnifiedOfferActionDto getMainAction() {
    return mainAction;
  }

  public UnifiedOfferActionDto getAction1() {
    return action1;
  }

  public UnifiedOfferActionDto getAction2() {
    return action2;
  }

  public String getOfferId() {
    return offerId;
  }

  public String getOfferDuration() {
    return offerDuration;
  }

  public String getBackgroundImageUrl() {
    return backgroundImageUrl;
  }

  public String getTitle() {
    return title;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public boolean shouldHideGradient(){
    return hideGradient;
  }

  public BetAdUnifiedOfferViewModel(BetAdUnifiedOfferDto betAdUnifiedOfferDto) {
    this.betAdUnifiedOfferDto = betAdUnifiedOfferDto;
    setData(betAdUnifiedOfferDto);
  }

  @Override
  public BetAdUnifiedOfferDto getModel() {
    return betAdUnifiedOfferDto;
  }

  @Override
  public void setModel(BaseModelDto model) {
    this.betAdUnifiedOfferDto = (BetAdUnifiedOfferDto) model;
    setData(betAdUnifiedOfferDto);
  }

  private void setData(BetAdUnifiedOfferDto betAdUnifiedOfferDto) {
    // Resetting first means a null DTO, or a second setModel call, leaves no values from an
    // earlier offer.
    this.offerId = "";
    this.backgroundImageUrl = "";
    this.title = "";
    this.subTitle = "";
    this.offerDuration = "";
    this.hideGradient = false;

    if (betAdUnifiedOfferDto == null) {
      setActions(null);
      return;
    }
    this.offerId = betAdUnifiedOfferDto.getOfferId();
    this.backgroundImageUrl = betAdUnifiedOfferDto.getImageURL();
    this.title = betAdUnifiedOfferDto.getTitle();
    this.subTitle = betAdUnifiedOfferDto.getSubTitle();
    // Requires getOfferDuration() to return an object; the shown text comes from its
    // getOpenClosesText().
    this.offerDuration = betAdUnifiedOfferDto.getOfferDuration().getOpenClosesText();
    this.hideGradient = betAdUnifiedOfferDto.getHideGradient();
    setActions(betAdUnifiedOfferDto.getActions());
  }

  private void setActions(List<UnifiedOfferActionDto> actions) {
    this.mainAction = null;
    this.action1 = null;
    this.action2 = null;
    this.actionsList = new ArrayList<>();

    if (!H.hasObjects(actions)) {
      return;
    }
    this.actionsList.addAll(actions);

    // One action can fill both roles: a visible main button becomes mainAction and also action1.
    // Example: [hidden main, visible A, visible B, visible C] gives mainAction = main, action1 =
    // A, action2 = B, and C fills no slot.
    for (UnifiedOfferActionDto action : actions) {
      if (action.isMainButton()) {
        if (this.mainAction == null) {
          this.mainAction = action;
        }
      }
      if (action.isVisible()) {
        if (this.action1 == null) {
          this.action1 = action;
        } else if (this.action2 == null) {
          this.action2 = action;
        }
      }
    }
  }

  /**
   * True when the action's type code is one of the sixteen listed values.
   */
  public boolean actionNeedDifferentLayout(UnifiedOfferActionDto action) {
    return action.getActionType() == 25
        || action.getActionType() == 23
        || action.getActionType() == 24
        || action.getActionType() == 3
        || action.getActionType() == 6
        || action.getActionType() == 9
        || action.getActionType() == 10
        || action.getActionType() == 11
        || action.getActionType() == 13
        || action.getActionType() == 26
        || action.getActionType() == 16
        || action.getActionType() == 17
        || action.getActionType() == 18
        || action.getActionType() == 20
        || action.getActionType() == 5
        || action.getActionType() == 19;
  }

  @Nullable
  public UnifiedOfferActionDto getProgressBarAction() {
    // Returns the first action in list order whose type code is 22, or null when none matches or
    // the list is empty.
    for (UnifiedOfferActionDto action : actionsList) {
      if (action.getActionType() == 22) {
        return action;
      }
    }
    return null;
  }
}
