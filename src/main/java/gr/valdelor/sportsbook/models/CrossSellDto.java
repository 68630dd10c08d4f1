/*
 * Carries one casino cross-sell entry, whose title, price, currency, button text and jackpot flag
 * live in the nested CasinoCrossSell.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class CrossSellDto extends BaseModelDto {


    CasinoCrossSell c;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public CasinoCrossSell getCasinoCrossSell() {
        return c;
    }

    public void setCasinoCrossSell(CasinoCrossSell casinoCrossSell) {
        this.c = casinoCrossSell;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing CrossSellDto instance.
     */
    public class CasinoCrossSell {
        String t;
        /**
         * Price and currency are kept as separate strings, with no numeric parsing here.
         */
        String p;
        String c;
        String bt;
        /**
         * Read through isShowJackpot; false unless set.
         */
        boolean sj;

        public boolean isShowJackpot() {
            return sj;
        }

        public void setShowJackpot(boolean showJackpot) {
            this.sj = showJackpot;
        }

        public String getTitle() {
            return t;
        }

        public void setTitle(String title) {
            this.t = title;
        }

        public String getPrice() {
            return p;
        }

        public void setPrice(String price) {
            this.p = price;
        }

        public String getCurrency() {
            return c;
        }

        public void setCurrency(String currency) {
            this.c = currency;
        }

        public String getButtonText() {
            return bt;
        }

        public void setButtonText(String buttonText) {
            this.bt = buttonText;
        }
    }
}
