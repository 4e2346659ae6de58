/*
 * Checks that ActivityResultFixFragment passes a result it receives on to the fragments in its
 * child fragment manager. The parent is attached to a plain activity, and then a Child is added to
 * the parent's child manager. Both steps use commitNow so each fragment exists before the next
 * step. The test then calls the parent's onActivityResult directly with request code 7, and Child
 * must record that same code and the same intent object.
 */
package com.brabenix.base.resultfix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultFixFragmentTest {

    public static class Child extends Fragment {
        int requestCode;
        Intent data;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.data = data;
        }
    }

    @Test
    public void passesTheResultOnToChildFragments() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityResultFixFragment parent = new ActivityResultFixFragment();
        activity.getSupportFragmentManager().beginTransaction().add(parent, "parent").commitNow();
        Child child = new Child();
        // The child can only be added once the parent is attached, because its child manager
        // belongs to the attached parent.
        parent.getChildFragmentManager().beginTransaction().add(child, "child").commitNow();

        Intent data = new Intent();
        // The call is made directly, with no activity started, so only the forwarding step is
        // under test.
        parent.onActivityResult(7, Activity.RESULT_OK, data);
        assertEquals(7, child.requestCode);
        assertSame(data, child.data);
    }
}
