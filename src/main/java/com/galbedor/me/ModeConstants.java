package com.galbedor.me;

/**
 * Binding ids of the me module under the names its code uses: MODE_DEFAULT is BR._all, the id of
 * a whole-object change, and MODE_ENABLED is BR.viewModel.
 */
public class ModeConstants {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ENABLED = MODE_DEFAULT + 1;
}
