/*
 * Checks that a BaseFragment shows its progress and alert dialogs only when its host is a
 * BaseActivity. Plain is the smallest concrete fragment and returns a bare View. host adds a new
 * Plain to the content area of a freshly set up activity with commitNow, so the fragment is
 * attached before the test uses it. The test drives apiStatus through LOADING and ERROR, raises an
 * alert, and builds a two-button alert. It then clears Robolectric's dialog record and repeats
 * with a plain FragmentActivity host, where no dialog may appear.
 */
package com.brabenix.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.brabenix.utils.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * The class is public and static with the default constructor because the fragment manager can
     * only recreate a fragment that has a public no-argument constructor.
     */
    public static class Plain extends BaseFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new View(inflater.getContext());
        }
    }

    private static Plain host(Class<? extends FragmentActivity> activityClass) {
        Plain fragment = new Plain();
        Robolectric.buildActivity(activityClass).setup().get().getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void routesDialogsToABaseActivityHostOnly() {
        Plain fragment = host(BaseActivity.class);
        fragment.apiStatus.setValue(Status.LOADING);
        // The dialog is read on the line right after LOADING is set, so showing it has to happen
        // inside setValue.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        fragment.apiStatus.setValue(Status.ERROR);
        assertFalse(progress.isShowing());
        fragment.showAlertDialog("Title", "Message");
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        AlertDialog built = fragment.createAlertDialog("Delete?", "Sure", "Yes", "No", null, null);
        // show must come before getButton, because an AlertDialog's buttons exist only once it has
        // been created.
        built.show();
        assertEquals("Yes", built.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", built.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // After the reset, the final null check sees only dialogs produced by the second host.
        ShadowDialog.reset();
        Plain elsewhere = host(FragmentActivity.class);
        elsewhere.apiStatus.setValue(Status.LOADING);
        elsewhere.showAlertDialog("Title", "Message");
        assertNull(ShadowDialog.getLatestDialog());
    }
}
