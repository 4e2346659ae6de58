/*
 * Integer ids for data binding property names, 0 through 10, which InnerBrLookup in
 * DataBinderMapperImpl maps back to the same names; viewModel and viewmodel are distinct ids.
 */
package com.brabenix;

public class BR {
    public static final int _all = 0;

    public static final int appointmentCallback = 1;

    public static final int appointmentModel = 2;

    public static final int constants = 3;

    public static final int documentCallback = 4;

    public static final int model = 5;

    public static final int paymentDetailsModel = 6;

    public static final int paymentHistoryModel = 7;

    public static final int position = 8;

    public static final int viewModel = 9;

    public static final int viewmodel = 10;
}
