package com.galbedor.entrance;

/**
 * Binding variable ids. They must match BR_NAMES in DataBinderMapperImpl: 0 "_all", 1 "viewModel".
 */
public class BindingIds {

    public final static int ALL = 0;

    public final static int VIEW_MODEL = 1;

}
