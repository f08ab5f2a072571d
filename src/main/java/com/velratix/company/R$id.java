/*
 * Defines a fixed table of named int identifiers: one final class whose members are public static
 * final int fields and an empty constructor. Nothing here runs logic, keeps mutable state or needs
 * calls in any order. The values fill one unbroken run from 2131230720 to 2131231782, which is
 * 1063 numbers for 1063 fields, so no two fields share a value. Values follow the ASCII order of
 * the field names. Any class compiled against these fields copies the literal numbers into its own
 * code.
 */
package com.velratix.company;

/**
 * Declared final, so no subclass can add or shadow identifiers. Every field is a constant
 * variable: an int literal in a static final field. Reading one therefore does not trigger static
 * initialization of this class, and each read yields the same number for the life of the program.
 */
public final class R$id {
    /**
     * These four fields take 2131230724 through 2131230727, which is above ALT, BLOCK, BOTH and
     * BOTTOM (2131230720 to 2131230723) even though they are listed before them. In ASCII the
     * uppercase 'O' in BOTTOM (79) sorts below the lowercase 'a' in these names (97), so they come
     * after BOTTOM and before CTRL. To find a field's place in the order, sort by value rather
     * than by position in this listing.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131230724;
    public static final int BaseQuickAdapter_dragging_support = 2131230725;
    public static final int BaseQuickAdapter_swiping_support = 2131230726;
    public static final int BaseQuickAdapter_viewholder_support = 2131230727;
    /**
     * ALT holds the lowest value in the table. Every other field equals this number plus its
     * zero-based rank in ASCII name order. For example, CTRL has rank 8, so it is 2131230720 + 8 =
     * 2131230728.
     */
    public static final int ALT = 2131230720;
    public static final int BLOCK = 2131230721;
    /**
     * Java identifiers are case-sensitive, so BOTH (2131230722) and the lowercase both
     * (2131231052) are separate constants 330 apart. Writing one where the other is meant still
     * compiles, and it silently selects a different identifier.
     */
    public static final int BOTH = 2131230722;
    /**
     * BOTTOM (2131230723) and bottom (2131231053) are also 330 apart, the same gap as BOTH and
     * both. This is because each pair is adjacent in its own half of the order.
     */
    public static final int BOTTOM = 2131230723;
    /**
     * CTRL, at 2131230728, closes the gap of eight above ALT. ALT, BLOCK, BOTH, BOTTOM and the
     * four fields listed first fill 2131230720 to 2131230727 between them.
     */
    public static final int CTRL = 2131230728;
    public static final int FUNCTION = 2131230729;
    /**
     * LEFT, NONE, NORMAL, RIGHT and TOP each have a lowercase twin: left 2131231422, none
     * 2131231487, normal 2131231488, right 2131231646 and top 2131231734. Every uppercase-initial
     * name sorts before every lowercase-initial one, so the uppercase member of each pair has the
     * smaller value.
     */
    public static final int LEFT = 2131230730;
    public static final int META = 2131230731;
    public static final int MULTI = 2131230732;
    public static final int NONE = 2131230733;
    public static final int NORMAL = 2131230734;
    public static final int RIGHT = 2131230735;
    public static final int SELECT = 2131230736;
    public static final int SHIFT = 2131230737;
    public static final int SINGLE = 2131230738;
    public static final int SYM = 2131230739;
    public static final int TOP = 2131230740;
    /**
     * TRIANGLE, at 2131230741, is the last uppercase-initial name; every later name starts with a
     * lowercase letter. Because the run 2131230720 to 2131231782 has no unused number, any new
     * field given a value inside that range duplicates an existing identifier. It then cannot sit
     * beside that field as a case label in the same switch.
     */
    public static final int TRIANGLE = 2131230741;
    /**
     * '_' (95) sorts below 'c' (99), so a_month takes 2131230742, ahead of every name beginning
     * ac_.
     */
    public static final int a_month = 2131230742;
    /**
     * The ac_affirm_order_ names occupy 21 consecutive values, 2131230743 to 2131230763. Their
     * suffixes sort alphabetically, so back_image comes first and unit_price_text last.
     */
    public static final int ac_affirm_order_back_image = 2131230743;
    public static final int ac_affirm_order_bottom_layout = 2131230744;
    public static final int ac_affirm_order_commit_text = 2131230745;
    public static final int ac_affirm_order_description_text = 2131230746;
    public static final int ac_affirm_order_discount_text = 2131230747;
    public static final int ac_affirm_order_head_image = 2131230748;
    public static final int ac_affirm_order_name_text = 2131230749;
    public static final int ac_affirm_order_pay_details_layout = 2131230750;
    public static final int ac_affirm_order_pay_text = 2131230751;
    public static final int ac_affirm_order_real_pay_text = 2131230752;
    public static final int ac_affirm_order_recharge_combo_text = 2131230753;
    public static final int ac_affirm_order_recharge_discount_text = 2131230754;
    /**
     * remark_edit (2131230755) comes before remark_layout (2131230756) because 'e' sorts below
     * 'l'. The name's last word, not its role, decides the order.
     */
    public static final int ac_affirm_order_remark_edit = 2131230755;
    public static final int ac_affirm_order_remark_layout = 2131230756;
    public static final int ac_affirm_order_title_layout = 2131230757;
    public static final int ac_affirm_order_title_text = 2131230758;
    public static final int ac_affirm_order_top_layout = 2131230759;
    public static final int ac_affirm_order_top_line = 2131230760;
    public static final int ac_affirm_order_total_month_text = 2131230761;
    public static final int ac_affirm_order_total_price_text = 2131230762;
    public static final int ac_affirm_order_unit_price_text = 2131230763;
    /**
     * The ac_bind_card_ names take 2131230764 to 2131230775, twelve values. code_edit comes before
     * code_tips_text because a name sorts directly before any longer name that begins with it plus
     * '_'.
     */
    public static final int ac_bind_card_back_image = 2131230764;
    public static final int ac_bind_card_bank_num_edit = 2131230765;
    public static final int ac_bind_card_code_edit = 2131230766;
    public static final int ac_bind_card_code_tips_text = 2131230767;
    public static final int ac_bind_card_commit_text = 2131230768;
    public static final int ac_bind_card_deal_password_edit = 2131230769;
    public static final int ac_bind_card_get_code_text = 2131230770;
    public static final int ac_bind_card_id_num_edit = 2131230771;
    public static final int ac_bind_card_name_edit = 2131230772;
    public static final int ac_bind_card_phone_num_edit = 2131230773;
    public static final int ac_bind_card_title_text = 2131230774;
    public static final int ac_bind_card_top_layout = 2131230775;
    public static final int ac_cancel_order_back_image = 2131230776;
    public static final int ac_cancel_order_top_layout = 2131230777;
    public static final int ac_comment_order_anonymity_box = 2131230778;
    public static final int ac_comment_order_back_image = 2131230779;
    public static final int ac_comment_order_edit = 2131230780;
    public static final int ac_comment_order_image_gridview = 2131230781;
    public static final int ac_comment_order_labelsview = 2131230782;
    public static final int ac_comment_order_product_image = 2131230783;
    /**
     * score_image1 to score_image5 are five consecutive values, 2131230784 to 2131230788, because
     * digits sort by value. They stay adjacent only while no other name sorts between them; a name
     * such as score_image10 would fall between score_image1 and score_image2.
     */
    public static final int ac_comment_order_score_image1 = 2131230784;
    public static final int ac_comment_order_score_image2 = 2131230785;
    public static final int ac_comment_order_score_image3 = 2131230786;
    public static final int ac_comment_order_score_image4 = 2131230787;
    public static final int ac_comment_order_score_image5 = 2131230788;
    public static final int ac_comment_order_submit_text = 2131230789;
    /**
     * textcount_limit_text (2131230790) comes before top_layout (2131230791), since 'e' sorts
     * below 'o'. top_layout is the last ac_comment_order_ value.
     */
    public static final int ac_comment_order_textcount_limit_text = 2131230790;
    public static final int ac_comment_order_top_layout = 2131230791;
    public static final int ac_confirm_order_back_image = 2131230792;
    public static final int ac_confirm_order_title_layout = 2131230793;
    public static final int ac_confirm_order_title_text = 2131230794;
    /**
     * The ac_discount_conversion_ names run from 2131230795 to 2131230801. get_code_text sorts
     * between commit_text and number_edit ('c' < 'g' < 'n'), so the fields are not grouped by the
     * kind of widget their suffix names.
     */
    public static final int ac_discount_conversion_back_image = 2131230795;
    public static final int ac_discount_conversion_code_edit = 2131230796;
    public static final int ac_discount_conversion_commit_text = 2131230797;
    public static final int ac_discount_conversion_get_code_text = 2131230798;
    public static final int ac_discount_conversion_number_edit = 2131230799;
    public static final int ac_discount_conversion_phone_edit = 2131230800;
    public static final int ac_discount_conversion_top_layout = 2131230801;
    public static final int ac_help_center_back_image = 2131230802;
    public static final int ac_help_center_content_listview = 2131230803;
    public static final int ac_invitation_top_layout = 2131230804;
    public static final int ac_list_details_back_image = 2131230805;
    public static final int ac_list_details_title_text = 2131230806;
    public static final int ac_list_details_webview = 2131230807;
    /**
     * not_agree_text (2131230812) sorts after content_text and before title_text, nowhere near
     * agree_text (2131230808). A shared word later in a name does not bring two names together.
     */
    public static final int ac_member_buy_deal_agree_text = 2131230808;
    public static final int ac_member_buy_deal_back_image = 2131230809;
    public static final int ac_member_buy_deal_bottom_layout = 2131230810;
    public static final int ac_member_buy_deal_content_text = 2131230811;
    public static final int ac_member_buy_deal_not_agree_text = 2131230812;
    public static final int ac_member_buy_deal_title_text = 2131230813;
    public static final int ac_mine_message_top_layout = 2131230814;
    /**
     * The ac_ and fg_ prefixes keep otherwise identical names apart. ac_mine_store_main_layout
     * here is 2131230815, while fg_mine_store_main_layout is 2131231226, 411 higher.
     */
    public static final int ac_mine_store_main_layout = 2131230815;
    public static final int ac_modify_login_password_back_image = 2131230816;
    public static final int ac_modify_login_password_commit_text = 2131230817;
    public static final int ac_modify_login_password_confirm_new_edit = 2131230818;
    public static final int ac_modify_login_password_edit = 2131230819;
    public static final int ac_modify_login_password_new_edit = 2131230820;
    public static final int ac_my_email_back_image = 2131230821;
    public static final int ac_my_email_code_edit = 2131230822;
    public static final int ac_my_email_commit_text = 2131230823;
    public static final int ac_my_email_email_edit = 2131230824;
    public static final int ac_my_email_get_code_text = 2131230825;
    /**
     * Each of the states all, commenting, payed, paying and refunded has an _image, a _layout and
     * a _text field. The state word sorts before the suffix, so each state's three values sit
     * together. For example, payed is 2131230834 to 2131230836 and paying is 2131230837 to
     * 2131230839 ('e' < 'i').
     */
    public static final int ac_my_order_all_image = 2131230826;
    public static final int ac_my_order_all_layout = 2131230827;
    public static final int ac_my_order_all_text = 2131230828;
    public static final int ac_my_order_back_image = 2131230829;
    public static final int ac_my_order_commenting_image = 2131230830;
    public static final int ac_my_order_commenting_layout = 2131230831;
    public static final int ac_my_order_commenting_text = 2131230832;
    /**
     * content_viewpager (2131230833) falls between the commenting and payed groups, because "con"
     * sorts after "com" and before "pay".
     */
    public static final int ac_my_order_content_viewpager = 2131230833;
    public static final int ac_my_order_payed_image = 2131230834;
    public static final int ac_my_order_payed_layout = 2131230835;
    public static final int ac_my_order_payed_text = 2131230836;
    public static final int ac_my_order_paying_image = 2131230837;
    public static final int ac_my_order_paying_layout = 2131230838;
    public static final int ac_my_order_paying_text = 2131230839;
    public static final int ac_my_order_refunded_image = 2131230840;
    public static final int ac_my_order_refunded_layout = 2131230841;
    public static final int ac_my_order_refunded_text = 2131230842;
    public static final int ac_my_order_title_text = 2131230843;
    public static final int ac_my_order_top_layout = 2131230844;
    public static final int ac_order_comment_main_layout = 2131230845;
    /**
     * Spelled-out numbers sort alphabetically, not by meaning. The answer groups run one
     * (2131230847), three (2131230850), two (2131230853), so numeric order does not match the
     * counting order one, two, three.
     */
    public static final int ac_password_answer_commit_text = 2131230846;
    public static final int ac_password_answer_one_edit = 2131230847;
    public static final int ac_password_answer_one_layout = 2131230848;
    public static final int ac_password_answer_one_text = 2131230849;
    public static final int ac_password_answer_three_edit = 2131230850;
    public static final int ac_password_answer_three_layout = 2131230851;
    public static final int ac_password_answer_three_text = 2131230852;
    public static final int ac_password_answer_two_edit = 2131230853;
    public static final int ac_password_answer_two_layout = 2131230854;
    public static final int ac_password_answer_two_text = 2131230855;
    public static final int ac_password_question_back_image = 2131230856;
    public static final int ac_password_question_main_layout = 2131230857;
    /**
     * In the ac_password_question_ names, top_layout (2131230862) sits between the three group and
     * the two group, because "to" sorts after "th" and before "tw".
     */
    public static final int ac_password_question_one_layout = 2131230858;
    public static final int ac_password_question_one_text = 2131230859;
    public static final int ac_password_question_three_layout = 2131230860;
    public static final int ac_password_question_three_text = 2131230861;
    public static final int ac_password_question_top_layout = 2131230862;
    public static final int ac_password_question_two_layout = 2131230863;
    public static final int ac_password_question_two_text = 2131230864;
    public static final int ac_refund_details_accept_time_text = 2131230865;
    public static final int ac_refund_details_apply_count_text = 2131230866;
    /**
     * apply_count_text and apply_time_text come before applys_time_text because '_' (95) is below
     * 's' (115). apply_time_text (2131230867) and applys_time_text (2131230868) are separate
     * identifiers, one apart.
     */
    public static final int ac_refund_details_apply_time_text = 2131230867;
    public static final int ac_refund_details_applys_time_text = 2131230868;
    public static final int ac_refund_details_back_image = 2131230869;
    public static final int ac_refund_details_bottom_call_phone_layout = 2131230870;
    public static final int ac_refund_details_bottom_common_question_layout = 2131230871;
    /**
     * The container name bottom_layout (2131230872) sits between bottom_common_question_layout and
     * bottom_online_service_layout. Sorting goes character by character and knows nothing of which
     * element holds which.
     */
    public static final int ac_refund_details_bottom_layout = 2131230872;
    public static final int ac_refund_details_bottom_online_service_layout = 2131230873;
    public static final int ac_refund_details_buy_count_text = 2131230874;
    public static final int ac_refund_details_goods_name_text = 2131230875;
    public static final int ac_refund_details_money_text = 2131230876;
    public static final int ac_refund_details_progress_image = 2131230877;
    public static final int ac_refund_details_reason_text = 2131230878;
    public static final int ac_refund_details_refund_number_text = 2131230879;
    public static final int ac_refund_details_success_time_text = 2131230880;
    public static final int ac_refund_details_time_text = 2131230881;
    public static final int ac_refund_details_top_layout = 2131230882;
    public static final int ac_refund_details_totle_money_text = 2131230883;
    public static final int ac_refund_details_unit_price_text = 2131230884;
    /**
     * The ac_reset_deal_password_ names take 2131230885 to 2131230892. code_edit, commit_text and
     * confirm_new_edit sort by their second and third letters ('od' < 'om' < 'on').
     */
    public static final int ac_reset_deal_password_back_image = 2131230885;
    public static final int ac_reset_deal_password_code_edit = 2131230886;
    public static final int ac_reset_deal_password_commit_text = 2131230887;
    public static final int ac_reset_deal_password_confirm_new_edit = 2131230888;
    public static final int ac_reset_deal_password_edit = 2131230889;
    public static final int ac_reset_deal_password_get_code_text = 2131230890;
    public static final int ac_reset_deal_password_new_edit = 2131230891;
    public static final int ac_reset_deal_password_phone_num_edit = 2131230892;
    public static final int ac_rollout_details_back_image = 2131230893;
    /**
     * The choose_ names are ordered by spelling: end_time_text 2131230894, line_image, one_month,
     * search_text 2131230898, seven_days, six_months, start_time_text 2131230903, three_months. So
     * search_text falls inside the period options, and start_time_text is far from end_time_text.
     */
    public static final int ac_rollout_details_choose_end_time_text = 2131230894;
    public static final int ac_rollout_details_choose_line_image = 2131230895;
    public static final int ac_rollout_details_choose_one_month_layout = 2131230896;
    public static final int ac_rollout_details_choose_one_month_text = 2131230897;
    public static final int ac_rollout_details_choose_search_text = 2131230898;
    public static final int ac_rollout_details_choose_seven_days_layout = 2131230899;
    public static final int ac_rollout_details_choose_seven_days_text = 2131230900;
    public static final int ac_rollout_details_choose_six_months_layout = 2131230901;
    public static final int ac_rollout_details_choose_six_months_text = 2131230902;
    public static final int ac_rollout_details_choose_start_time_text = 2131230903;
    public static final int ac_rollout_details_choose_three_months_layout = 2131230904;
    public static final int ac_rollout_details_choose_three_months_text = 2131230905;
    public static final int ac_rollout_details_details_listview = 2131230906;
    public static final int ac_rollout_details_top_layout = 2131230907;
    /**
     * The ac_security_center_ names take 2131230908 to 2131230915. email_layout comes before
     * email_text, and login_password_layout sits between email and password_question.
     */
    public static final int ac_security_center_back_image = 2131230908;
    public static final int ac_security_center_email_layout = 2131230909;
    public static final int ac_security_center_email_text = 2131230910;
    public static final int ac_security_center_login_password_layout = 2131230911;
    public static final int ac_security_center_password_question_layout = 2131230912;
    public static final int ac_security_center_password_question_text = 2131230913;
    public static final int ac_security_center_reset_deal_password_layout = 2131230914;
    public static final int ac_security_center_top_layout = 2131230915;
    public static final int ac_setting_h5_back_image = 2131230916;
    public static final int ac_setting_h5_title_text = 2131230917;
    public static final int ac_setting_h5_top_layout = 2131230918;
    /**
     * ac_setting_h5_web (2131230919) is the last of its four-field group because 'w' sorts above
     * 't' in top_layout.
     */
    public static final int ac_setting_h5_web = 2131230919;
    /**
     * The ac_store_details_ names run from 2131230920 to 2131230928, with top_image before
     * top_layout ('i' < 'l').
     */
    public static final int ac_store_details_address_text = 2131230920;
    public static final int ac_store_details_back_image = 2131230921;
    public static final int ac_store_details_des_text = 2131230922;
    public static final int ac_store_details_distance_text = 2131230923;
    public static final int ac_store_details_mapview = 2131230924;
    public static final int ac_store_details_name_text = 2131230925;
    public static final int ac_store_details_tel_text = 2131230926;
    public static final int ac_store_details_top_image = 2131230927;
    public static final int ac_store_details_top_layout = 2131230928;
    public static final int ac_success_back_image = 2131230929;
    public static final int ac_success_bottom_text = 2131230930;
    public static final int ac_success_content_text = 2131230931;
    public static final int ac_success_title_text = 2131230932;
    public static final int ac_success_top_layout = 2131230933;
    /**
     * The three confirm_ names stay together: confirm_card_message_text 2131230937, confirm_layout
     * 2131230938 and confirm_type_text 2131230939. Their letters after confirm_ are 'c' < 'l' <
     * 't'.
     */
    public static final int ac_unbind_card_back_image = 2131230934;
    public static final int ac_unbind_card_button_text = 2131230935;
    public static final int ac_unbind_card_code_edit = 2131230936;
    public static final int ac_unbind_card_confirm_card_message_text = 2131230937;
    public static final int ac_unbind_card_confirm_layout = 2131230938;
    public static final int ac_unbind_card_confirm_type_text = 2131230939;
    public static final int ac_unbind_card_deal_password_edit = 2131230940;
    public static final int ac_unbind_card_get_code_text = 2131230941;
    public static final int ac_unbind_card_list_layout = 2131230942;
    public static final int ac_unbind_card_message_text = 2131230943;
    public static final int ac_unbind_card_top_layout = 2131230944;
    public static final int ac_unbind_card_type_text = 2131230945;
    public static final int ac_unbind_card_unbind_text = 2131230946;
    /**
     * unused_* (2131230949 to 2131230951) comes before used_* (2131230952 to 2131230954) because
     * 'n' sorts below 's'. viewpager ends the ac_ run at 2131230955.
     */
    public static final int ac_voucher_back_image = 2131230947;
    public static final int ac_voucher_top_layout = 2131230948;
    public static final int ac_voucher_unused_image = 2131230949;
    public static final int ac_voucher_unused_layout = 2131230950;
    public static final int ac_voucher_unused_text = 2131230951;
    public static final int ac_voucher_used_image = 2131230952;
    public static final int ac_voucher_used_layout = 2131230953;
    public static final int ac_voucher_used_text = 2131230954;
    public static final int ac_voucher_viewpager = 2131230955;
    /**
     * account_balance_tips is the first name after the ac_ run: its third character 'c' (99) is
     * above the '_' (95) of every ac_ name.
     */
    public static final int account_balance_tips = 2131230956;
    public static final int account_balance_tv = 2131230957;
    /**
     * '0' (48) sorts below '_' (95), so action0 takes 2131230958, ahead of action_bar at
     * 2131230959.
     */
    public static final int action0 = 2131230958;
    public static final int action_bar = 2131230959;
    public static final int action_bar_activity_content = 2131230960;
    public static final int action_bar_container = 2131230961;
    public static final int action_bar_root = 2131230962;
    public static final int action_bar_spinner = 2131230963;
    public static final int action_bar_subtitle = 2131230964;
    public static final int action_bar_title = 2131230965;
    public static final int action_container = 2131230966;
    public static final int action_context_bar = 2131230967;
    public static final int action_divider = 2131230968;
    public static final int action_image = 2131230969;
    public static final int action_menu_divider = 2131230970;
    public static final int action_menu_presenter = 2131230971;
    public static final int action_mode_bar = 2131230972;
    public static final int action_mode_bar_stub = 2131230973;
    public static final int action_mode_close_button = 2131230974;
    public static final int action_text = 2131230975;
    /**
     * 'b' (98) is above '_' (95), so the action_ names end at action_text (2131230975) before this
     * camel-case name. Both naming styles sort together under the same byte rule.
     */
    public static final int actionbarLayoutId = 2131230976;
    public static final int actions = 2131230977;
    /**
     * actions (2131230977) comes before active_type (2131230978) because 'o' is below 'v' after
     * the shared "acti", and active_type comes before the activity_ names because 'e' is below
     * 'i'.
     */
    public static final int active_type = 2131230978;
    public static final int activity_band_parking_timer = 2131230979;
    public static final int activity_chooser_view_content = 2131230980;
    public static final int activity_complete_register = 2131230981;
    public static final int activity_confirm = 2131230982;
    /**
     * The activity_find_psw_ names run from 2131230983 to 2131230988. edt_code comes before
     * edt_phone, and timer is last.
     */
    public static final int activity_find_psw_btn_find_psw = 2131230983;
    public static final int activity_find_psw_edt_code = 2131230984;
    public static final int activity_find_psw_edt_phone = 2131230985;
    public static final int activity_find_psw_rootview = 2131230986;
    public static final int activity_find_psw_scroll = 2131230987;
    public static final int activity_find_psw_timer = 2131230988;
    /**
     * The activity_login_ names take 2131230989 to 2131230995. forgot and register sort between
     * the edt_ fields and rootview.
     */
    public static final int activity_login_btn_login = 2131230989;
    public static final int activity_login_edt_code = 2131230990;
    public static final int activity_login_edt_phone = 2131230991;
    public static final int activity_login_forgot = 2131230992;
    public static final int activity_login_register = 2131230993;
    public static final int activity_login_rootview = 2131230994;
    public static final int activity_login_scroll = 2131230995;
    public static final int activity_mine_body = 2131230996;
    public static final int activity_register_btn_register = 2131230997;
    public static final int activity_register_edt_phone = 2131230998;
    public static final int activity_register_protocol = 2131230999;
    public static final int activity_register_rootview = 2131231000;
    public static final int activity_register_scroll = 2131231001;
    /**
     * activity_reset_deal_psw_ (2131231002, 2131231003) comes before activity_reset_psw_
     * (2131231004 to 2131231008) because "d" sorts below "p" after "reset_".
     */
    public static final int activity_reset_deal_psw_affirm_code = 2131231002;
    public static final int activity_reset_deal_psw_rootview = 2131231003;
    public static final int activity_reset_psw_affirm_code = 2131231004;
    public static final int activity_reset_psw_deal_code = 2131231005;
    public static final int activity_reset_psw_login_code = 2131231006;
    public static final int activity_reset_psw_rootview = 2131231007;
    public static final int activity_reset_psw_scroll = 2131231008;
    public static final int activity_setting_psw_affirm_code = 2131231009;
    public static final int activity_setting_psw_edt_code = 2131231010;
    public static final int activity_setting_psw_login_code = 2131231011;
    public static final int activity_setting_psw_rootview = 2131231012;
    public static final int activity_setting_psw_scroll = 2131231013;
    public static final int activity_setting_psw_timer = 2131231014;
    /**
     * A name sorts directly before any name that extends it, so add (2131231015) comes just before
     * add_subtractor (2131231016).
     */
    public static final int add = 2131231015;
    public static final int add_subtractor = 2131231016;
    public static final int alertTitle = 2131231017;
    public static final int alipay_iv = 2131231018;
    public static final int alipay_rl = 2131231019;
    public static final int all = 2131231020;
    public static final int always = 2131231021;
    public static final int amount_tv = 2131231022;
    /**
     * apply_for_get_wine_btn (2131231023) and apply_for_get_wine_button (2131231024) are two
     * distinct identifiers. "btn" sorts first because 't' (116) is below 'u' (117), so one cannot
     * stand in for the other.
     */
    public static final int apply_for_get_wine_btn = 2131231023;
    public static final int apply_for_get_wine_button = 2131231024;
    public static final int apply_for_record_recycler = 2131231025;
    /**
     * apply_for_refunds_btn (2131231026) and apply_for_tansfer_btn (2131231027) sort by the word
     * after apply_for_. The apply_for_record_recycler value sits between get_wine and refunds.
     */
    public static final int apply_for_refunds_btn = 2131231026;
    public static final int apply_for_tansfer_btn = 2131231027;
    public static final int apply_tansfer_recycler = 2131231028;
    public static final int async = 2131231029;
    public static final int balance_cancel = 2131231030;
    public static final int balance_content = 2131231031;
    public static final int balance_money = 2131231032;
    public static final int balance_pay_iv = 2131231033;
    public static final int balance_pay_rl = 2131231034;
    public static final int balance_recharge_btn = 2131231035;
    public static final int balance_submit = 2131231036;
    public static final int band_parking_card_info = 2131231037;
    public static final int band_success_gridview = 2131231038;
    public static final int band_success_ll = 2131231039;
    /**
     * banner (2131231040) comes before bannerContainer, bannerDefaultImage, bannerTitle and
     * bannerViewPager. These follow in the order of their capitals C, D, T, V, up to 2131231044.
     */
    public static final int banner = 2131231040;
    public static final int bannerContainer = 2131231041;
    public static final int bannerDefaultImage = 2131231042;
    public static final int bannerTitle = 2131231043;
    public static final int bannerViewPager = 2131231044;
    public static final int basic = 2131231045;
    public static final int batch_tansfer_btn = 2131231046;
    public static final int batch_tansfer_recycler = 2131231047;
    public static final int beginning = 2131231048;
    public static final int big_money_pay_iv = 2131231049;
    public static final int big_money_pay_rl = 2131231050;
    public static final int blocking = 2131231051;
    public static final int both = 2131231052;
    public static final int bottom = 2131231053;
    public static final int bottom_line = 2131231054;
    public static final int bottom_view = 2131231055;
    /**
     * buttonPanel (2131231058) comes before button_apply (2131231059) because 'P' (80) is below
     * '_' (95). In ASCII every uppercase letter sorts before '_', and every lowercase letter sorts
     * after it.
     */
    public static final int btnCancel = 2131231056;
    public static final int btnSubmit = 2131231057;
    public static final int buttonPanel = 2131231058;
    public static final int button_apply = 2131231059;
    public static final int button_buy = 2131231060;
    public static final int button_share = 2131231061;
    public static final int buy_and_get_at_once = 2131231062;
    public static final int buy_tips = 2131231063;
    public static final int can_convert_money = 2131231064;
    public static final int can_recharge_month = 2131231065;
    public static final int cancel = 2131231066;
    public static final int cancel_action = 2131231067;
    public static final int cancel_order_success_title = 2131231068;
    public static final int car_num_tv = 2131231069;
    public static final int car_owner_name_tv = 2131231070;
    /**
     * cell_get_money_btn (2131231071) and cell_get_money_button (2131231072) follow the same
     * btn/button pattern as the apply_for_get_wine pair: adjacent but distinct.
     */
    public static final int cell_get_money_btn = 2131231071;
    public static final int cell_get_money_button = 2131231072;
    public static final int cellar_count_tv = 2131231073;
    public static final int center = 2131231074;
    public static final int center_crop = 2131231075;
    public static final int center_inside = 2131231076;
    public static final int chains = 2131231077;
    /**
     * check_box (2131231078) and checkbox (2131231081) differ only by one underscore and are three
     * apart, with check_box_view and check_detail_btn between them. The underscore form sorts
     * first because '_' is below 'b'.
     */
    public static final int check_box = 2131231078;
    public static final int check_box_view = 2131231079;
    public static final int check_detail_btn = 2131231080;
    public static final int checkbox = 2131231081;
    public static final int checkbox_img = 2131231082;
    public static final int chronometer = 2131231083;
    public static final int circle = 2131231084;
    public static final int circleIndicator = 2131231085;
    public static final int close = 2131231086;
    public static final int close_dialog = 2131231087;
    public static final int collapseActionView = 2131231088;
    public static final int collect_deadline_tv = 2131231089;
    public static final int comment_unboxing_title = 2131231090;
    public static final int common_header = 2131231091;
    public static final int confirm_bind = 2131231092;
    public static final int confirm_btn = 2131231093;
    public static final int confirm_tansfer_btn = 2131231094;
    public static final int contact_customer_service = 2131231095;
    public static final int container_rl = 2131231096;
    public static final int content = 2131231097;
    public static final int contentPanel = 2131231098;
    public static final int content_container = 2131231099;
    public static final int convert_btn = 2131231100;
    /**
     * convert_data (2131231101) and convert_date_tv (2131231102) differ from the fourth letter of
     * their second word: 'a' comes before 'e'.
     */
    public static final int convert_data = 2131231101;
    public static final int convert_date_tv = 2131231102;
    public static final int convert_money_yet_tv = 2131231103;
    public static final int convert_percent = 2131231104;
    public static final int convert_time = 2131231105;
    public static final int costomer_service_work_time_tv = 2131231106;
    public static final int count_down_time = 2131231107;
    public static final int count_down_time_tip = 2131231108;
    public static final int count_down_timer_tv = 2131231109;
    public static final int covert_yet = 2131231110;
    public static final int custom = 2131231111;
    public static final int customPanel = 2131231112;
    /**
     * day, hour, min, month, second and year are spread through the table by spelling: 2131231113,
     * 2131231319, 2131231476, 2131231479, 2131231674 and 2131231782. Their values say nothing
     * about time-unit size.
     */
    public static final int day = 2131231113;
    public static final int decor_content_parent = 2131231114;
    public static final int default_activity_button = 2131231115;
    /**
     * The dialog_parking_ names take 2131231116 to 2131231120. left_layout comes between
     * distance_text and name_text.
     */
    public static final int dialog_parking_address_text = 2131231116;
    public static final int dialog_parking_distance_text = 2131231117;
    public static final int dialog_parking_left_layout = 2131231118;
    public static final int dialog_parking_name_text = 2131231119;
    public static final int dialog_parking_navigation_layout = 2131231120;
    public static final int dilive_line = 2131231121;
    public static final int disableHome = 2131231122;
    public static final int disabled = 2131231123;
    public static final int divider = 2131231124;
    public static final int edit_query = 2131231125;
    public static final int emile_title = 2131231126;
    public static final int end = 2131231127;
    public static final int end_date_tv = 2131231128;
    public static final int end_padder = 2131231129;
    public static final int et = 2131231130;
    public static final int examine_detail = 2131231131;
    public static final int examine_not_pass_iv = 2131231132;
    public static final int expand_activities_button = 2131231133;
    public static final int expanded_menu = 2131231134;
    public static final int expire_can_roll_out_time_tv = 2131231135;
    public static final int expire_count = 2131231136;
    public static final int expire_count_tv = 2131231137;
    public static final int expire_goods_worth = 2131231138;
    public static final int expire_goods_worth_tv = 2131231139;
    public static final int fee_tv = 2131231140;
    /**
     * The fg_ names run from fg_comment_count_text at 2131231141 to fg_voucher_listview at
     * 2131231276, which is 136 values.
     */
    public static final int fg_comment_count_text = 2131231141;
    public static final int fg_comment_good_text = 2131231142;
    public static final int fg_comment_labels_line_image = 2131231143;
    public static final int fg_comment_labels_more_image = 2131231144;
    public static final int fg_comment_labels_more_layout = 2131231145;
    public static final int fg_comment_labelsview = 2131231146;
    public static final int fg_comment_main_layout = 2131231147;
    public static final int fg_feedback_back_image = 2131231148;
    public static final int fg_feedback_classify_choose_layout = 2131231149;
    public static final int fg_feedback_classify_choose_text = 2131231150;
    public static final int fg_feedback_classify_listview = 2131231151;
    public static final int fg_feedback_commit_text = 2131231152;
    public static final int fg_feedback_edit = 2131231153;
    public static final int fg_feedback_main_layout = 2131231154;
    public static final int fg_feedback_title = 2131231155;
    public static final int fg_feedback_top_layout = 2131231156;
    /**
     * The fg_mine_ names fill 2131231157 to 2131231250. Their second words run from cash through
     * zhuan.
     */
    public static final int fg_mine_cash_money_tv = 2131231157;
    public static final int fg_mine_center_user_head_image = 2131231158;
    public static final int fg_mine_daijinquan_iv = 2131231159;
    public static final int fg_mine_daijinquan_num_tv = 2131231160;
    public static final int fg_mine_daijinquan_right_iv = 2131231161;
    public static final int fg_mine_daijinquan_rl = 2131231162;
    public static final int fg_mine_evaluate_iv = 2131231163;
    public static final int fg_mine_evaluate_num_tv = 2131231164;
    public static final int fg_mine_evaluate_rl = 2131231165;
    public static final int fg_mine_feedback_right_iv = 2131231166;
    public static final int fg_mine_feedback_rl = 2131231167;
    public static final int fg_mine_get_wine_and_transfer_tv = 2131231168;
    public static final int fg_mine_income_iv = 2131231169;
    public static final int fg_mine_invite_iv = 2131231170;
    public static final int fg_mine_invite_num_tv = 2131231171;
    public static final int fg_mine_invite_right_iv = 2131231172;
    public static final int fg_mine_invite_rl = 2131231173;
    /**
     * fg_mine_me_* (2131231174 to 2131231177) comes before fg_mine_member_* (2131231178,
     * 2131231179). After the shared "me", '_' (95) sorts below 'm' (109).
     */
    public static final int fg_mine_me_iv = 2131231174;
    public static final int fg_mine_me_num_tv = 2131231175;
    public static final int fg_mine_me_right_iv = 2131231176;
    public static final int fg_mine_me_rl = 2131231177;
    public static final int fg_mine_member_right_iv = 2131231178;
    public static final int fg_mine_member_rl = 2131231179;
    public static final int fg_mine_message_iv = 2131231180;
    public static final int fg_mine_message_num_tv = 2131231181;
    public static final int fg_mine_no_cash_money_tv = 2131231182;
    public static final int fg_mine_no_payment_rl = 2131231183;
    public static final int fg_mine_order_ll = 2131231184;
    /**
     * fg_mine_p_balance_* (2131231185 to 2131231187) comes before fg_mine_payed_iv (2131231188)
     * because '_' is below 'a'.
     */
    public static final int fg_mine_p_balance_switch = 2131231185;
    public static final int fg_mine_p_balance_tv = 2131231186;
    public static final int fg_mine_p_balance_tv_title = 2131231187;
    public static final int fg_mine_payed_iv = 2131231188;
    public static final int fg_mine_payed_num_tv = 2131231189;
    public static final int fg_mine_payment_rl = 2131231190;
    /**
     * The person groups auth, bank, integral and member each hold right_iv, rl and tv, in that
     * order, since "ri" < "rl" < "t". auth is 2131231191 to 2131231193.
     */
    public static final int fg_mine_person_auth_right_iv = 2131231191;
    public static final int fg_mine_person_auth_rl = 2131231192;
    public static final int fg_mine_person_auth_tv = 2131231193;
    public static final int fg_mine_person_bank_right_iv = 2131231194;
    public static final int fg_mine_person_bank_rl = 2131231195;
    public static final int fg_mine_person_bank_tv = 2131231196;
    public static final int fg_mine_person_integral_right_iv = 2131231197;
    public static final int fg_mine_person_integral_rl = 2131231198;
    public static final int fg_mine_person_integral_tv = 2131231199;
    public static final int fg_mine_person_member_right_iv = 2131231200;
    public static final int fg_mine_person_member_rl = 2131231201;
    public static final int fg_mine_person_member_tv = 2131231202;
    public static final int fg_mine_refund_rl = 2131231203;
    public static final int fg_mine_refunded_iv = 2131231204;
    public static final int fg_mine_refunded_num_tv = 2131231205;
    /**
     * The fg_mine_setting_ names take 2131231206 to 2131231219. The lone iv field (2131231211)
     * sits between help_layout and law_statement_layout.
     */
    public static final int fg_mine_setting_about_us_layout = 2131231206;
    public static final int fg_mine_setting_back_image = 2131231207;
    public static final int fg_mine_setting_check_update_layout = 2131231208;
    public static final int fg_mine_setting_exit_login_text = 2131231209;
    public static final int fg_mine_setting_help_layout = 2131231210;
    public static final int fg_mine_setting_iv = 2131231211;
    public static final int fg_mine_setting_law_statement_layout = 2131231212;
    public static final int fg_mine_setting_message_layout = 2131231213;
    public static final int fg_mine_setting_product_feature_layout = 2131231214;
    public static final int fg_mine_setting_security_center_layout = 2131231215;
    public static final int fg_mine_setting_telphone_num_tv = 2131231216;
    public static final int fg_mine_setting_telphone_right_iv = 2131231217;
    public static final int fg_mine_setting_telphone_rl = 2131231218;
    public static final int fg_mine_setting_top_layout = 2131231219;
    public static final int fg_mine_share_rl = 2131231220;
    /**
     * The fg_mine_store_ names take 2131231221 to 2131231239. city_ and province_ fields sit apart
     * because the words after store_ decide the order, not the words that follow them.
     */
    public static final int fg_mine_store_back_image = 2131231221;
    public static final int fg_mine_store_city_down_image = 2131231222;
    public static final int fg_mine_store_city_edit = 2131231223;
    public static final int fg_mine_store_city_layout = 2131231224;
    public static final int fg_mine_store_content_listview = 2131231225;
    public static final int fg_mine_store_main_layout = 2131231226;
    public static final int fg_mine_store_place_text = 2131231227;
    public static final int fg_mine_store_province_down_image = 2131231228;
    public static final int fg_mine_store_province_edit = 2131231229;
    public static final int fg_mine_store_province_layout = 2131231230;
    public static final int fg_mine_store_query_text = 2131231231;
    public static final int fg_mine_store_search_city_layout = 2131231232;
    public static final int fg_mine_store_search_city_listview = 2131231233;
    public static final int fg_mine_store_search_layout = 2131231234;
    public static final int fg_mine_store_search_line = 2131231235;
    public static final int fg_mine_store_search_province_layout = 2131231236;
    public static final int fg_mine_store_search_province_listview = 2131231237;
    public static final int fg_mine_store_top_layout = 2131231238;
    public static final int fg_mine_store_top_line = 2131231239;
    public static final int fg_mine_unpay_iv = 2131231240;
    public static final int fg_mine_unpay_num_tv = 2131231241;
    public static final int fg_mine_user_portrait_iv = 2131231242;
    public static final int fg_mine_user_portrait_tv = 2131231243;
    public static final int fg_mine_useremail_tv = 2131231244;
    public static final int fg_mine_username_tv = 2131231245;
    public static final int fg_mine_youhuiquan_iv = 2131231246;
    public static final int fg_mine_youhuiquan_right_iv = 2131231247;
    public static final int fg_mine_youhuiquan_rl = 2131231248;
    public static final int fg_mine_zhuan_right_iv = 2131231249;
    public static final int fg_mine_zhuan_rl = 2131231250;
    /**
     * All fg_my_account_ names (2131231251 to 2131231266) come after every fg_mine_ name because
     * 'y' sorts above 'i'.
     */
    public static final int fg_my_account_back_image = 2131231251;
    public static final int fg_my_account_balance_text = 2131231252;
    public static final int fg_my_account_bank_area_edit = 2131231253;
    public static final int fg_my_account_bank_subbranch_edit = 2131231254;
    public static final int fg_my_account_bind_text = 2131231255;
    public static final int fg_my_account_bottom_text = 2131231256;
    public static final int fg_my_account_code_edit = 2131231257;
    public static final int fg_my_account_deal_password_edit = 2131231258;
    public static final int fg_my_account_details_text = 2131231259;
    public static final int fg_my_account_get_code_text = 2131231260;
    public static final int fg_my_account_into_account_bank_text = 2131231261;
    public static final int fg_my_account_roll_out_all_text = 2131231262;
    public static final int fg_my_account_roll_out_edit = 2131231263;
    public static final int fg_my_account_send_code_to_phone_text = 2131231264;
    public static final int fg_my_account_title_text = 2131231265;
    public static final int fg_my_account_top_layout = 2131231266;
    public static final int fg_order_listview = 2131231267;
    /**
     * fg_parking_header_layout (2131231268) comes before its left_text and right_text, following
     * the prefix-first rule.
     */
    public static final int fg_parking_header_layout = 2131231268;
    public static final int fg_parking_header_left_text = 2131231269;
    public static final int fg_parking_header_right_text = 2131231270;
    public static final int fg_person_center_main_view = 2131231271;
    public static final int fg_product_buy_giveaways_listview = 2131231272;
    public static final int fg_product_comment_content_listview = 2131231273;
    public static final int fg_product_details_web = 2131231274;
    public static final int fg_product_details_web_progressbar = 2131231275;
    public static final int fg_voucher_listview = 2131231276;
    /**
     * find_deal_password_ (2131231277 to 2131231280) comes before find_input_ (2131231281,
     * 2131231282), since 'd' is below 'i'.
     */
    public static final int find_deal_password_back_image = 2131231277;
    public static final int find_deal_password_code_edit = 2131231278;
    public static final int find_deal_password_commit_text = 2131231279;
    public static final int find_deal_password_get_code_text = 2131231280;
    public static final int find_input_bank_card_num_et = 2131231281;
    public static final int find_input_id_card_number_et = 2131231282;
    /**
     * fit_center, fit_end, fit_start and fit_xy are consecutive, 2131231283 to 2131231286.
     */
    public static final int fit_center = 2131231283;
    public static final int fit_end = 2131231284;
    public static final int fit_start = 2131231285;
    public static final int fit_xy = 2131231286;
    public static final int fl_body = 2131231287;
    public static final int fl_count_down_timer = 2131231288;
    public static final int fl_inner = 2131231289;
    public static final int flash_sale = 2131231290;
    public static final int flip = 2131231291;
    public static final int footer_tv = 2131231292;
    public static final int forever = 2131231293;
    public static final int forgot_psw_tv = 2131231294;
    public static final int fragment_parking_mapview = 2131231295;
    public static final int fragment_parking_marking_layout = 2131231296;
    public static final int fragment_share_title_tv = 2131231297;
    public static final int fullWebView = 2131231298;
    public static final int gridview = 2131231299;
    public static final int guide_share_img = 2131231300;
    /**
     * header_left (2131231304) comes before header_ll (2131231305) because 'e' is below 'l'.
     * header_right_tv directly follows header_right.
     */
    public static final int header = 2131231301;
    public static final int header_cb = 2131231302;
    public static final int header_discount_title = 2131231303;
    public static final int header_left = 2131231304;
    public static final int header_ll = 2131231305;
    public static final int header_right = 2131231306;
    public static final int header_right_tv = 2131231307;
    public static final int header_title = 2131231308;
    public static final int header_top_rl = 2131231309;
    public static final int help = 2131231310;
    public static final int help_center_title = 2131231311;
    /**
     * 'A' (65) is below '_' (95), so homeAsUp (2131231313) sits between home and home_header_left.
     */
    public static final int home = 2131231312;
    public static final int homeAsUp = 2131231313;
    public static final int home_header_left = 2131231314;
    public static final int home_header_right = 2131231315;
    public static final int home_message_num_tv = 2131231316;
    public static final int home_notice_text = 2131231317;
    public static final int home_notice_view = 2131231318;
    public static final int hour = 2131231319;
    public static final int i_knows = 2131231320;
    public static final int icbc_pay_iv = 2131231321;
    public static final int icbc_pay_rl = 2131231322;
    public static final int icon = 2131231323;
    public static final int icon_group = 2131231324;
    public static final int ifRoom = 2131231325;
    public static final int image = 2131231326;
    public static final int img = 2131231327;
    public static final int imgRichpushBtnBack = 2131231328;
    public static final int imgView = 2131231329;
    /**
     * Each img_..._cancel name has an ll_..._cancel counterpart with the same middle part. For
     * example, img_find_psw_cancel is 2131231332 and ll_find_psw_cancel is 2131231438. The gap
     * differs from pair to pair (106 here, 116 for register), so one value cannot be computed from
     * the other.
     */
    public static final int img_affirm_cancel = 2131231330;
    public static final int img_cancel_cancel = 2131231331;
    public static final int img_find_psw_cancel = 2131231332;
    public static final int img_login_code_cancel = 2131231333;
    public static final int img_login_phone_cancel = 2131231334;
    public static final int img_psw_cancel = 2131231335;
    public static final int img_register_cancel = 2131231336;
    public static final int img_reset_affirm_cancel = 2131231337;
    public static final int img_reset_deal_cancel = 2131231338;
    public static final int img_reset_login_cancel = 2131231339;
    public static final int include_everyday = 2131231340;
    public static final int indicatorInside = 2131231341;
    public static final int info = 2131231342;
    public static final int interval = 2131231343;
    public static final int into_iv = 2131231344;
    public static final int invitation_list_back_image = 2131231345;
    public static final int invitation_list_conent_listview = 2131231346;
    public static final int invitation_list_title_text = 2131231347;
    public static final int italic = 2131231348;
    public static final int item_can_convert_money = 2131231349;
    public static final int item_comment_content_text = 2131231350;
    public static final int item_comment_gridview_image = 2131231351;
    public static final int item_comment_head_image = 2131231352;
    public static final int item_comment_image = 2131231353;
    public static final int item_comment_name_text = 2131231354;
    /**
     * item_comment_star_1 to _5 are consecutive (2131231355 to 2131231359). item_fg_comment_star_1
     * to _5 form a second run at 2131231369 to 2131231373, 14 higher.
     */
    public static final int item_comment_star_1 = 2131231355;
    public static final int item_comment_star_2 = 2131231356;
    public static final int item_comment_star_3 = 2131231357;
    public static final int item_comment_star_4 = 2131231358;
    public static final int item_comment_star_5 = 2131231359;
    public static final int item_comment_upload_image_layout = 2131231360;
    public static final int item_comment_upload_text = 2131231361;
    public static final int item_convert_percent = 2131231362;
    public static final int item_convert_time = 2131231363;
    public static final int item_feedback_classify_text = 2131231364;
    public static final int item_fg_comment_content_text = 2131231365;
    public static final int item_fg_comment_head_image = 2131231366;
    public static final int item_fg_comment_image_gridview = 2131231367;
    public static final int item_fg_comment_name_text = 2131231368;
    public static final int item_fg_comment_star_1 = 2131231369;
    public static final int item_fg_comment_star_2 = 2131231370;
    public static final int item_fg_comment_star_3 = 2131231371;
    public static final int item_fg_comment_star_4 = 2131231372;
    public static final int item_fg_comment_star_5 = 2131231373;
    public static final int item_fg_product_buy_comment_image_gridview = 2131231374;
    public static final int item_giveways_title_text = 2131231375;
    public static final int item_help_center_content_layout = 2131231376;
    public static final int item_help_center_content_text = 2131231377;
    public static final int item_help_center_down_image = 2131231378;
    public static final int item_help_center_title_text = 2131231379;
    public static final int item_icon = 2131231380;
    /**
     * The item_listfragment_order_ names take 2131231381 to 2131231388, and the voucher_ names
     * follow at 2131231389 to 2131231394.
     */
    public static final int item_listfragment_order_bottom_text1 = 2131231381;
    public static final int item_listfragment_order_bottom_text2 = 2131231382;
    public static final int item_listfragment_order_count_text = 2131231383;
    public static final int item_listfragment_order_description_text = 2131231384;
    public static final int item_listfragment_order_ordersn_text = 2131231385;
    public static final int item_listfragment_order_time_text = 2131231386;
    public static final int item_listfragment_order_title_text = 2131231387;
    public static final int item_listfragment_order_unit_price_text = 2131231388;
    public static final int item_listfragment_voucher_button_text = 2131231389;
    public static final int item_listfragment_voucher_coupon_name_text = 2131231390;
    public static final int item_listfragment_voucher_date_ll = 2131231391;
    public static final int item_listfragment_voucher_date_text = 2131231392;
    public static final int item_listfragment_voucher_money_text = 2131231393;
    public static final int item_listfragment_voucher_remark_text = 2131231394;
    public static final int item_ll = 2131231395;
    public static final int item_message_list_content_text = 2131231396;
    public static final int item_message_list_time_text = 2131231397;
    public static final int item_mine_store_address_text = 2131231398;
    public static final int item_mine_store_distance_image = 2131231399;
    public static final int item_mine_store_distance_text = 2131231400;
    public static final int item_mine_store_image = 2131231401;
    public static final int item_mine_store_name_text = 2131231402;
    public static final int item_mine_store_search_choose_image = 2131231403;
    public static final int item_mine_store_search_layout = 2131231404;
    public static final int item_mine_store_search_text = 2131231405;
    public static final int item_order_detail_title = 2131231406;
    public static final int item_product = 2131231407;
    public static final int item_rollout_content_layout = 2131231408;
    public static final int item_rollout_content_listview = 2131231409;
    public static final int item_rollout_details_line_view = 2131231410;
    public static final int item_rollout_details_money_text = 2131231411;
    public static final int item_rollout_details_text = 2131231412;
    public static final int item_rollout_details_time_text = 2131231413;
    public static final int item_rollout_year_text = 2131231414;
    public static final int item_status = 2131231415;
    public static final int item_total_money = 2131231416;
    public static final int item_touch_helper_previous_elevation = 2131231417;
    public static final int item_tv = 2131231418;
    public static final int iv_receive_apicture = 2131231419;
    public static final int iv_tab_icon = 2131231420;
    public static final int last_7_days = 2131231421;
    public static final int left = 2131231422;
    public static final int left_image_iv = 2131231423;
    /**
     * line (2131231424), line1, line3 and link are consecutive: a bare prefix first, then digits,
     * then letters ('1' < '3' < 'k').
     */
    public static final int line = 2131231424;
    public static final int line1 = 2131231425;
    public static final int line3 = 2131231426;
    public static final int link = 2131231427;
    public static final int listMode = 2131231428;
    public static final int list_item = 2131231429;
    public static final int ll = 2131231430;
    public static final int ll_affirm_cancel = 2131231431;
    public static final int ll_area_click = 2131231432;
    public static final int ll_bank_card_cancel = 2131231433;
    public static final int ll_bottom_line = 2131231434;
    public static final int ll_cancel_container = 2131231435;
    public static final int ll_container = 2131231436;
    public static final int ll_container_two_btn = 2131231437;
    public static final int ll_find_psw_cancel = 2131231438;
    public static final int ll_footer = 2131231439;
    public static final int ll_has_btn_container = 2131231440;
    public static final int ll_home_discount_img = 2131231441;
    public static final int ll_home_discount_in_limited_icon = 2131231442;
    public static final int ll_home_discount_in_limited_time = 2131231443;
    public static final int ll_home_newbies_in_limited_icon = 2131231444;
    public static final int ll_id_card_cancel = 2131231445;
    public static final int ll_item_order_detail = 2131231446;
    public static final int ll_iv_container = 2131231447;
    public static final int ll_login_code_cancel = 2131231448;
    public static final int ll_login_phone_cancel = 2131231449;
    public static final int ll_newbies = 2131231450;
    public static final int ll_psw_cancel = 2131231451;
    public static final int ll_register_cancel = 2131231452;
    public static final int ll_reset_affirm_cancel = 2131231453;
    public static final int ll_reset_deal_cancel = 2131231454;
    public static final int ll_reset_login_cancel = 2131231455;
    public static final int ll_share_rule = 2131231456;
    public static final int ll_tab = 2131231457;
    public static final int ll_tap = 2131231458;
    /**
     * The load_more_ names are three consecutive values, 2131231459 to 2131231461, ordered end,
     * fail, loading.
     */
    public static final int load_more_load_end_view = 2131231459;
    public static final int load_more_load_fail_view = 2131231460;
    public static final int load_more_loading_view = 2131231461;
    public static final int loading_progress = 2131231462;
    public static final int loading_text = 2131231463;
    public static final int loading_tips = 2131231464;
    public static final int manualOnly = 2131231465;
    public static final int market_price = 2131231466;
    public static final int matrix = 2131231467;
    public static final int media_actions = 2131231468;
    public static final int message = 2131231469;
    /**
     * The message_list_ names take 2131231470 to 2131231473, and message alone takes 2131231469
     * directly before them.
     */
    public static final int message_list_back_image = 2131231470;
    public static final int message_list_clear_text = 2131231471;
    public static final int message_list_conent_listview = 2131231472;
    public static final int message_list_title_text = 2131231473;
    public static final int middle = 2131231474;
    public static final int middle_vertical_line = 2131231475;
    public static final int min = 2131231476;
    public static final int money_one = 2131231477;
    public static final int money_two = 2131231478;
    public static final int month = 2131231479;
    public static final int multiply = 2131231480;
    public static final int my_cellars_recycler = 2131231481;
    public static final int navigation_container = 2131231482;
    public static final int never = 2131231483;
    public static final int newbies_image_container = 2131231484;
    public static final int no_convert = 2131231485;
    public static final int no_convert_money_tv = 2131231486;
    public static final int none = 2131231487;
    public static final int normal = 2131231488;
    public static final int notification_background = 2131231489;
    public static final int notification_main_column = 2131231490;
    public static final int notification_main_column_container = 2131231491;
    /**
     * numIndicator, numIndicatorInside and number follow each other (2131231492 to 2131231494)
     * because 'I' (73) is below 'b' (98).
     */
    public static final int numIndicator = 2131231492;
    public static final int numIndicatorInside = 2131231493;
    public static final int number = 2131231494;
    public static final int opinion_feedback_title = 2131231495;
    /**
     * options1 to options3 are consecutive (2131231496 to 2131231498), and optionspicker follows
     * at 2131231499 because digits sort below letters.
     */
    public static final int options1 = 2131231496;
    public static final int options2 = 2131231497;
    public static final int options3 = 2131231498;
    public static final int optionspicker = 2131231499;
    public static final int order_number = 2131231500;
    public static final int order_number_pay_tv = 2131231501;
    public static final int order_number_tv = 2131231502;
    public static final int outmost_container = 2131231503;
    public static final int packed = 2131231504;
    public static final int parent = 2131231505;
    public static final int parentPanel = 2131231506;
    public static final int parking_header_layout = 2131231507;
    public static final int parking_header_store_list_text = 2131231508;
    public static final int parking_pay_gridview = 2131231509;
    public static final int parking_pay_ll = 2131231510;
    public static final int pay_comment_tv = 2131231511;
    public static final int pay_count = 2131231512;
    public static final int pay_order_info = 2131231513;
    public static final int pay_recycler = 2131231514;
    public static final int pay_time_tv = 2131231515;
    public static final int period = 2131231516;
    public static final int periodic_can_convert_money_tv = 2131231517;
    public static final int phone = 2131231518;
    public static final int popLayoutId = 2131231519;
    public static final int popupwindow_list_title_text = 2131231520;
    public static final int popupwindow_navigation_baidu = 2131231521;
    public static final int popupwindow_navigation_cancel = 2131231522;
    public static final int popupwindow_navigation_gaode = 2131231523;
    public static final int product = 2131231524;
    /**
     * product alone is 2131231524. product_back_image follows, and the product_buy_ names then
     * fill 2131231526 to 2131231573, which is 48 values.
     */
    public static final int product_back_image = 2131231525;
    public static final int product_buy_banner_guide_background = 2131231526;
    public static final int product_buy_bottom_discount_text = 2131231527;
    public static final int product_buy_bottom_layout = 2131231528;
    public static final int product_buy_bottom_pay_text = 2131231529;
    public static final int product_buy_comment_count_text = 2131231530;
    public static final int product_buy_comment_good_text = 2131231531;
    public static final int product_buy_comment_layout = 2131231532;
    public static final int product_buy_comment_line_image1 = 2131231533;
    public static final int product_buy_comment_line_image2 = 2131231534;
    public static final int product_buy_comment_listview = 2131231535;
    public static final int product_buy_commit_text = 2131231536;
    public static final int product_buy_deal_rule_details_text = 2131231537;
    public static final int product_buy_deal_rule_layout = 2131231538;
    public static final int product_buy_deal_rule_text = 2131231539;
    public static final int product_buy_enough_layout = 2131231540;
    public static final int product_buy_image = 2131231541;
    public static final int product_buy_layout = 2131231542;
    public static final int product_buy_money_off_title_text = 2131231543;
    public static final int product_buy_money_safety_agreement_box = 2131231544;
    public static final int product_buy_money_safety_agreement_text = 2131231545;
    public static final int product_buy_money_safety_picc_text = 2131231546;
    public static final int product_buy_money_satety_details_text = 2131231547;
    public static final int product_buy_more_help_text = 2131231548;
    public static final int product_buy_more_home_text = 2131231549;
    public static final int product_buy_more_message_image = 2131231550;
    public static final int product_buy_more_message_layout = 2131231551;
    public static final int product_buy_more_message_text = 2131231552;
    public static final int product_buy_more_mine_text = 2131231553;
    /**
     * The max limit fields (2131231554, 2131231555) come before the min limit fields (2131231556,
     * 2131231557) because 'a' is below 'i'.
     */
    public static final int product_buy_onetime_max_limit_layout = 2131231554;
    public static final int product_buy_onetime_max_limit_text = 2131231555;
    public static final int product_buy_onetime_min_limit_layout = 2131231556;
    public static final int product_buy_onetime_min_limit_text = 2131231557;
    public static final int product_buy_price_text = 2131231558;
    public static final int product_buy_recharge_combo_gridview = 2131231559;
    public static final int product_buy_recharge_count = 2131231560;
    public static final int product_buy_recharge_details_text = 2131231561;
    public static final int product_buy_recharge_total_money_text = 2131231562;
    public static final int product_buy_sales_layout = 2131231563;
    public static final int product_buy_share_image = 2131231564;
    public static final int product_buy_share_layout = 2131231565;
    public static final int product_buy_subtitle_text = 2131231566;
    public static final int product_buy_text = 2131231567;
    public static final int product_buy_title_text = 2131231568;
    public static final int product_buy_user_max_limit_layout = 2131231569;
    public static final int product_buy_user_max_limit_text = 2131231570;
    public static final int product_buy_voucher_choose_text = 2131231571;
    public static final int product_buy_voucher_layout = 2131231572;
    public static final int product_buy_voucher_listview = 2131231573;
    public static final int product_comment_image = 2131231574;
    public static final int product_comment_layout = 2131231575;
    public static final int product_comment_text = 2131231576;
    public static final int product_details_image = 2131231577;
    public static final int product_details_layout = 2131231578;
    public static final int product_details_text = 2131231579;
    public static final int product_get_more_image = 2131231580;
    public static final int product_list_back_image = 2131231581;
    public static final int product_list_content_gridview = 2131231582;
    public static final int product_list_item_image = 2131231583;
    public static final int product_list_item_text = 2131231584;
    public static final int product_list_title_text = 2131231585;
    public static final int product_list_top_image = 2131231586;
    public static final int product_main_viewpager = 2131231587;
    public static final int product_top_layout = 2131231588;
    public static final int progress_bar = 2131231589;
    public static final int progress_bar_horizontal = 2131231590;
    public static final int progress_circular = 2131231591;
    public static final int progress_horizontal = 2131231592;
    public static final int progress_number = 2131231593;
    public static final int progress_percent = 2131231594;
    /**
     * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom (2131231595 to 2131231598)
     * all come before the pull_to_refresh_ names, since every uppercase letter sorts below '_'.
     */
    public static final int pullDownFromTop = 2131231595;
    public static final int pullFromEnd = 2131231596;
    public static final int pullFromStart = 2131231597;
    public static final int pullUpFromBottom = 2131231598;
    public static final int pull_to_refresh_image = 2131231599;
    public static final int pull_to_refresh_progress = 2131231600;
    public static final int pull_to_refresh_sub_text = 2131231601;
    public static final int pull_to_refresh_text = 2131231602;
    public static final int pushPrograssBar = 2131231603;
    public static final int qr_img = 2131231604;
    public static final int query_header = 2131231605;
    public static final int radio = 2131231606;
    public static final int radio_state = 2131231607;
    public static final int radio_time = 2131231608;
    public static final int rb_query = 2131231609;
    public static final int reason_et = 2131231610;
    public static final int rebind_btn = 2131231611;
    public static final int recharge_account_btn = 2131231612;
    public static final int recharge_btn = 2131231613;
    /**
     * The recharge_ names run from 2131231612 to 2131231629. recharge_account_btn comes first and
     * recharge_title last.
     */
    public static final int recharge_combo_discount_text = 2131231614;
    public static final int recharge_combo_main_layout = 2131231615;
    public static final int recharge_combo_time_text = 2131231616;
    public static final int recharge_container = 2131231617;
    public static final int recharge_detail_money = 2131231618;
    public static final int recharge_detail_money_container = 2131231619;
    public static final int recharge_detail_style = 2131231620;
    public static final int recharge_detail_time = 2131231621;
    public static final int recharge_go_on_btn = 2131231622;
    public static final int recharge_info_tv = 2131231623;
    public static final int recharge_no_tv = 2131231624;
    public static final int recharge_per_month_main_layout = 2131231625;
    public static final int recharge_per_month_price_text = 2131231626;
    public static final int recharge_time = 2131231627;
    public static final int recharge_time_tv = 2131231628;
    public static final int recharge_title = 2131231629;
    public static final int rect = 2131231630;
    public static final int recyclerView = 2131231631;
    public static final int reduce = 2131231632;
    public static final int refunded_details_title = 2131231633;
    /**
     * The refunds_ names take 2131231634 to 2131231640. title_iv comes before title_tv ('i' <
     * 't').
     */
    public static final int refunds_count = 2131231634;
    public static final int refunds_ll = 2131231635;
    public static final int refunds_money = 2131231636;
    public static final int refunds_recycler = 2131231637;
    public static final int refunds_state = 2131231638;
    public static final int refunds_title_iv = 2131231639;
    public static final int refunds_title_tv = 2131231640;
    public static final int relieve_band_btn = 2131231641;
    public static final int reset_confirm = 2131231642;
    public static final int reset_deal_psw_content_container = 2131231643;
    public static final int revise_deal_psw_title = 2131231644;
    public static final int revise_pwd_title = 2131231645;
    public static final int right = 2131231646;
    public static final int right_arrow_iv = 2131231647;
    public static final int right_icon = 2131231648;
    public static final int right_side = 2131231649;
    public static final int rlRichpushTitleBar = 2131231650;
    public static final int rl_item_back_money_detail = 2131231651;
    public static final int rl_item_home_head = 2131231652;
    public static final int rmb = 2131231653;
    public static final int rollout_details_title = 2131231654;
    public static final int rotate = 2131231655;
    public static final int rtv_msg_tip = 2131231656;
    public static final int rv_topbar = 2131231657;
    public static final int scan_qr_code = 2131231658;
    public static final int screen = 2131231659;
    /**
     * scrollView (2131231662) and scrollview (2131231663) differ only in the case of one letter.
     * They are two identifiers, one apart, and 'V' (86) sorts below 'v' (118).
     */
    public static final int scrollIndicatorDown = 2131231660;
    public static final int scrollIndicatorUp = 2131231661;
    public static final int scrollView = 2131231662;
    public static final int scrollview = 2131231663;
    /**
     * The search_ names fill 2131231664 to 2131231673, running from badge to voice_btn.
     */
    public static final int search_badge = 2131231664;
    public static final int search_bar = 2131231665;
    public static final int search_button = 2131231666;
    public static final int search_close_btn = 2131231667;
    public static final int search_edit_frame = 2131231668;
    public static final int search_go_btn = 2131231669;
    public static final int search_mag_icon = 2131231670;
    public static final int search_plate = 2131231671;
    public static final int search_src_text = 2131231672;
    public static final int search_voice_btn = 2131231673;
    public static final int second = 2131231674;
    public static final int security_center_title = 2131231675;
    public static final int select_dialog_listview = 2131231676;
    public static final int selected_country_tv = 2131231677;
    public static final int set_phoneNum_tv = 2131231678;
    public static final int set_pwd_question_title = 2131231679;
    public static final int setting_center_title = 2131231680;
    /**
     * The share_ names take 2131231681 to 2131231686. header_left and header_right come right
     * after cancle, and right_arrow comes last.
     */
    public static final int share_cancle = 2131231681;
    public static final int share_header_left = 2131231682;
    public static final int share_header_right = 2131231683;
    public static final int share_link = 2131231684;
    public static final int share_ll = 2131231685;
    public static final int share_right_arrow = 2131231686;
    public static final int shortcut = 2131231687;
    public static final int showCustom = 2131231688;
    public static final int showHome = 2131231689;
    public static final int showTitle = 2131231690;
    public static final int six_month = 2131231691;
    public static final int spacer = 2131231692;
    public static final int splash = 2131231693;
    public static final int split_action_bar = 2131231694;
    public static final int spread = 2131231695;
    public static final int spread_inside = 2131231696;
    /**
     * src_atop, src_in and src_over are consecutive (2131231697 to 2131231699), ordered 'a' < 'i'
     * < 'o'.
     */
    public static final int src_atop = 2131231697;
    public static final int src_in = 2131231698;
    public static final int src_over = 2131231699;
    public static final int start_date_tv = 2131231700;
    public static final int status_bar_latest_event_content = 2131231701;
    public static final int store_title = 2131231702;
    public static final int submenuarrow = 2131231703;
    public static final int submit = 2131231704;
    public static final int submit_area = 2131231705;
    public static final int subnavname = 2131231706;
    public static final int suggest_tv = 2131231707;
    public static final int swipeLayout = 2131231708;
    public static final int tabMode = 2131231709;
    public static final int tab_layout = 2131231710;
    public static final int tansfer_detail_btn = 2131231711;
    public static final int tansfer_detail_recycler = 2131231712;
    /**
     * text (2131231713) is followed by text2, textMutiLine, textSpacerNoButtons, textSpacerNoTitle
     * and textView up to 2131231718. The digit sorts below every letter, and the capitals M, S, V
     * follow in that order.
     */
    public static final int text = 2131231713;
    public static final int text2 = 2131231714;
    public static final int textMutiLine = 2131231715;
    public static final int textSpacerNoButtons = 2131231716;
    public static final int textSpacerNoTitle = 2131231717;
    public static final int textView = 2131231718;
    public static final int three_month = 2131231719;
    public static final int time = 2131231720;
    public static final int time_title = 2131231721;
    public static final int timepicker = 2131231722;
    /**
     * titleView (2131231725) comes before title_template (2131231726), which comes before titlebar
     * (2131231727): 'V' < '_' < 'b'.
     */
    public static final int title = 2131231723;
    public static final int titleDividerNoCustom = 2131231724;
    public static final int titleView = 2131231725;
    public static final int title_template = 2131231726;
    public static final int titlebar = 2131231727;
    public static final int toast_custom_iv = 2131231728;
    public static final int toast_custom_tv = 2131231729;
    /**
     * The toolbar_ names take 2131231730 to 2131231733. left_iv comes first, and title_tv follows
     * the two right_ fields.
     */
    public static final int toolbar_left_iv = 2131231730;
    public static final int toolbar_right_iv = 2131231731;
    public static final int toolbar_right_tv = 2131231732;
    public static final int toolbar_title_tv = 2131231733;
    public static final int top = 2131231734;
    public static final int topPanel = 2131231735;
    public static final int top_img = 2131231736;
    /**
     * top_up_count, top_up_count_tv and top_up_money are consecutive (2131231737 to 2131231739),
     * with the shorter count name first.
     */
    public static final int top_up_count = 2131231737;
    public static final int top_up_count_tv = 2131231738;
    public static final int top_up_money = 2131231739;
    public static final int total_bag_money = 2131231740;
    public static final int transfer_account_btn = 2131231741;
    public static final int transfer_detail_ll = 2131231742;
    public static final int tv = 2131231743;
    public static final int tvRichpushTitle = 2131231744;
    public static final int tvTitle = 2131231745;
    public static final int tv_prompt = 2131231746;
    public static final int tv_tab_title = 2131231747;
    public static final int unbind_bank_card_title = 2131231748;
    public static final int uniform = 2131231749;
    public static final int union_pay_iv = 2131231750;
    public static final int union_pay_rl = 2131231751;
    public static final int up = 2131231752;
    public static final int upload_cancel_text = 2131231753;
    public static final int upload_check_image = 2131231754;
    public static final int upload_text1 = 2131231755;
    public static final int upload_text2 = 2131231756;
    public static final int useLogo = 2131231757;
    public static final int version_code_tv = 2131231758;
    public static final int viewGroup = 2131231759;
    /**
     * The view_ names run from view_band_et (2131231760) to view_tip_input_code (2131231768). The
     * two band fields differ only in their last word.
     */
    public static final int view_band_et = 2131231760;
    public static final int view_band_tv = 2131231761;
    public static final int view_bottom_line = 2131231762;
    public static final int view_car_num = 2131231763;
    public static final int view_car_owner_name = 2131231764;
    public static final int view_home_code = 2131231765;
    public static final int view_merchant_door_code = 2131231766;
    public static final int view_phone_number = 2131231767;
    public static final int view_tip_input_code = 2131231768;
    public static final int viewpager_launcher = 2131231769;
    public static final int voucher_count = 2131231770;
    public static final int voucher_title = 2131231771;
    public static final int webview = 2131231772;
    public static final int wechat_friend_iv = 2131231773;
    public static final int wechat_pay_rl = 2131231774;
    public static final int which_money = 2131231775;
    public static final int withText = 2131231776;
    /**
     * wrap (2131231777) directly precedes wrap_content (2131231778) under the prefix-first rule.
     */
    public static final int wrap = 2131231777;
    public static final int wrap_content = 2131231778;
    public static final int wvPopwin = 2131231779;
    public static final int wx_friend = 2131231780;
    public static final int wx_friend_area = 2131231781;
    /**
     * year holds the highest value, 2131231782, which is 1062 above ALT. It is still 16251865
     * below Integer.MAX_VALUE (2147483647), so every value here is a positive int.
     */
    public static final int year = 2131231782;

    /**
     * The constructor is public, takes no arguments and has an empty body, and the class has no
     * instance fields. An instance therefore carries nothing, and every constant is read through
     * the class name with no object needed.
     */
    public R$id() {
    }
}
