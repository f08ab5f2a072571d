/*
 * Drives the app's login, registration, password-recovery and security-center screens end to end
 * under Robolectric. Each test starts activities, types into fields and clicks, then checks
 * toasts, the next started intent, stored preferences and the routes recorded by server. Each flow
 * test is paired with a test of its input checks, which mostly asserts that the relevant route was
 * never called. Helpers chain the screens: follow checks and starts the intent the previous screen
 * issued, and the step helpers drive a screen up to its submit. Changed passwords are confirmed by
 * logging in again.
 */
package com.velratix.company;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.activity.ProtocolH5Activity;
import com.velratix.company.activity.login.*;
import com.velratix.company.activity.mine.*;
import com.velratix.company.activity.order.SuccessActivity;
import com.velratix.company.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class LoginSecurityTest extends ShopTestBase {
    /**
     * The account the assertions treat as already registered; the login and password-change tests
     * use abc12345 as its password.
     */
    private static final String MOBILE = "13800138000";

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Resolves string resources, so assertions compare against the text the resources hold rather
     * than against literals.
     */
    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Starts the screen the app asked for last, after checking which one it is. */
    private static <T extends Activity> T follow(Class<T> type) {
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Starts the activity from the captured intent, so the extras set by the previous screen
        // reach it.
        return start(type, next);
    }

    private static void assertStarted(Class<?> type) {
        Intent next = nextStarted();
        // Maps "no started intent" to null, so the assertion fails with the expected class name
        // instead of a NullPointerException.
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
    }

    private static void passSeconds(int s) {
        // Advances the main looper clock so delayed tasks such as countdown ticks and delayed
        // finishes run, then calls settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
        settle();
    }

    private int count(String route) {
        // Counts how often a route appears in the server's list, to assert that a validation error
        // sent no request.
        return Collections.frequency(server.routes(), route);
    }

    private static String wrongCode(String code) {
        // Always differs from the real code: 1111 when the real code is 0000, otherwise 0000.
        return "0000".equals(code) ? "1111" : "0000";
    }

    private static boolean logsIn(String mobile, String pwd) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_edt_phone, mobile);
        type(login, R.id.psw_code, pwd);
        click(login.findViewById(R.id.btn_login));
        // A successful login is detected by the login screen finishing itself.
        return login.isFinishing();
    }

    @Test
    public void l1_logIn() {
        MainActivity main = start(MainActivity.class);
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        View badge = main.findViewById(R.id.home_message_num_tv);
        assertNotEquals(View.VISIBLE, badge.getVisibility());
        // Index 3 is a tab that needs an account; while logged out, the click must start
        // LoginActivity, which follow checks.
        click(tabs.getChildAt(3));
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.login_edt_phone, MOBILE);
        type(login, R.id.psw_code, "abc12345");
        click(login.findViewById(R.id.btn_login));

        assertTrue(login.isFinishing());
        // Only the token prefix is asserted, so any token of that form issued by the server
        // passes.
        assertTrue(SPUtils.getString("api_token", "").startsWith("tk"));
        assertEquals(MOBILE, SPUtils.getString("phone_number", ""));
        // the posted user makes Home load the member and its unread notices: the badge shows
        assertEquals(View.VISIBLE, badge.getVisibility());
        click(tabs.getChildAt(3));
        // Once logged in, the same tab click starts no other screen.
        assertNull(nextStarted());
    }

    @Test
    public void l1_loginNeedsPhonePasswordAndTheRightPassword() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.btn_login));
        assertEquals(str(R.string.please_input_mobile), toast());
        type(login, R.id.login_edt_phone, MOBILE);
        click(login.findViewById(R.id.btn_login));
        assertEquals(str(R.string.please_input_code), toast());
        // Both missing-field errors are caught before any request is sent.
        assertTrue(server.routes().isEmpty());
        type(login, R.id.psw_code, "wrong-pass");
        click(login.findViewById(R.id.btn_login));
        assertEquals("Wrong mobile number or password", toast());
        assertFalse(login.isFinishing());
        // The wrong password leaves no token stored.
        assertEquals("", SPUtils.getString("api_token", ""));
    }

    /**
     * Opens registration from the login screen, sets the country wheel to 10, confirms and submits
     * step one with the given phone.
     */
    private RegisterActivity registerWithCountry(String phone) {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.activity_login_register));
        RegisterActivity reg = follow(RegisterActivity.class);
        click(reg.findViewById(R.id.ll_area_click));
        // The country picker is the most recent dialog shown; its content view is searched for the
        // wheel.
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.findViewById(android.R.id.content);
        NumberPicker wheel = find(root, NumberPicker.class);
        wheel.setValue(10);
        // The picker's confirm control is found by its tag.
        click(root.findViewWithTag("submit"));
        type(reg, R.id.activity_register_edt_phone, phone);
        click(reg.findViewById(R.id.activity_register_btn_register));
        return reg;
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or null
     * when there is none.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void l2_registerStepOne() {
        RegisterActivity reg = registerWithCountry("13900001111");
        // Wheel value 10 must yield this country label and, below, the area extra +61.
        assertEquals("澳大利亚+61", text(reg, R.id.selected_country_tv));
        Intent step2 = nextStarted();
        assertEquals(SettingPswActivity.class.getName(), step2.getComponent().getClassName());
        assertEquals("13900001111", step2.getStringExtra("phoneNumber"));
        assertEquals("+61", step2.getStringExtra("area"));
        // The phone check must have reached the server before step two opened.
        assertTrue(server.routes().contains("api.account.verifyMobile"));

        click(reg.findViewById(R.id.activity_register_protocol));
        Intent protocol = nextStarted();
        assertEquals(ProtocolH5Activity.class.getName(), protocol.getComponent().getClassName());
        // The protocol screen receives a URL that ends in the register-protocol route.
        assertTrue(protocol.getStringExtra("url").endsWith("r=api.account.getRegisterProtocol"));
    }

    @Test
    public void l2_registeredOrEmptyPhoneStaysOnStepOne() {
        RegisterActivity reg = registerWithCountry(MOBILE);
        assertEquals("This mobile number is already registered", toast());
        assertNull(nextStarted());
        // A lone space must be treated as an empty phone.
        type(reg, R.id.activity_register_edt_phone, " ");
        click(reg.findViewById(R.id.activity_register_btn_register));
        assertEquals(str(R.string.phone_is_null), toast());
        // Only the first attempt reached verifyMobile; the blank phone was rejected before any
        // request.
        assertEquals(1, count("api.account.verifyMobile"));
    }

    private SettingPswActivity stepTwo(String phone, String pwd, String confirm) {
        // Login and register are started first, as in the real flow, before step two is opened
        // with the extras step one would send.
        start(LoginActivity.class);
        start(RegisterActivity.class);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SettingPswActivity.class)
                .putExtra("phoneNumber", phone).putExtra("area", "+86");
        SettingPswActivity a = start(SettingPswActivity.class, i);
        type(a, R.id.activity_setting_psw_login_code, pwd);
        type(a, R.id.activity_setting_psw_affirm_code, confirm);
        // Clicking the timer requests the SMS code; each caller asserts whether the request went
        // through.
        click(a.findViewById(R.id.activity_setting_psw_timer));
        return a;
    }

    @Test
    public void l3_registerStepTwo() {
        SettingPswActivity a = stepTwo("13900001111", "secret12", "secret12");
        assertEquals("Verification code sent", toast());
        CompoundButton timer = a.findViewById(R.id.activity_setting_psw_timer);
        // The countdown reads 120 or 119, depending on whether a tick has already run.
        assertTrue(timer.getText().toString().matches("Again in 1(19|20)s"));
        // 121 seconds outlasts the countdown, after which the button shows the resend text and is
        // unchecked again.
        passSeconds(121);
        assertEquals(str(R.string.code_resend), timer.getText().toString());
        assertFalse(timer.isChecked());

        // server.smsCode gives the code the server issued for this phone.
        type(a, R.id.activity_setting_psw_edt_code, server.smsCode("13900001111"));
        click(a.findViewById(R.id.activity_complete_register));
        assertTrue(a.isFinishing());
        // The new account must be able to log in with the chosen password.
        assertTrue(logsIn("13900001111", "secret12"));
    }

    @Test
    public void l3_codeNeedsMatchingPasswordsThenTheRightCode() {
        SettingPswActivity a = stepTwo("13900001111", "secret12", "secret13");
        assertEquals(str(R.string.psw_check_first), toast());
        // Mismatched passwords stop the code request before it is sent.
        assertTrue(server.routes().isEmpty());
        type(a, R.id.activity_setting_psw_affirm_code, "secret12");
        click(a.findViewById(R.id.activity_setting_psw_timer));
        // Once the passwords match, exactly one code request goes out.
        assertEquals(1, count("api.account.verifycode"));

        type(a, R.id.activity_setting_psw_edt_code, wrongCode(server.smsCode("13900001111")));
        click(a.findViewById(R.id.activity_complete_register));
        assertEquals("Wrong verification code", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void l4_forgotLoginPassword() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.activity_login_forgot));
        FindPswActivity find = follow(FindPswActivity.class);
        type(find, R.id.edt_phone, MOBILE);
        click(find.findViewById(R.id.btn_timer));
        assertEquals(str(R.string.code_type), toast());
        type(find, R.id.edt_code, server.smsCode(MOBILE));
        click(find.findViewById(R.id.btnfind_psw));

        ResetLoginPswActivity reset = follow(ResetLoginPswActivity.class);
        type(reset, R.id.activity_reset_psw_login_code, "fresh123");
        type(reset, R.id.activity_reset_psw_affirm_code, "fresh123");
        click(reset.findViewById(R.id.activity_confirm));
        SettingPswSuccessActivity done = follow(SettingPswSuccessActivity.class);
        // After two seconds, the success screen has closed itself and the screens behind it, while
        // the login screen stays open.
        passSeconds(2);
        assertTrue(done.isFinishing());
        assertTrue(reset.isFinishing());
        assertTrue(find.isFinishing());
        assertFalse(login.isFinishing());
        // The reset password must now work for login.
        assertTrue(logsIn(MOBILE, "fresh123"));
    }

    @Test
    public void l4_wrongCodeAndMismatchedPasswordsAreRefused() {
        FindPswActivity find = start(FindPswActivity.class);
        type(find, R.id.edt_phone, MOBILE);
        click(find.findViewById(R.id.btn_timer));
        type(find, R.id.edt_code, wrongCode(server.smsCode(MOBILE)));
        click(find.findViewById(R.id.btnfind_psw));
        assertEquals("Wrong verification code", toast());
        assertNull(nextStarted());

        // Opens the reset screen directly, with the extras the find screen would pass, to test its
        // own password check.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ResetLoginPswActivity.class)
                .putExtra("mobile", MOBILE).putExtra("verifycode", server.smsCode(MOBILE));
        ResetLoginPswActivity reset = start(ResetLoginPswActivity.class, i);
        type(reset, R.id.activity_reset_psw_login_code, "fresh123");
        type(reset, R.id.activity_reset_psw_affirm_code, "fresh124");
        click(reset.findViewById(R.id.activity_confirm));
        assertEquals(str(R.string.twice_psd_is_different), toast());
        // The mismatch must send no request on the register route.
        assertEquals(0, count("api.account.register"));

        find = start(FindPswActivity.class);
        // A four-digit number fails the phone format check.
        type(find, R.id.edt_phone, "1380");
        click(find.findViewById(R.id.btn_timer));
        assertEquals("Invalid mobile number", toast());
    }

    @Test
    public void m15_securityCenter() {
        loggedIn();
        // The static defaultTab is set before start so that it is read when the settings screen
        // opens.
        MineSettingActivity.defaultTab = MinePageType.SETFG;
        MineSettingActivity settings = start(MineSettingActivity.class);
        click(settings.findViewById(R.id.fg_mine_setting_security_center_layout));
        SecurityCenterActivity sc = follow(SecurityCenterActivity.class);
        // A fresh account shows both the question item and the email item as not validated.
        assertEquals(str(R.string.security_unvalidate), text(sc, R.id.password_question_text));
        assertEquals(str(R.string.security_unvalidate), text(sc, R.id.email_text));
        click(sc.findViewById(R.id.password_question_layout));
        assertStarted(PasswordQuestionActivity.class);
        click(sc.findViewById(R.id.email_layout));
        assertStarted(MyEmailActivity.class);
        click(sc.findViewById(R.id.login_password));
        assertStarted(ModifyLoginPasswordActivity.class);
        click(sc.findViewById(R.id.deal_password_layout));
        assertStarted(ResetDealPasswordActivity.class);
        // The bind status shown comes from the checkBind route.
        assertTrue(server.routes().contains("api.member.checkBind"));
    }

    /** Opens a question slot's list, picks an entry and returns how many entries it offered. */
    private static int pick(Activity a, int slot, int item) {
        // The slot's click must show a popup window whose list has the id list; the latest popup
        // is read from the application shadow.
        click(a.findViewById(slot));
        ListView list = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.list);
        int offered = list.getAdapter().getCount();
        // Passes the item as both position and id, with a null view.
        list.performItemClick(null, item, item);
        settle();
        return offered;
    }

    @Test
    public void m16_securityQuestions() {
        loggedIn();
        PasswordQuestionActivity q = start(PasswordQuestionActivity.class);
        // Each chosen question leaves the next slot's list, so the slots offer 4, then 3, then 2
        // entries.
        assertEquals(4, pick(q, R.id.layout_question_one, 0));
        assertEquals(3, pick(q, R.id.layout_question_two, 0));
        assertEquals(2, pick(q, R.id.layout_question_three, 1));
        // Index 1 in the third slot picked the second of the two remaining questions.
        assertEquals("Your first pet's name?", text(q, R.id.tv_question_one));
        assertEquals("Your mother's home town?", text(q, R.id.tv_question_two));
        assertEquals("Your favourite film?", text(q, R.id.tv_question_three));
        type(q, R.id.et_answer_one, "Rex");
        type(q, R.id.et_answer_two, "Hangzhou");
        type(q, R.id.et_answer_three, "Up");
        click(q.findViewById(R.id.tv_submit));
        Intent done = nextStarted();
        assertEquals(SuccessActivity.class.getName(), done.getComponent().getClassName());
        // The success screen is told where it came from through the where extra.
        assertEquals("passwrodQuestion", done.getStringExtra("where"));

        SecurityCenterActivity sc = start(SecurityCenterActivity.class);
        assertEquals(str(R.string.security_validated), text(sc, R.id.password_question_text));
        click(sc.findViewById(R.id.password_question_layout));
        // Once the questions are set, the item no longer opens the question screen.
        assertNull(nextStarted());
    }

    @Test
    public void m16_everyQuestionNeedsAChoiceAndAnAnswer() {
        loggedIn();
        PasswordQuestionActivity q = start(PasswordQuestionActivity.class);
        pick(q, R.id.layout_question_one, 0);
        pick(q, R.id.layout_question_two, 0);
        type(q, R.id.et_answer_one, "Rex");
        type(q, R.id.et_answer_two, "Hangzhou");
        type(q, R.id.et_answer_three, "Up");
        click(q.findViewById(R.id.tv_submit));
        // Only two of the three questions were chosen, so this error appears even though every
        // answer is filled.
        assertEquals(str(R.string.question_select_all), toast());
        pick(q, R.id.layout_question_three, 0);
        // With all questions chosen, clearing one answer triggers the answer check instead.
        type(q, R.id.et_answer_two, "");
        click(q.findViewById(R.id.tv_submit));
        assertEquals(str(R.string.question_answer_all), toast());
        assertEquals(0, count("api.personal.setQuestion"));
    }

    @Test
    public void m17_bindEmail() {
        loggedIn();
        MyEmailActivity e = start(MyEmailActivity.class);
        click(e.findViewById(R.id.ac_my_email_get_code_text));
        assertEquals(str(R.string.send_code_succeed), toast());
        // After the request, the code button switches to a resend countdown.
        assertTrue(text(e, R.id.ac_my_email_get_code_text).startsWith("Resend in "));
        type(e, R.id.ac_my_email_email_edit, "zhang.wei@example.com");
        // Uses the code the server holds for MOBILE.
        type(e, R.id.ac_my_email_code_edit, server.smsCode(MOBILE));
        click(e.findViewById(R.id.ac_my_email_commit_text));
        assertEquals("Email bound", toast());
        assertStarted(SuccessActivity.class);
        SecurityCenterActivity sc = start(SecurityCenterActivity.class);
        // Binding turns the email item to validated.
        assertEquals(str(R.string.security_validated), text(sc, R.id.email_text));
    }

    @Test
    public void m17_emailAndCodeAreChecked() {
        loggedIn();
        MyEmailActivity e = start(MyEmailActivity.class);
        type(e, R.id.ac_my_email_email_edit, "zhang.wei@");
        click(e.findViewById(R.id.ac_my_email_commit_text));
        // An incomplete address gets the email hint; after a valid address, a missing code gets
        // the code hint.
        assertEquals(str(R.string.me_et_email_hint), toast());
        type(e, R.id.ac_my_email_email_edit, "zhang.wei@example.com");
        click(e.findViewById(R.id.ac_my_email_commit_text));
        assertEquals(str(R.string.me_et_get_code_hint), toast());
        click(e.findViewById(R.id.ac_my_email_get_code_text));
        type(e, R.id.ac_my_email_code_edit, wrongCode(server.smsCode(MOBILE)));
        click(e.findViewById(R.id.ac_my_email_commit_text));
        // The wrong code is refused too, and no bindEmail request was sent in any of these cases.
        assertEquals(str(R.string.me_et_code_hint), toast());
        assertEquals(0, count("api.personal.bindEmail"));
    }

    /**
     * Opens a fresh password-change screen on each call, fills the three fields and submits.
     */
    private ModifyLoginPasswordActivity changeLoginPassword(String old, String pwd, String confirm) {
        ModifyLoginPasswordActivity m = start(ModifyLoginPasswordActivity.class);
        type(m, R.id.ac_modify_login_password_edit, old);
        type(m, R.id.ac_modify_login_password_new_edit, pwd);
        type(m, R.id.ac_modify_login_password_confirm_new_edit, confirm);
        click(m.findViewById(R.id.ac_modify_login_password_commit_text));
        return m;
    }

    @Test
    public void m18_changeLoginPassword() {
        loggedIn();
        changeLoginPassword("abc12345", "newpass1", "newpass1");
        assertStarted(SuccessActivity.class);
        // Afterwards the new password must log in.
        assertTrue(logsIn(MOBILE, "newpass1"));
    }

    @Test
    public void m18_passwordRules() {
        loggedIn();
        changeLoginPassword("", "newpass1", "newpass1");
        assertEquals(str(R.string.mlp_et_old_pw), toast());
        // new1 is four characters long and fails the length check.
        changeLoginPassword("abc12345", "new1", "new1");
        assertEquals(str(R.string.ml_length), toast());
        changeLoginPassword("abc12345", "newpass1", "newpass2");
        assertEquals(str(R.string.mlp_et_old_pw_and_pw_equals), toast());
        // None of the three local failures reached updateLoginPwd; the wrong current password
        // below is rejected by the server.
        assertEquals(0, count("api.member.updateLoginPwd"));
        changeLoginPassword("abc99999", "newpass1", "newpass1");
        assertEquals("Wrong current password", toast());
        assertNull(nextStarted());
    }

    /**
     * The code field is always filled, so skipping the code button is what produces the
     * not-verified error.
     */
    private ResetDealPasswordActivity changeTradePassword(String phone, boolean getCode, String old, String pwd, String confirm) {
        ResetDealPasswordActivity r = start(ResetDealPasswordActivity.class);
        type(r, R.id.phone_num_edit, phone);
        if (getCode) click(r.findViewById(R.id.get_code_text));
        type(r, R.id.code_edit, server.smsCode(MOBILE));
        type(r, R.id.old_password_edit, old);
        type(r, R.id.new_password_edit, pwd);
        type(r, R.id.confirm_edit, confirm);
        click(r.findViewById(R.id.submit_btn));
        return r;
    }

    @Test
    public void m19_changeTradePassword() {
        loggedIn();
        // 123456 is the account's starting trade password; this call changes it to 654321.
        ResetDealPasswordActivity r = changeTradePassword(MOBILE, true, "123456", "654321", "654321");
        assertTrue(text(r, R.id.get_code_text).startsWith("Again in "));
        assertTrue(server.routes().contains("api.personal.resettingVerifycode"));
        Intent done = nextStarted();
        assertEquals(SuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("resetDealPassword", done.getStringExtra("where"));
        // 123456 is now out of date and must be refused by the server.
        changeTradePassword(MOBILE, true, "123456", "111222", "111222");
        assertEquals("Wrong trade password", toast());
        assertNull(nextStarted());
        changeTradePassword(MOBILE, true, "654321", "111222", "111222");
        assertStarted(SuccessActivity.class);
    }

    @Test
    public void m19_tradePasswordRules() {
        loggedIn();
        // Each case breaks one input at a time: the phone format, no code requested, a five-digit
        // old password, then a mismatched confirmation.
        changeTradePassword("12345", true, "123456", "654321", "654321");
        assertEquals(str(R.string.illegal_phone), toast());
        changeTradePassword(MOBILE, false, "123456", "654321", "654321");
        assertEquals(str(R.string.phone_verified), toast());
        changeTradePassword(MOBILE, false, "12345", "654321", "654321");
        assertEquals(str(R.string.old_legal), toast());
        changeTradePassword(MOBILE, false, "123456", "654321", "654320");
        assertEquals(str(R.string.confirm_eq_new), toast());
        assertEquals(0, count("api.personal.resettingTraderPassword"));
    }

    /**
     * Goes from the trade-password screen through its forgot link, requests a code first, then
     * fills the ID, bank card and code fields and submits.
     */
    private FindDealPasswordActivity findTradePassword(String idcard, String bankcard) {
        ResetDealPasswordActivity r = start(ResetDealPasswordActivity.class);
        click(r.findViewById(R.id.forgot_psw_tv));
        FindDealPasswordActivity f = follow(FindDealPasswordActivity.class);
        click(f.findViewById(R.id.find_deal_password_get_code_text));
        type(f, R.id.find_input_id_card_number_et, idcard);
        type(f, R.id.find_input_bank_card_num_et, bankcard);
        type(f, R.id.find_deal_password_code_edit, server.smsCode(MOBILE));
        click(f.findViewById(R.id.find_deal_password_commit_text));
        return f;
    }

    @Test
    public void m20_forgotTradePassword() {
        loggedIn();
        findTradePassword("110101199001011234", "6222020200112233445");
        ResetReallyDealPasswordActivity n = follow(ResetReallyDealPasswordActivity.class);
        type(n, R.id.activity_reset_def_psw_code, "246810");
        type(n, R.id.activity_reset_deal_psw_affirm_code, "246810");
        click(n.findViewById(R.id.btn));
        assertTrue(n.isFinishing());
        assertStarted(SuccessActivity.class);
        // The password set through recovery must work as the old password for a later change.
        changeTradePassword(MOBILE, true, "246810", "111222", "111222");
        assertStarted(SuccessActivity.class);
    }

    @Test
    public void m20_idBankCardAndNewPasswordAreChecked() {
        loggedIn();
        FindDealPasswordActivity f = findTradePassword("", "6222020200112233445");
        assertEquals(str(R.string.input_id_number), toast());
        type(f, R.id.find_input_id_card_number_et, "110101199001011234");
        type(f, R.id.find_input_bank_card_num_et, "6222020200000000000");
        click(f.findViewById(R.id.find_deal_password_commit_text));
        // A bank card that does not match is rejected by the server and opens no screen.
        assertEquals("Bank card or ID number does not match", toast());
        assertNull(nextStarted());

        // With pwdToken x, the local mismatch check runs first; the matching retry then gets the
        // expired-verification error.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ResetReallyDealPasswordActivity.class).putExtra("pwdToken", "x");
        ResetReallyDealPasswordActivity n = start(ResetReallyDealPasswordActivity.class, i);
        type(n, R.id.activity_reset_def_psw_code, "246810");
        type(n, R.id.activity_reset_deal_psw_affirm_code, "246811");
        click(n.findViewById(R.id.btn));
        assertEquals(str(R.string.error_pwd_do_not_match), toast());
        type(n, R.id.activity_reset_deal_psw_affirm_code, "246810");
        click(n.findViewById(R.id.btn));
        assertEquals("Verification expired", toast());
        assertFalse(n.isFinishing());
    }

    @Test
    public void headerBackButtonsCloseTheirScreens() {
        loggedIn();
        // Each screen is paired with the id of its back control; most of them use header_left.
        Object[][] screens = {{LoginActivity.class, R.id.header_left}, {RegisterActivity.class, R.id.header_left},
                {SettingPswActivity.class, R.id.header_left}, {FindPswActivity.class, R.id.header_left},
                {ResetLoginPswActivity.class, R.id.header_left}, {SettingPswSuccessActivity.class, R.id.header_left},
                {SecurityCenterActivity.class, R.id.security_center_back}, {PasswordQuestionActivity.class, R.id.back},
                {MyEmailActivity.class, R.id.ac_my_email_back_image},
                {ModifyLoginPasswordActivity.class, R.id.ac_modify_login_password_back_image},
                {ResetDealPasswordActivity.class, R.id.reset_back}, {FindDealPasswordActivity.class, R.id.find_deal_password_back_image},
                {ResetReallyDealPasswordActivity.class, R.id.header_left}};
        for (Object[] s : screens) {
            // The unchecked cast is needed because the array holds plain Objects.
            @SuppressWarnings("unchecked") Activity a = start((Class<Activity>) s[0]);
            click(a.findViewById((Integer) s[1]));
            // The class name labels the failure, so it names the screen whose back control did not
            // close it.
            assertTrue(a.getClass().getSimpleName(), a.isFinishing());
        }
    }
}
