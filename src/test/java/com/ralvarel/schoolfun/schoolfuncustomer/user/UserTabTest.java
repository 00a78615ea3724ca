/*
 * Checks what the me tab shows for user 1, and how the coupon tips popup and the service grid
 * depend on server and app state. The popup test opens the tab in two MainActivity instances to
 * show that the tips are shown once and then consumed. The examination test sets the app-wide flag
 * before the tab is built. fragment finds the me tab's UserFragment among the activity's
 * fragments.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.UserFragmentBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserFragment;

import org.junit.Test;

import java.util.List;

/** The "me" tab: the user's summary, the coupon tips popup and the service grids. */
public class UserTabTest extends UserCase {

    @Test
    public void summaryShowsTheUserAndTheCouponTipsOnlyOnce() {
        MainActivity main = meTab();
        waitFor(() -> top(main, "优惠券已到账") != null);
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("江城大学", "Lv.2", "Lv.3", "经验值 150/400", "思政课堂")));
        // The task centre is absent from the grid normally and appears under examination, as the
        // second test checks.
        assertFalse(shown.contains("任务中心"));
        // Showing the tips empties the popups table, which is why the second opening shows none.
        assertEquals(0, server.store.table("popups").size());

        MainActivity again = start(MainActivity.class);
        again.findViewById(R.id.layout_user).performClick();
        UserFragmentBinding binding = (UserFragmentBinding) fragment(again).getBinding();
        // Waits for the popup data itself, not just the name, so the absence of the popup is
        // checked after the server has answered.
        waitFor(() -> binding.getVm().getPopupTipsData().getValue() != null && top(again, "小明") != null);
        assertNull(top(again, "优惠券已到账"));
    }

    @Test
    public void duringExaminationTheGridHoldsOnlyTheReviewedServices() {
        loginAs("13800000001");
        // set before the tabs are made, as the splash screen does from the server's answer
        new ViewModelProvider((CustomerApp) app, ViewModelProvider.AndroidViewModelFactory.getInstance(app))
                .get(AppViewModel.class).isExamination.set(true);
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.layout_user).performClick();
        waitFor(() -> top(main, "小明") != null);
        assertNotNull(top(main, "任务中心"));
        assertNull(top(main, "思政课堂"));
    }

    static UserFragment fragment(MainActivity main) {
        return (UserFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserFragment).findFirst().get();
    }
}
