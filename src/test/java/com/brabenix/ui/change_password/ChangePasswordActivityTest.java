/*
 * Tests the change-password screen against standIn. open signs in with the billing account and
 * builds the screen. submit fills the old, new and confirm fields and taps submit. The tests reach
 * the screen through the home drawer and change the password there. They also check a wrong old
 * password, a mismatch, an error page and empty fields, comparing standIn.requests() before and
 * after to show which checks stop a request from being sent.
 */
package com.brabenix.ui.change_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.brabenix.R;
import com.brabenix.StandInSupport;
import com.brabenix.ui.home_screen.HomeScreenActivity;
import com.brabenix.utils.Constants;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordActivityTest extends StandInSupport {

    private ChangePasswordActivity open() {
        signIn(BILLING_EMAIL, BILLING_PASSWORD);
        return Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    }

    private void submit(ChangePasswordActivity activity, String old, String password, String confirm) {
        ((EditText) activity.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) activity.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) activity.findViewById(R.id.et_confirm_password)).setText(confirm);
        activity.findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void drawerEntryChangesThePassword() {
        signIn(BILLING_EMAIL, BILLING_PASSWORD);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_change_password, 0);
        assertEquals(ChangePasswordActivity.class.getName(), nextStarted(home));

        // nextStarted only gives the started class name, so the test builds the change-password
        // screen itself.
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        submit(activity, BILLING_PASSWORD, "Fresh#2025", "Fresh#2025");
        awaitUntil(activity::isFinishing);
        assertEquals("Password changed successfully.", ShadowToast.getTextOfLatestToast());
        // Signing in with the new password checks that the change reached standIn.
        signIn(BILLING_EMAIL, "Fresh#2025");
    }

    @Test
    public void wrongOldPasswordAndMismatchShowTheirMessages() {
        ChangePasswordActivity activity = open();
        submit(activity, "not-my-password", "Fresh#2025", "Fresh#2025");
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The old password is incorrect.", ShadowToast.getTextOfLatestToast());
        // The count is taken after the old-password request, so the comparison below covers only
        // the mismatch case.
        int sent = standIn.requests();

        submit(activity, BILLING_PASSWORD, "Fresh#2025", "Fresh#2026");
        // The toast is read straight after the click with no wait, so the mismatch is caught
        // inside the click.
        assertEquals(activity.getString(R.string.err_pwd_not_match), ShadowToast.getTextOfLatestToast());
        assertEquals(sent, standIn.requests());
    }

    @Test
    public void errorPageShowsTheGenericError() throws Exception {
        ChangePasswordActivity activity = open();
        answerEveryRequestWith(400, ERROR_PAGE);
        submit(activity, BILLING_PASSWORD, "Fresh#2025", "Fresh#2025");
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
        // On failure the screen stays open, whereas a success finishes it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldsRaiseTheirErrors() {
        ChangePasswordActivity activity = open();
        int sent = standIn.requests();
        EditText old = activity.findViewById(R.id.et_old_password);
        EditText password = activity.findViewById(R.id.et_new_password);
        EditText confirm = activity.findViewById(R.id.et_confirm_password);
        // A single space counts as empty, so the old-password field is checked after trimming.
        submit(activity, " ", "Fresh#2025", "Fresh#2025");
        awaitUntil(() -> old.getError() != null);
        assertEquals(Constants.errorMessageOldPassword, old.getError().toString());
        submit(activity, BILLING_PASSWORD, "", "Fresh#2025");
        awaitUntil(() -> password.getError() != null);
        assertEquals(Constants.errorMessageNewPassword, password.getError().toString());
        submit(activity, BILLING_PASSWORD, "Fresh#2025", "");
        awaitUntil(() -> confirm.getError() != null);
        assertEquals(Constants.errorMessageConfirmPassword, confirm.getError().toString());
        // None of the three empty-field cases sent a request.
        assertEquals(sent, standIn.requests());
    }
}
