package com.brabenix.base.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Delivers a fragment's callback to the other fragments of the same manager.
 */
public class FragmentCallbackUtils {

    /**
     * The sender itself is skipped; only fragments that implement OnFragmentCallbackListener are
     * told.
     */
    public static void notifyAllFragmentsAboutCallback(FragmentManager fragmentManager, Fragment sender, String action, Object data) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != sender && fragment instanceof OnFragmentCallbackListener) {
                ((OnFragmentCallbackListener) fragment).onFragmentCallback(sender, action, data);
            }
        }
    }

}
