/*
 * Callback from a fragment carrying an action string and untyped payload.
 */
package com.brabenix.base.callbacks;

import androidx.fragment.app.Fragment;

public interface OnFragmentCallbackListener {
    void onFragmentCallback(Fragment fragment, String action, Object data);
}
