/*
 * Single-method callback that hands the listener a non-null CasinoGameViewModel.
 */
package casino.interfaces;

import casino.viewModels.CasinoGameViewModel;

import org.jetbrains.annotations.NotNull;

public interface GameClickedListener {
    void onGameClicked(@NotNull CasinoGameViewModel model);
}
