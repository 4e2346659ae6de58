/*
 * Callback interface whose single method takes no arguments and returns nothing.
 */
package com.brabenix.base.callbacks;

public interface OnChangeLayoutListener {
    void onChangeListener();
}
