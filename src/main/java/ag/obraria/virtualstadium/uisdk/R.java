package ag.obraria.virtualstadium.uisdk;

public final class R {

    public static final class drawable {
        public static final int bet = 2131231381;
        public static final int close_icon = 2131231764;
        public static final int dot = 2131231840;
        public static final int ellipse = 2131231844;
        public static final int empty_chat = 2131231846;
        public static final int event_2_points = 2131231854;
        public static final int event_3_points = 2131231855;
        public static final int event_break_point = 2131231856;
        public static final int event_corner = 2131231857;
        public static final int event_free_throw = 2131231858;
        public static final int event_game_won = 2131231859;
        public static final int event_goal = 2131231860;
        public static final int event_offside = 2131231861;
        public static final int event_penalty_kick = 2131231862;
        public static final int event_penalty_shootout = 2131231863;
        public static final int event_player_ejected = 2131231864;
        public static final int event_red_card_2 = 2131231865;
        public static final int event_set_point = 2131231866;
        public static final int event_shot_on_target = 2131231867;
        public static final int event_throw_in = 2131231868;
        public static final int event_timeout = 2131231869;
        public static final int event_yellow_card = 2131231870;
        public static final int icon_block = 2131232849;
        public static final int icon_send = 2131232869;
        public static final int icon_sport_basketball = 2131232870;
        public static final int icon_sport_soccer = 2131232871;
        public static final int icon_warning = 2131232880;
        public static final int network_error = 2131233051;
        public static final int no_shared_bets = 2131233053;
        public static final int reply_icon = 2131233116;
        public static final int report_icon = 2131233117;
        public static final int timeout_icon = 2131234101;
        public static final int union = 2131234119;
        public static final int vs_icon = 2131231808;

        private drawable() {
        }
    }

    public static final class font {
        public static final int roboto_black = 2131296256;
        public static final int roboto_blackitalic = 2131296257;
        public static final int roboto_bold = 2131296258;
        public static final int roboto_bolditalic = 2131296259;
        public static final int roboto_italic = 2131296261;
        public static final int roboto_light = 2131296262;
        public static final int roboto_lightitalic = 2131296263;
        public static final int roboto_medium = 2131296264;
        public static final int roboto_mediumitalic = 2131296266;
        public static final int roboto_regular = 2131296267;
        public static final int roboto_thin = 2131296268;
        public static final int roboto_thinitalic = 2131296269;

        private font() {
        }
    }

    public static final class string {
        public static final int bet = 2132017682;
        public static final int bet_type_bet_builder = 2132017722;
        public static final int bet_type_bet_same_game_multi = 2132017723;
        public static final int bet_type_multi_bet = 2132017724;
        public static final int bet_type_single = 2132017725;
        public static final int betslip_collapse = 2132017821;
        public static final int betslip_more = 2132017822;
        public static final int cancel = 2132017888;
        public static final int comment = 2132018136;
        public static final int commenting_blocked = 2132018137;
        public static final int contact_support = 2132018158;
        public static final int copy_to_betslip = 2132018206;
        public static final int empty_message_list_subtitle = 2132018302;
        public static final int empty_message_list_title = 2132018303;
        public static final int error_blacklisted_word_descr = 2132018306;
        public static final int error_blacklisted_word_title = 2132018307;
        public static final int error_image_url_email_descr = 2132018310;
        public static final int error_image_url_email_title = 2132018311;
        public static final int error_moderated_message_descr = 2132018312;
        public static final int error_moderated_message_title = 2132018313;
        public static final int error_permanent_ban_descr = 2132018320;
        public static final int error_permanent_ban_title = 2132018321;
        public static final int error_reported_message_descr = 2132018322;
        public static final int error_reported_message_title = 2132018323;
        public static final int error_spamming_descr = 2132018324;
        public static final int error_spamming_title = 2132018325;
        public static final int error_temporary_ban_descr = 2132018326;
        public static final int error_temporary_ban_title = 2132018327;
        public static final int hide_stake_and_payout = 2132018500;
        public static final int hour = 2132018511;
        public static final int hours = 2132018512;
        public static final int loading_bets = 2132018686;
        public static final int message_has_been_deleted = 2132018821;
        public static final int message_has_been_reported = 2132018822;
        public static final int minute = 2132018826;
        public static final int minutes = 2132018827;
        public static final int network_error_descr = 2132018953;
        public static final int network_error_title = 2132018954;
        public static final int reply = 2132019042;
        public static final int replying_to = 2132019043;
        public static final int report = 2132019044;
        public static final int report_description = 2132019045;
        public static final int report_message_failed = 2132019046;
        public static final int report_submit_btn = 2132019047;
        public static final int report_title = 2132019048;
        public static final int second = 2132019109;
        public static final int seconds = 2132019110;
        public static final int select_a_bet = 2132019112;
        public static final int share_a_bet = 2132019211;
        public static final int shared_bets_all_tab = 2132019212;
        public static final int shared_bets_copied = 2132019213;
        public static final int shared_bets_copy_a_bet = 2132019214;
        public static final int shared_bets_my_tab = 2132019215;
        public static final int shared_bets_share_a_bet_title = 2132019216;
        public static final int shared_bets_share_no_shared_bets_descr = 2132019217;
        public static final int shared_bets_share_no_shared_bets_title = 2132019218;
        public static final int shared_betslips = 2132019219;
        public static final int something_went_wrong = 2132019836;
        public static final int something_went_wrong_while_loading_bets = 2132019837;
        public static final int start_of_the_chat = 2132019865;
        public static final int timeout_duration = 2132020067;
        public static final int va_loading_data_message = 2132018346;
        public static final int vip = 2132020131;
        public static final int winnings = 2132020208;
        public static final int write_a_message = 2132020209;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] ChatMessagesView = new int[0];

        private styleable() {
        }
    }

    private R() {
    }
}
