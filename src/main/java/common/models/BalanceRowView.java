/*
 * Binds one product's balance row, inside an existing view hierarchy, to the balance data that
 * SbCasinoUserHelper holds for that product. setupBalanceRow must run first. It looks up the child
 * views from parent, wires the refresh and deposit controls, and shows a product icon when the
 * server configuration enables double balance. refreshRowUI then fills the texts, visibility,
 * bonus progress bar and lock position from a BalanceSeamlesBonusDto fetched for the product. It
 * runs again after each refresh that reaches the redraw callback. The view fields stay null until
 * setupBalanceRow has assigned them, so refreshRowUI depends on that order.
 */
package common.models;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fullstory.FS;

import common.constants.EnumsCommon;
import common.fragments.BalanceFragment;
import common.helpers.AnimationHelperKt;
import common.helpers.AppProperties;
import common.helpers.ConfigurableCurrencyFormatter;
import common.helpers.CustomTooltipBuilder;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.helpers.RoadToGloryHelper;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class BalanceRowView {

	ImageButton refresh;
	TextView drawerOpenBetsTitle;
	TextView drawerOpenBets;
	TextView mainBalance;

	View openBetsRow;
	View availableWithdrawalRow;
	View availableBettingRow;
	View bonus_layout;
	TextView availableForBet;
	TextView availableForWithdrawal;
	TextView bonusBalance;
	TextView wagered;
	TextView extraWagering;
	ProgressBar progressBarBonus;
	ImageView progressBarLock;
	ImageView unlockBonusIcon;
	ImageView availableForWithdrawalInfo;


	TextView unlockBonusLimit;
	TextView withdrawalBonusLimit;
	View bonusHeader;
	View bonusHolder;
	View withdrawalBonusHolder;
	View unlockBonusHolder;
	View rtgContainer;
	TextView rtgPoints;
	TextView bonusType;
	ImageView productIcon;

	Button depositButton;
	protected LinearLayout depositVariationsLinearLayout;
	protected View depositContainer;
	protected TextView depositText;
	protected ImageView depositIcon;

	private View parent;
	private Activity activity;
	private String product;
	private RoadToGloryHelper roadToGloryHelper;
	/**
	 * Stays null when the four-argument constructor is used, which makes deposit taps do nothing.
	 */
	private BalanceFragment.OnBalanceFragmentListener mBalanceFragmentListener;

	public BalanceRowView(Activity activity, String product, View parent, BalanceFragment.OnBalanceFragmentListener mBalanceFragmentListener, RoadToGloryHelper roadToGloryHelper) {
		this.activity = activity;
		this.product = product;
		this.parent = parent;
		this.mBalanceFragmentListener = mBalanceFragmentListener;
		this.roadToGloryHelper = roadToGloryHelper;
	}

	/**
	 * Leaves mBalanceFragmentListener null, so depositClicked skips navigation for rows built this
	 * way.
	 */
	public BalanceRowView(Activity activity, String product, View parent, RoadToGloryHelper roadToGloryHelper) {
		this.activity = activity;
		this.product = product;
		this.parent = parent;
		this.roadToGloryHelper = roadToGloryHelper;
	}


	/**
	 * Must be called once, before any refresh, because it assigns every view field that
	 * refreshRowUI reads.
	 */
	public void setupBalanceRow() {
		refresh = parent.findViewById(R.id.ib_refresh);
		refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// oaRotation is kept so both refresh callbacks can set its repeat count; the
				// Runnable given here swivels mainBalance, which is assigned further down but is
				// read only when the Runnable runs.
				final ObjectAnimator oaRotation = AnimationHelperKt.rotate(refresh, true, 1, 10, 400L, null, new Runnable() {
					@Override
					public void run() {
						AnimationHelperKt.swivel(mainBalance, 750L);
					}
				});
				// The button stays disabled until the refresh completes, so taps cannot start
				// overlapping requests. On failure the spin is cut short and the button re-enabled.
				refresh.setEnabled(false);
				// Of the two callbacks, only the first redraws the row through refreshRowUI; both
				// set the animation's repeat count to 1 and re-enable the button.
				SbCasinoUserHelper.Companion.getInstance().refreshBalance(new Runnable() {
					@Override
					public void run() {
						oaRotation.setRepeatCount(1);
						refresh.setEnabled(true);
						refreshRowUI();
					}
				}, new Runnable() {
					@Override
					public void run() {
						oaRotation.setRepeatCount(1);
						refresh.setEnabled(true);
					}
				});
			}
		});

		mainBalance = parent.findViewById(R.id.tv_balance);

		drawerOpenBetsTitle = parent.findViewById(R.id.tv_open_bets_count);
		drawerOpenBets = parent.findViewById(R.id.tv_open_bets_value);

		openBetsRow = parent.findViewById(R.id.ll_open_bets_row);
		availableWithdrawalRow = parent.findViewById(R.id.ll_available_withdrawal_row);
		availableBettingRow = parent.findViewById(R.id.ll_available_betting_row);
		bonus_layout = parent.findViewById(R.id.ll_bonus_layout);

		availableForBet = parent.findViewById(R.id.tv_available_for_betting);
		availableForWithdrawal = parent.findViewById(R.id.tv_available_for_withdrawal);
		bonusBalance = parent.findViewById(R.id.tv_bonus);
		wagered = parent.findViewById(R.id.tv_wager);
		extraWagering = parent.findViewById(R.id.tv_extra_wagering);
		progressBarBonus = parent.findViewById(R.id.pb_bonus);
		progressBarLock = parent.findViewById(R.id.iv_pb_lock);
		unlockBonusIcon = parent.findViewById(R.id.iv_unlock_bonus_limit);
		availableForWithdrawalInfo = parent.findViewById(R.id.iv_available_for_withdrawal_info);
		unlockBonusLimit = parent.findViewById(R.id.tv_unlock_bonus_limit);
		withdrawalBonusLimit = parent.findViewById(R.id.tv_withdrawal_bonus_limit);

		bonusHeader = parent.findViewById(R.id.cl_bonus_header);
		bonusHolder = parent.findViewById(R.id.ll_bonus_holder);

		bonusType = parent.findViewById(R.id.tv_bonus_type);

		withdrawalBonusHolder = parent.findViewById(R.id.ll_bonus_withdrawal_holder);
		unlockBonusHolder = parent.findViewById(R.id.ll_bonus_unlock_holder);

		rtgContainer = parent.findViewById(R.id.ll_rtg_holder);
		rtgPoints = parent.findViewById(R.id.tv_rtg_value);

		productIcon = parent.findViewById(R.id.iv_product_icon);

		// With double balance, a casino row drops the open bets row, and the icon is the football
		// drawable only for exactly "sportsbook"; any other product value gets the chip. product
		// must be non-null here, or equals throws.
		if (LocalConfiguration.getInstance().getServerConfiguration().isDoubleBalanceCasinoSportsbook()) {

			if (this.product.equals("casino")) {
				openBetsRow.setVisibility(View.GONE);
			}
			
			productIcon.setVisibility(View.VISIBLE);
			if (this.product.equals("sportsbook")) {
				FS.Resources_setImageResource(productIcon, R.drawable.sportsbook_football);
			} else {
				FS.Resources_setImageResource(productIcon, R.drawable.casino_chip);
			}
		} else {
			productIcon.setVisibility(View.GONE);
		}

		// The deposit setup runs before the first redraw so that rows for another product are
		// already hidden when values are written.
		setupDepositButton();
		refreshRowUI();
	}

	private void setupDepositButton() {

		// Any non-null result that is not a BalanceSeamlesBonusDto would throw ClassCastException
		// on this cast; a null result is allowed and only affects the withdrawal row below.
		final BalanceSeamlesBonusDto dto = (BalanceSeamlesBonusDto) SbCasinoUserHelper.Companion.getInstance().getBalanceOfProduct(product);
		depositContainer = parent.findViewById(R.id.deposit_container);
		depositText = parent.findViewById(R.id.toolbar_deposit_text);
		depositVariationsLinearLayout = parent.findViewById(R.id.toolbar_deposit_variations_ll);
		depositIcon = parent.findViewById(R.id.icon_toolbar_deposit);

		depositButton = parent.findViewById(R.id.btn_deposit);
		// Only the row whose product equals H.getProduct() gets deposit listeners and keeps its
		// open bets, betting and bonus sections; the variations layout is hidden in both branches.
		if (H.getProduct().equals(product)) {
			depositButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					depositClicked();
				}
			});

			depositIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					depositClicked();
				}
			});

			depositButton.setVisibility(View.VISIBLE);
			depositVariationsLinearLayout.setVisibility(View.GONE);
		} else {
			depositButton.setVisibility(View.GONE);
			depositVariationsLinearLayout.setVisibility(View.GONE);
			openBetsRow.setVisibility(View.GONE);
			availableBettingRow.setVisibility(View.GONE);
			bonus_layout.setVisibility(View.GONE);
		}
		// The withdrawal row needs a balance and its flag; the flag defaults to true in the DTO,
		// so a loaded balance shows the row unless told otherwise.
		availableWithdrawalRow.setVisibility(dto != null && dto.isDisplayAvailableForWithdrawalRow() ? View.VISIBLE : View.GONE);
	}

	private void depositClicked() {

		if (mBalanceFragmentListener != null) {
			mBalanceFragmentListener.navigateToMyAccount("deposit");
		}
	}

	/**
	 * Updates the values of the user's balance between the different bets types.
	 */
	private void refreshRowUI() {

		// Road to Glory points show only when the helper reports both availability and opt-in. For
		// 120 points the text is "120 " plus the points label plus a trailing space.
		if (roadToGloryHelper.isAvailable() && roadToGloryHelper.hasOptedIn()) {
			rtgContainer.setVisibility(View.VISIBLE);
			rtgPoints.setVisibility(View.VISIBLE);

			rtgPoints.setText(String.format("%s %s ",
					roadToGloryHelper.getRoadToGloryPoints(),
					H.getString(R.string.rtg___balance_section_points)
			));

			rtgContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Navigation happens only when H.hasString accepts the URL, so a tap can do
					// nothing.
					if (H.hasString(roadToGloryHelper.getRoadToGloryUrl())) {
						AppProperties.getInstance().getTopActivity().navigateToMyAccountFullUrl(roadToGloryHelper.getRoadToGloryUrl());
					}
				}
			});
		} else {
			rtgContainer.setVisibility(View.GONE);
			rtgPoints.setVisibility(View.GONE);
			// Clearing the listener stops a hidden container from keeping a handler from an
			// earlier redraw.
			rtgContainer.setOnClickListener(null);
		}

		// With this setting off, none of the balance texts below are touched and they keep
		// whatever they showed before.
		if (LocalConfiguration.getInstance().getServerConfiguration().getSeamlessBonusBalance()) {
			final BalanceSeamlesBonusDto balance = (BalanceSeamlesBonusDto) SbCasinoUserHelper.Companion.getInstance().getBalanceOfProduct(product);
			// With no balance loaded, the row shows placeholders and hides the bonus section.
			if (balance == null) {
				mainBalance.setText(H.getString(R.string.main___balance_title));
				drawerOpenBetsTitle.setText(H.getString(R.string.drawer___open_bets));
				drawerOpenBets.setText("-");
				availableForBet.setText("-");
				availableForWithdrawal.setText("-");
				bonusBalance.setText("-");
				bonusHolder.setVisibility(View.GONE);
			} else {
				bonusHolder.setVisibility(balance.displayWagering() ? View.VISIBLE : View.GONE);
				// With 3 open bets the title becomes the label plus " (3) "; with 0 it is the
				// label alone.
				String openBetsTitle = String.format(Locale.getDefault(),"%s%s",
						H.getString(R.string.drawer___open_bets),
						balance.getOpenBetsCount() > 0 ? String.format(" (%s) ", balance.getOpenBetsCount()) : "");
				drawerOpenBetsTitle.setText(openBetsTitle);
				drawerOpenBets.setText(balance.getOpenBetsBalanceFormatted());
				mainBalance.setText(balance.getTotalDisplayBalanceFormatted());
				availableForBet.setText(balance.getBettingBalanceFormatted());

				// Withdrawal rules switch the shown amount from the withdraw string to the
				// rules-specific string.
				final String availableForWithdrawalBalanceDisplay =
						(balance.isWithdrawalRulesEnabled()) ?
								String.valueOf(balance.getWithdrawalRulesAvailableForWithdrawalFormatted())
								: balance.getWithdrawBalanceFormatted();

				availableForWithdrawal.setText(availableForWithdrawalBalanceDisplay);
				extraWagering.setVisibility(balance.shouldDisplayExtraWagering()? View.VISIBLE : View.GONE);
				// The text is set even when the view is hidden, so it is ready if a later redraw
				// shows it.
				extraWagering.setText(String.format(
						Locale.getDefault(),
						H.getString(R.string.balance___extra_wagering_for_bonus),
						balance.getTotalRequiredForWithdrawalFormatted()));

				// If no bonus balance and no wagering, then hide bonus header
				if ((balance.getTotalDisplayBonusBalance() == 0) && !balance.displayWagering()) {
					bonusHeader.setVisibility(View.GONE);
				} else {
					bonusHeader.setVisibility(View.VISIBLE);
					// The bonus text is only written in this branch, so a hidden header keeps its
					// previous text.
					bonusBalance.setText(balance.getTotalDisplayBonusBalanceFormatted());
				}

				// The listener captures this redraw's balance; a tap shows the
				// required-for-withdrawal amount from that snapshot.
				withdrawalBonusHolder.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						H.showDialog(activity,
								null,
								String.format("%s %s", H.getString(R.string.balance___withdrawal_remaining_info),
										balance.getTotalRequiredForWithdrawalFormatted()));
					}
				});

				if (balance.bonusSupportsLock()) {

					progressBarLock.setVisibility(View.VISIBLE);
					// Both operands are floats, so for 30 wagered of 120 required this gives 0.25,
					// then 25; the int cast truncates, so 33.3 becomes 33.
					int bonusProgress = (int) (100.0F * (balance.getAmountWagered() / balance.getTotalRequiredForWithdrawal()));
					progressBarBonus.setProgress(bonusProgress);

					if (activity != null) {
						// place the lock icon at the unlock point of the progress bar
						float unlockPercent = (balance.getTotalRequiredForUnlock()/balance.getTotalRequiredForWithdrawal());
						ViewGroup.MarginLayoutParams lockParams = new ViewGroup.MarginLayoutParams(progressBarLock.getLayoutParams());

						int screenWidth = H.getScreenDimensions(activity)[0];
						// The offset uses the full screen width, not the bar's width: on a
						// 1080-pixel screen 0.25 gives 270, and the left margin then subtracts
						// twice generic_padding_large and one generic_margin.
						int barOffset = (int)(unlockPercent * screenWidth);

						lockParams.setMargins(
								barOffset - 2*(activity.getResources().getDimensionPixelSize(R.dimen.generic_padding_large)) - (activity.getResources().getDimensionPixelSize(R.dimen.generic_margin)),
								0,
								0,
								0);

						// The new RelativeLayout params take the width, height and margins from
						// lockParams but carry no layout rules.
						RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(lockParams);
						progressBarLock.setLayoutParams(layoutParams);
					} else {
						// Without an activity the lock cannot be positioned, so it is hidden
						// instead.
						progressBarLock.setVisibility(View.GONE);
					}

					// A locked bonus shows the unlock holder and a white lock on both icons; an
					// unlocked bonus hides the holder and shows green locks.
					unlockBonusHolder.setVisibility(balance.isBonusLocked() ? View.VISIBLE : View.GONE);
					FS.Resources_setImageResource(progressBarLock, balance.isBonusLocked() ? R.drawable.locker_white : R.drawable.locker_green);
					FS.Resources_setImageResource(unlockBonusIcon, !balance.isBonusLocked() ? R.drawable.locker_green : R.drawable.locker_white);
					unlockBonusHolder.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Reads the lock flag from the captured snapshot, so the dialog
							// reflects the state at the last redraw.
							if (balance.isBonusLocked()) {
								H.showDialog(activity,
										null,
										String.format("%s %s", H.getString(R.string.balance___bonus_remaining_info),
												balance.getRemainingForUnlockFormatted()));
							}
						}
					});

				} else {
					// Same progress formula as the lock branch, but the lock icon is hidden.
					int bonusProgress = (int) (100.0F * (balance.getAmountWagered() / balance.getTotalRequiredForWithdrawal()));
					progressBarBonus.setProgress(bonusProgress);
					progressBarLock.setVisibility(View.GONE);
				}
				wagered.setText(balance.getAmountWageredFormatted());
				unlockBonusLimit.setText(balance.getRemainingForUnlockFormatted());
				withdrawalBonusLimit.setText(balance.getBonusRemainingAmountForWithdrawalFormatted());

				// bonus type tv
				CommonSbCasinoConfiguration config = LocalConfiguration.getInstance().getServerConfiguration();
				// The bonus type label appears only in single-balance setups where casino is
				// available.
				if (!config.isDoubleBalanceCasinoSportsbook() && config.isCasinoAvailable()) {
					bonusType.setVisibility(View.VISIBLE);
					bonusType.setText(getBonusTypeDescription(balance));
				} else {
					bonusType.setVisibility(View.GONE);
				}

				// The info icon and its tooltip follow the DTO flag; the listener is cleared when
				// the icon is hidden.
				if (balance.getDisplayWithdrawalRuleTooltip()) {
					availableForWithdrawalInfo.setVisibility(View.VISIBLE);
					availableForWithdrawalInfo.setOnClickListener(view -> createAndShowAvailableForWithdrawalTooltip(balance));
				} else {
					availableForWithdrawalInfo.setVisibility(View.GONE);
					availableForWithdrawalInfo.setOnClickListener(null);
				}
			}
		}

	}

	/**
	 * Maps "casino" and "sportsbook" to their own labels; any other value, a null type or a null
	 * balance gets the seamless label.
	 */
	private String getBonusTypeDescription(BalanceSeamlesBonusDto balance) {
		if (balance != null && balance.getBonusType() != null) {
			switch (balance.getBonusType()) {
				case "casino":
					return H.getString(R.string.balance___bonus_type_casino);
				case "sportsbook":
					return H.getString(R.string.balance___bonus_type_sportsbook);
				default:
					return H.getString(R.string.balance___bonus_type_seamless);
			}
		} else {
			return H.getString(R.string.balance___bonus_type_seamless);
		}
	}

	private void createAndShowAvailableForWithdrawalTooltip(final BalanceSeamlesBonusDto balance) {
		// The activity is passed through a WeakReference and the tooltip is anchored on the
		// withdrawal info icon above it.
		CustomTooltipBuilder builder = new CustomTooltipBuilder(new WeakReference<>(activity), availableForWithdrawalInfo);
		CustomTooltipBuilder build = builder.setAlignment(EnumsCommon.TooltipAlignment.CENTER)
				.setPosition(EnumsCommon.TooltipPosition.TOP)
				.setBackground(ContextCompat.getColor(activity, R.color.g500))
				.setContentColor(ContextCompat.getColor(activity, R.color.white))
				.setCustomMessage(createCustomTooltipMessage(balance));
		build.show();
	}


	private String createCustomTooltipMessage(final BalanceSeamlesBonusDto balance) {
		// The resource string must take two placeholders in this order: Math.round turns 54.6 into
		// 55, and the amount is formatted by ConfigurableCurrencyFormatter rather than taken from
		// a preformatted field.
		return String.format(H.getString(R.string.balance___withdrawal_rules),
				 // wagered percentage, e.g. 55%
				 Math.round(balance.getWithdrawalRuleWageredPercentage()) + "% ",
				 // remaining amount to be wagered
				 ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(balance.getRemainingAmountToBeWagered())
		);
	}


}
