/*
 * Defines the data-binding variable ids that MainActivity and the binder mapper refer to.
 */
package com.galbedor.entrance;

/**
 * Binding variable ids. They must match BR_NAMES in DataBinderMapperImpl: 0 "_all", 1 "viewModel".
 */
public class BR {

    public final static int _all = 0;

    public final static int viewModel = 1;

}
