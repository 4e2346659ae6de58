package com.brabenix.callback;

/**
 * Tells the host that a dialog finished its work.
 */
public interface DialogClickListner {
    void save();
}
