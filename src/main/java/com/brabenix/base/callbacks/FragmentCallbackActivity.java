/*
 * Handles fragment callbacks at the activity level by handing them to FragmentCallbackUtils
 * together with the support fragment manager.
 */
package com.brabenix.base.callbacks;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class FragmentCallbackActivity extends AppCompatActivity implements OnFragmentCallbackListener {

    @Override
    public void onFragmentCallback(Fragment fragment, String action, Object data) {
        // Passes the sending fragment, action and payload unchanged.
        FragmentCallbackUtils.notifyAllFragmentsAboutCallback(getSupportFragmentManager(), fragment, action, data);
    }

}
