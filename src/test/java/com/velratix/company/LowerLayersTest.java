/*
 * Checks three layers beneath the screens: that a screen gets a presenter and a model wired to
 * each other and to itself, that JSON member data lands in the one shared user bean, and that
 * amount formatting rounds.
 */
package com.velratix.company;

import com.velratix.company.activity.SplashActivity;
import com.velratix.company.activity.refunds.RefundsAndAfterSalesActivity;
import com.velratix.company.bean.UserBean;
import com.velratix.company.model.RefundsAndAfterSalesModel;
import com.velratix.company.presenter.RefundsPresenter;
import com.velratix.company.utils.DisplayUtil;
import com.velratix.company.utils.JsonHelper;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class LowerLayersTest extends ShopTestBase {

    @Test
    public void screensGetThePresenterAndModelTheirTypeNames() {
        loggedIn();
        RefundsAndAfterSalesActivity refunds = start(RefundsAndAfterSalesActivity.class);
        assertTrue(refunds.presenter instanceof RefundsPresenter);
        assertTrue(refunds.model instanceof RefundsAndAfterSalesModel);
        // The presenter holds the screen itself as its view and shares the screen's own model
        // instance, so both checks compare identity with assertSame rather than equality.
        assertSame("the presenter is attached to the screen", refunds, refunds.presenter.view);
        assertSame(refunds.model, refunds.presenter.model);

        SplashActivity splash = start(SplashActivity.class);
        assertNull("a screen without type arguments has no presenter", splash.presenter);
    }

    @Test
    public void memberInfoFillsTheSharedUserBean() throws Exception {
        UserBean user = UserBean.getUserBean();
        // The bean passed in is filled in place, so the value read back comes from the same
        // instance.
        JsonHelper.toJavaBean(user, new JSONObject("{\"mobile\":\"13800138000\",\"name\":\"Zhang\"}"));
        assertEquals("13800138000", user.getMobile());
        assertSame("filling the bean keeps it the shared one", user, UserBean.getUserBean());
    }

    @Test
    public void amountsRoundIntoTheWholePart() {
        // Worked example: 9.996 rounds up and carries into the whole part, giving 10 with no
        // decimal places.
        assertEquals("10", DisplayUtil.transferData("9.996"));
    }
}
