/*
 * Drives the Mine tab end to end under Robolectric: the dashboard, the balance screen, withdrawals
 * and their history, binding and unbinding a bank card, and changing the avatar. Each test logs in
 * through ShopTestBase, starts a screen, taps its views, and then follows the latest started
 * intent into the next screen with next(), so extras carry along. Results are checked on screen,
 * in toasts and dialogs, and against the test server through api(), which reads the member's state
 * outside the app. MineSettingActivity.defaultTab and Gallery.path are static and persist between
 * steps, so each is set before the screen or provider that reads it.
 */
package com.velratix.company;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velratix.company.activity.MainActivity;
import com.velratix.company.activity.buy.BalanceRechargeActivity;
import com.velratix.company.activity.mine.AccountBalanceActivity;
import com.velratix.company.activity.mine.BindCardActivity;
import com.velratix.company.activity.mine.MinePageType;
import com.velratix.company.activity.mine.MineSettingActivity;
import com.velratix.company.activity.mine.RolloutDetailsActivity;
import com.velratix.company.activity.mine.UnbindCardActivity;
import com.velratix.company.activity.order.SuccessActivity;
import com.velratix.company.bean.RolloutDetailsFormatBean;
import com.velratix.company.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine: dashboard, balance, withdrawal and its history, bank card bind / unbind, personal center (M1-M7). */
public class MineAccountTest extends ShopTestBase {

    /** Home, then the Mine tab, as a logged-in member whose earlier login stored the phone number. */
    private static MainActivity mine() {
        // The phone number goes into preferences before MainActivity starts, so the screen finds
        // it when it is created.
        loggedIn();
        SPUtils.putString("phone_number", "13800138000");
        MainActivity main = start(MainActivity.class);
        // Index 3 is the Mine tab; tab() clicks the tab_layout child view at that index.
        tab(main, 3);
        return main;
    }

