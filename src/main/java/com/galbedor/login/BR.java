/*
 * Bindable property ids for this module: _all is 0 and viewModel follows it.
 */
package com.galbedor.login;

public class BR {

    public static final int _all = 0;
    /**
     * viewModel is defined relative to _all, so it is always 1.
     */
    public static final int viewModel = _all + 1;


}
