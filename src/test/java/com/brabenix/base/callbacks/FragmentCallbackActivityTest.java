/*
 * Checks how FragmentCallbackActivity relays a fragment callback. Listening keeps the sender,
 * action and data of the last callback it received. The test adds two Listening fragments and one
 * plain fragment without the listener interface, then calls the activity's onFragmentCallback as
 * the sender would. The receiver must get the very same objects. The sender's action stays null,
 * which shows the sender is not called back, and the plain fragment's presence must not stop the
 * relay.
 */
package com.brabenix.base.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentCallbackActivityTest {

    public static class Listening extends Fragment implements OnFragmentCallbackListener {
        Fragment from;
        String action;
        Object data;

        @Override
        public void onFragmentCallback(Fragment fragment, String action, Object data) {
            this.from = fragment;
            this.action = action;
            this.data = data;
        }
    }

    @Test
    public void handsTheCallbackToTheOtherListeningFragments() {
        FragmentCallbackActivity activity = Robolectric.buildActivity(FragmentCallbackActivity.class).setup().get();
        Listening sender = new Listening();
        Listening receiver = new Listening();
        activity.getSupportFragmentManager().beginTransaction()
                .add(sender, "sender").add(receiver, "receiver").add(new Fragment(), "deaf").commitNow();

        Object data = new Object();
        activity.onFragmentCallback(sender, "saved", data);
        // assertSame rather than assertEquals: the relay must pass on the same objects, not
        // copies.
        assertSame(sender, receiver.from);
        assertEquals("saved", receiver.action);
        assertSame(data, receiver.data);
        assertNull(sender.action);
    }
}