    private static void tab(MainActivity main, int i) {
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(i));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** The withdrawal screen ignores a tap within 500 ms of the last one (FastClickUtils, wall clock). */
    private static void tap(Activity a, int id) throws InterruptedException {
        // 510 ms leaves a small margin past the 500 ms window, so every tap() costs real time.
        Thread.sleep(510);
        click(a.findViewById(id));
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static <T extends Activity> T next(Class<T> type) {
        // The class check fails at once if a tap opened a different screen, and starting with that
        // same intent keeps its extras.
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private static void dialogOk() {
        // button1 is the positive button of the most recently shown dialog.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    }

    /** Calls the stand-in server as the seed member, outside the app. */
    private JSONObject api(String route, String... kv) throws Exception {
        // Every call carries the fixed test token, so it acts as the seed member.
        StringBuilder url = new StringBuilder(server.origin() + "/app/index.php?r=api." + route + "&api_token=test-token");
        // kv holds alternating keys and values, appended as given without encoding; for example
        // ("pwd", "123456") adds &pwd=123456, and an odd count throws
        // ArrayIndexOutOfBoundsException on kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) url.append('&').append(kv[i]).append('=').append(kv[i + 1]);
        // The body is decoded as UTF-8 and must be a JSON object, or the JSONObject constructor
        // throws.
        return new JSONObject(new String(read(url.toString()), "UTF-8"));
    }

    private static byte[] read(String url) throws Exception {
        // HttpURLConnection throws from getInputStream on an HTTP error status, so a failing route
        // fails the test instead of yielding an error body.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies one byte at a time until -1; the stream closes through try-with-resources and
            // the bytes come back whole, so images can be compared exactly.
            for (int n; (n = in.read()) >= 0; ) out.write(n);
            return out.toByteArray();
        }
    }

    private static MineSettingActivity withdrawScreen() {
        // Starts the balance screen directly and follows its withdraw button, which also sets
        // MineSettingActivity.defaultTab to ACCOUNT, as m2 checks.
        AccountBalanceActivity balance = start(AccountBalanceActivity.class);
        click(balance.findViewById(R.id.transfer_account_btn));
        return next(MineSettingActivity.class);
    }

    @Test
    public void m1_mineDashboard() {
        MainActivity main = mine();
        assertEquals("5000.00", text(main, R.id.fg_mine_top_balance_tv));
        assertEquals("Zhang Wei", text(main, R.id.fg_mine_user_name_tv));
        // The stored phone number shows with its middle four digits replaced by ****.
        assertEquals("138****8000", text(main, R.id.fg_mine_email_tv));
        assertEquals("Cellar value 400.00", text(main, R.id.fg_mine_me_num_tv));
        Spanned cellar = (Spanned) ((TextView) main.findViewById(R.id.fg_mine_me_num_tv)).getText();
        // Takes the colour of the first ForegroundColorSpan in the cellar text; a luminance below
        // 0.5 means a dark colour.
        int amount = cellar.getSpans(0, cellar.length(), ForegroundColorSpan.class)[0].getForegroundColor();
        assertTrue("the amount reads on the white row", Color.luminance(amount) < 0.5f);
        assertEquals("2 pcs", text(main, R.id.fg_mine_daijinquan_tv));
        assertEquals("1", text(main, R.id.fg_mine_unpay_circle_view));

        // The balance icon toggles masking: one click hides the amount, a second click shows it
        // again.
        click(main.findViewById(R.id.fg_mine_layout_balance_icon));
        assertEquals("****", text(main, R.id.fg_mine_top_balance_tv));
        // Leaving the Mine tab and coming back refreshes it, and the masked state must survive the
        // refresh.
        tab(main, 0);
        tab(main, 3);
        assertEquals("the hidden balance stays hidden after a refresh", "****", text(main, R.id.fg_mine_top_balance_tv));
        click(main.findViewById(R.id.fg_mine_layout_balance_icon));
        assertEquals("5000.00", text(main, R.id.fg_mine_top_balance_tv));

        click(main.findViewById(R.id.fg_mine_me_rl));
        assertEquals(AccountBalanceActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main.findViewById(R.id.fg_mine_head_image));
        assertEquals(MineSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        // defaultTab is static state the dashboard sets before starting the settings screen: the
        // avatar opens PERCFG, while the balance path opens ACCOUNT.
        assertEquals(MinePageType.PERCFG, MineSettingActivity.defaultTab);
    }

    @Test
    public void m2_balanceToRechargeOrWithdraw() {
        loggedIn();
        AccountBalanceActivity balance = start(AccountBalanceActivity.class);
        // The balance screen shows the amount without decimals, unlike the dashboard's 5000.00.
        assertEquals("5000", text(balance, R.id.account_balance_tv));
        click(balance.findViewById(R.id.recharge_account_btn));
        assertEquals(BalanceRechargeActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(balance.findViewById(R.id.transfer_account_btn));
        Intent transfer = nextStarted();
        assertEquals(MineSettingActivity.class.getName(), transfer.getComponent().getClassName());
        // The balance travels to the withdrawal screen as a float extra, compared within 0.001.
        assertEquals(5000f, transfer.getFloatExtra("balance", 0), 0.001);
        assertEquals(MinePageType.ACCOUNT, MineSettingActivity.defaultTab);
    }

    @Test
    public void m3_withdrawToBankCard() throws Exception {
        loggedIn();
        MineSettingActivity w = withdrawScreen();
        assertEquals("5000.0 yuan", text(w, R.id.text_balance));
        assertEquals("ICBC ending 3445", text(w, R.id.text_card_message));
        assertEquals("Fee rate: 0.5%", text(w, R.id.tv_fee));
        type(w, R.id.edit_rollout, "1000");
        type(w, R.id.edit_opening_area, "Shenzhen");
        type(w, R.id.edit_subbranch, "Futian");
        type(w, R.id.edit_deal_password, "123456");
        // A code has to be requested before submitting, and tap() waits out the fast-click window
        // between these taps.
        tap(w, R.id.text_get_code);
        assertEquals("Check the phone 13800138000 for the code", text(w, R.id.text_code_tips));
        // server.smsCode returns the code the server sent to that number, so the test types the
        // correct one.
        type(w, R.id.edit_code, server.smsCode("13800138000"));
        tap(w, R.id.text_rollout);
        // Worked example at the shown 0.5% rate: fee = 1000 × 0.005 = 5.00, and the amount
        // received is 1000 − 5 = 995.
        assertEquals("You get 995, fee 5.00. Continue?", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.title)).getText().toString());
        dialogOk();
        Intent success = nextStarted();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("rollout", success.getStringExtra("where"));
        assertEquals("995", success.getStringExtra("money"));
        assertTrue(text(start(SuccessActivity.class, success), R.id.ac_success_content_text).contains("995"));
        // The server balance drops by the full 1000, from 5000 to 4000, fee included.
        assertEquals(4000, api("member.accountCash").getJSONObject("result").getDouble("amount"), 0.001);
    }

    @Test
    public void m3_withdrawRulesAndWrongCode() throws Exception {
        loggedIn();
        MineSettingActivity w = withdrawScreen();
        tap(w, R.id.text_rollout);
        // Each tap trips one rule and the next step satisfies it: an empty amount, then 99 under
        // the minimum (refused on the code button), then 5000.5 over the 5000 balance, a missing
        // sub-branch, a five-digit trade password, and finally no code requested.
        assertEquals(str(R.string.rollout_null_message), toast());
        type(w, R.id.edit_rollout, "99");
        tap(w, R.id.text_get_code);
        assertEquals(str(R.string.at_least), toast());
        tap(w, R.id.text_all_rollout);
        // The all button copies the balance as the float text 5000.0, trailing .0 included.
        assertEquals("5000.0", text(w, R.id.edit_rollout));
        type(w, R.id.edit_rollout, "5000.5");
        tap(w, R.id.text_rollout);
        assertEquals(str(R.string.more_than_limit), toast());
        type(w, R.id.edit_rollout, "200");
        type(w, R.id.edit_opening_area, "Shenzhen");
        tap(w, R.id.text_rollout);
        assertEquals(str(R.string.sub_bank_null), toast());
        type(w, R.id.edit_subbranch, "Futian");
        type(w, R.id.edit_deal_password, "12345");
        tap(w, R.id.text_rollout);
        assertEquals(str(R.string.deal_password_null), toast());
        type(w, R.id.edit_deal_password, "123456");
        tap(w, R.id.text_rollout);
        assertEquals(str(R.string.not_sent_code), toast());
        // not_sent_code comes from the screen itself: the server has not yet seen a send-code
        // request.
        assertFalse(server.routes().contains("api.member.sendVcode"));

        tap(w, R.id.text_get_code);
        String code = server.smsCode("13800138000");
        // Picks a code that always differs from the real one: 1111 when the sent code is 0000,
        // otherwise 0000.
        type(w, R.id.edit_code, code.equals("0000") ? "1111" : "0000");
        tap(w, R.id.text_rollout);
        dialogOk();
        assertEquals("Wrong verification code", toast());
        // The refusal comes after the confirmation dialog, so no success screen opens and the
        // server balance stays at 5000.
        assertNull(nextStarted());
        assertEquals(5000, api("member.accountCash").getJSONObject("result").getDouble("amount"), 0.001);
    }

    private static String day(int daysAgo) {
        // The long literal keeps the product out of int overflow: 500 days is 43,200,000,000 ms,
        // past Integer.MAX_VALUE. Dates use the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }

    private static String year(int daysAgo) {
        // The first four characters of the yyyy-MM-dd text are the year.
        return day(daysAgo).substring(0, 4);
    }

    /** Year -> number of records, as the history list groups them. */
    private static Map<String, Integer> groups(RolloutDetailsActivity r) {
        // Each adapter item is one year group, and the size of its resultBeans is that year's
        // record count; map equality ignores order, so only years and counts must match.
        ListAdapter a = ((ListView) r.findViewById(R.id.rollout_details_list)).getAdapter();
        Map<String, Integer> m = new LinkedHashMap<>();
        for (int i = 0; i < a.getCount(); i++) {
            RolloutDetailsFormatBean g = (RolloutDetailsFormatBean) a.getItem(i);
            m.put(g.year, g.resultBeans.size());
        }
        return m;
    }

    private static Map<String, Integer> expected(int... daysAgo) {
        Map<String, Integer> m = new LinkedHashMap<>();
        // Counts records per year from their ages in days: expected(4, 100) gives one entry with
        // count 2 when both days fall in the current year, or two entries with count 1 each when
        // day 100 falls in the previous year.
        for (int d : daysAgo) m.put(year(d), m.containsKey(year(d)) ? m.get(year(d)) + 1 : 1);
        return m;
    }

    private static void pickYearsBack(int years) {
        // Turns the first NumberPicker of the latest dialog back by the given count, so a negative
        // count moves it forward, and then submits through the view tagged submit.
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        NumberPicker y = firstPicker(root);
        y.setValue(y.getValue() - years);
        click(root.findViewWithTag("submit"));
    }

    private static NumberPicker firstPicker(View v) {
        // Depth-first search in child order; returns null when the tree holds no NumberPicker, and
        // pickYearsBack would then throw a NullPointerException.
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = firstPicker(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    @Test
    public void m4_withdrawHistory() {
        loggedIn();
        MineSettingActivity w = withdrawScreen();
        click(w.findViewById(R.id.text_rollout_detail));
        RolloutDetailsActivity r = next(RolloutDetailsActivity.class);
        // The history opens on the last seven days, so of the records the test expects (4, 100 and
        // 500 days old), only the 4-day one shows.
        assertEquals(day(7), text(r, R.id.start_time));
        assertEquals(day(0), text(r, R.id.end_time));
        assertEquals(expected(4), groups(r));
        // tab_4 widens the range so the 100-day record appears but the 500-day one does not.
        click(r.findViewById(R.id.tab_4));
        assertEquals(expected(4, 100), groups(r));
        click(r.findViewById(R.id.tab_4));
        assertEquals("tapping the chosen tab again clears the range", "", text(r, R.id.start_time));
        assertEquals(expected(4, 100, 500), groups(r));

        // The start moves back one year and the end moves forward one. After the search, the end
        // still reads the current year, and the list keeps the 4- and 100-day records but drops
        // the 500-day one.
        click(r.findViewById(R.id.start_time));
        pickYearsBack(1);
        click(r.findViewById(R.id.end_time));
        pickYearsBack(-1);
        click(r.findViewById(R.id.search));
        assertEquals(year(365), text(r, R.id.start_time).substring(0, 4));
        assertEquals(year(0), text(r, R.id.end_time).substring(0, 4));
        assertEquals(expected(4, 100), groups(r));
    }

    /** Mine > balance > withdraw, for a member whose card was unbound, then "Bind card". */
    private BindCardActivity bindCardScreen() throws Exception {
        // Unbinding through the API first has the server send a code, then passes that code and
        // the trade password; status 0 must come back before the app is opened.
        api("member.sendBindMobile");
        assertEquals(0, api("member.unBindBankCard", "verifycode", server.smsCode("13800138000"), "pwd", "123456").getInt("status"));
        MainActivity main = mine();
        click(main.findViewById(R.id.fg_mine_me_rl));
        AccountBalanceActivity balance = next(AccountBalanceActivity.class);
        click(balance.findViewById(R.id.transfer_account_btn));
        MineSettingActivity w = next(MineSettingActivity.class);
        // With no card bound, the card line shows the bind prompt, and the same button leads to
        // binding.
        assertEquals(str(R.string.bind_card_message), text(w, R.id.text_card_message));
        tap(w, R.id.text_unbind_or_bind_card);
        return next(BindCardActivity.class);
    }

    private static void fillCard(BindCardActivity b, String phone, String password) {
        // Fills every field except the code; the phone and password are parameters so the rule
        // test can pass wrong ones.
        type(b, R.id.ac_bind_card_name_edit, "Zhang Wei");
        type(b, R.id.ac_bind_card_id_num_edit, "110101199001011234");
        type(b, R.id.ac_bind_card_bank_num_edit, "6222600000001234");
        type(b, R.id.ac_bind_card_phone_num_edit, phone);
        type(b, R.id.ac_bind_card_deal_password_edit, password);
    }

    @Test
    public void m5_bindBankCard() throws Exception {
        BindCardActivity b = bindCardScreen();
        // The bind screen reuses the rollout string as its title.
        assertEquals(str(R.string.rollout), text(b, R.id.ac_bind_card_title_text));
        fillCard(b, "13800138000", "123456");
        click(b.findViewById(R.id.ac_bind_card_get_code_text));
        // Requesting a code toasts success and reveals the code tips line.
        assertEquals(str(R.string.sendMessageSuccess), toast());
        assertEquals(View.VISIBLE, b.findViewById(R.id.ac_bind_card_code_tips_text).getVisibility());
        type(b, R.id.ac_bind_card_code_edit, server.smsCode("13800138000"));
        click(b.findViewById(R.id.ac_bind_card_commit_text));
        Intent success = nextStarted();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("bindCard", success.getStringExtra("where"));
        // The server now holds the card number that fillCard typed.
        assertEquals("6222600000001234", api("member.getMemberBankCard").getJSONObject("result").getJSONObject("bankinfo").getString("bankcard"));
    }

    @Test
    public void m5_bindCardRulesAndWrongPassword() throws Exception {
        BindCardActivity b = bindCardScreen();
        click(b.findViewById(R.id.ac_bind_card_commit_text));
        // The checks run in this order: name first (every field empty), then a phone number
        // starting with 2, then a code never requested, then a wrong code, and only then the
        // server's trade password check.
        assertEquals(str(R.string.prompt_bindcard_name_input), toast());
        fillCard(b, "23800138000", "123456");
        click(b.findViewById(R.id.ac_bind_card_commit_text));
        assertEquals(str(R.string.prompt_phone_is_error), toast());
        type(b, R.id.ac_bind_card_phone_num_edit, "13800138000");
        click(b.findViewById(R.id.ac_bind_card_commit_text));
        assertEquals(str(R.string.prompt_sever_code_error), toast());
        click(b.findViewById(R.id.ac_bind_card_get_code_text));
        String code = server.smsCode("13800138000");
        type(b, R.id.ac_bind_card_code_edit, code.equals("0000") ? "1111" : "0000");
        click(b.findViewById(R.id.ac_bind_card_commit_text));
        assertEquals(str(R.string.prompt_verify_code_error), toast());
        type(b, R.id.ac_bind_card_code_edit, code);
        type(b, R.id.ac_bind_card_deal_password_edit, "654321");
        click(b.findViewById(R.id.ac_bind_card_commit_text));
        assertEquals("Wrong trade password", toast());
        // The wrong password gets past every check on the screen, so the refusal opens no success
        // screen and checkBind stays 0, still unbound.
        assertNull(nextStarted());
        assertEquals(0, api("member.checkBind").getInt("result"));
    }

    @Test
    public void m6_viewAndUnbindCard() throws Exception {
        MainActivity main = mine();
        click(main.findViewById(R.id.fg_mine_member_rl));
        MineSettingActivity pc = next(MineSettingActivity.class);
        click(pc.findViewById(R.id.pc_item_bankcard_arrow));
        UnbindCardActivity u = next(UnbindCardActivity.class);
        assertEquals("ICBC 6222020200112233445", text(u, R.id.ac_unbind_card_message_text));
        assertEquals("Debit", text(u, R.id.ac_unbind_card_type_text));
        // The confirm section stays hidden until the dialog is accepted, and then it replaces the
        // card list.
        assertEquals(View.GONE, u.findViewById(R.id.ac_unbind_card_confirm_layout).getVisibility());
        click(u.findViewById(R.id.ac_unbind_card_unbind_text));
        dialogOk();
        assertEquals(View.GONE, u.findViewById(R.id.ac_unbind_card_list_layout).getVisibility());
        assertEquals(View.VISIBLE, u.findViewById(R.id.ac_unbind_card_confirm_layout).getVisibility());
        click(u.findViewById(R.id.ac_unbind_card_get_code_text));
        assertEquals(str(R.string.code_sent_successfully), toast());
        type(u, R.id.ac_unbind_card_code_edit, server.smsCode("13800138000"));
        type(u, R.id.ac_unbind_card_deal_password_edit, "123456");
        click(u.findViewById(R.id.ac_unbind_card_button_text));
        Intent success = nextStarted();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("unbind", success.getStringExtra("where"));
        // checkBind reads 1 while a card is bound and 0 once it is not, as the unbind rule test
        // also shows.
        assertEquals(0, api("member.checkBind").getInt("result"));
    }

    @Test
    public void m6_unbindRulesAndWrongPassword() throws Exception {
        loggedIn();
        // A show_card_message extra of 1 opens the screen straight on the confirm section with the
        // bound card's details.
        UnbindCardActivity u = start(UnbindCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), UnbindCardActivity.class)
                .putExtra("show_card_message", 1));
        assertEquals(View.VISIBLE, u.findViewById(R.id.ac_unbind_card_confirm_layout).getVisibility());
        assertEquals("ICBC 6222020200112233445", text(u, R.id.ac_unbind_card_confirm_card_message_text));
        click(u.findViewById(R.id.ac_unbind_card_button_text));
        // The checks run in order: a trade password present, a code requested, the code correct,
        // then the server's password check, where 654321 is refused.
        assertEquals(str(R.string.toast_enter_right_deal_password), toast());
        type(u, R.id.ac_unbind_card_deal_password_edit, "654321");
        click(u.findViewById(R.id.ac_unbind_card_button_text));
        assertEquals(str(R.string.toast_get_code), toast());
        click(u.findViewById(R.id.ac_unbind_card_get_code_text));
        String code = server.smsCode("13800138000");
        type(u, R.id.ac_unbind_card_code_edit, code.equals("0000") ? "1111" : "0000");
        click(u.findViewById(R.id.ac_unbind_card_button_text));
        assertEquals(str(R.string.toast_input_right_code), toast());
        type(u, R.id.ac_unbind_card_code_edit, code);
        click(u.findViewById(R.id.ac_unbind_card_button_text));
        assertEquals("Wrong trade password", toast());
        assertNull(nextStarted());
        // After every refusal, the card is still bound.
        assertEquals(1, api("member.checkBind").getInt("result"));
    }

    /**
     * Image bytes decoded once at class load; written to a cache file for the gallery pick, and
     * later compared byte for byte with what the server serves.
     */
    private static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", Base64.DEFAULT);

    /** The gallery's media provider: every picked image is the file at {@code path}. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; it must point at the
         * written file before the pick.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI and every argument and returns one row with only the DATA column, so any
         * image id, such as 7 below, resolves to path.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static PopupWindow photoPopup(MineSettingActivity pc, int opener) {
        click(pc.findViewById(opener));
        // The latest popup window of the application is the one the click opened, and it has to be
        // showing before its items are tapped.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void m7_personalCenterAvatar() throws Exception {
        MainActivity main = mine();
        click(main.findViewById(R.id.fg_mine_head_image));
        MineSettingActivity pc = next(MineSettingActivity.class);
        assertEquals("Zhang Wei", text(pc, R.id.pc_item_name_text));
        assertEquals("Gold", text(pc, R.id.pc_item_level_text));
        assertEquals("1200", text(pc, R.id.pc_item_jifen_text));
        // External storage must read as mounted, or the camera option only shows a toast, as the
        // next test shows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        click(photoPopup(pc, R.id.pc_item_header_iv).getContentView().findViewById(R.id.p_popup_take_photo_text));
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries an 8×8 bitmap in the data extra, delivered to the screen's
        // result handling.
        shadowOf(pc).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The upload follows the delivered result, so settle() runs before the toast and the
        // server are checked.
        settle();
        assertEquals("Avatar updated", toast());
        String photo = api("personal.getMyMember").getJSONObject("result").getString("avatar");
        assertTrue(photo.startsWith(server.origin() + "/img/u"));

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        Gallery.path = file.getPath();
        // Registering under the media authority makes MediaStore content URIs resolve to Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        click(photoPopup(pc, R.id.pc_item_change_arrow).getContentView().findViewById(R.id.p_popup_pick_photo_text));
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick returns image id 7, which Gallery maps to the cache file.
        shadowOf(pc).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        settle();
        String avatar = api("personal.getMyMember").getJSONObject("result").getString("avatar");
        assertFalse(avatar.equals(photo));
        // The new avatar URL differs from the camera one, and downloading it returns exactly the
        // PNG bytes written above.
        assertArrayEquals(PNG, read(avatar));
    }

    @Test
    public void m7_avatarAsksCameraAndStorageAndIgnoresCancel() {
        loggedIn();
        // Set by hand because this test starts the screen directly rather than through the
        // dashboard.
        MineSettingActivity.defaultTab = MinePageType.PERCFG;
        MineSettingActivity pc = start(MineSettingActivity.class);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        click(photoPopup(pc, R.id.pc_item_header_iv).getContentView().findViewById(R.id.p_popup_take_photo_text));
        // With storage removed, the camera option toasts and starts nothing.
        assertEquals("sdcard不可用", toast());
        assertNull(nextStarted());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        click(photoPopup(pc, R.id.pc_item_header_iv).getContentView().findViewById(R.id.p_popup_take_photo_text));
        // A denied camera permission makes the screen ask for it, and Robolectric records the
        // request as a started intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(pc).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The test delivers the permission result itself with request code 1, and only then does
        // the camera intent start.
        pc.onRequestPermissionsResult(1, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(pc).receiveResult(camera, Activity.RESULT_CANCELED, null);
        settle();
        // A cancelled capture with a null intent must not reach the upload route.
        assertFalse(server.routes().contains("api.personal.uploadAvatar"));
    }
}
