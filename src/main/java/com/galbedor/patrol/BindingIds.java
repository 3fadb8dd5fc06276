/*
 * Holds two fixed integer ids, 0 for all and 1 for viewModel.
 */
package com.galbedor.patrol;

public class BindingIds {
    public final static int all = 0;
    public final static int viewModel = 1;
}
