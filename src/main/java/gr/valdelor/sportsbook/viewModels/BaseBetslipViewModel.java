/*
 * Abstract base for betslip view models that declares the shared bet and leg collections and
 * string-keyed lookup maps for subclasses to fill. Only getBetSlipBets and an odds comparator are
 * implemented here.
 */
package gr.valdelor.sportsbook.viewModels;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public abstract class BaseBetslipViewModel extends BaseViewModel {
  protected List<BetslipBetViewModel> mBetSlipBets;
  protected ArrayList<BetslipLegViewModel> mBetSlipLegs;
  protected HashMap<String, BetslipLegViewModel> mSelectionsIndex;
  protected HashMap<String, BetslipBetViewModel> mBetsIndexPerTag;

  protected List<BetslipBetViewModel> mSortedBets;

  public List<BetslipBetViewModel> getBetSlipBets() {
    return mBetSlipBets;
  }

  // Sorts ascending by bet odds
  protected static class OddsComparator implements Comparator<BetslipBetViewModel> {
    @Override
    public int compare(BetslipBetViewModel lhs, BetslipBetViewModel rhs) {
      // Double.compare puts 1.5 before 2.0 and ranks NaN above every number.
      return Double.compare(lhs.getModel().getBetOdds(), rhs.getModel().getBetOdds());
    }
  }
}
