package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for the old support library's Fragment, which arouter-api 1.5.2 tests route targets
 * against. The app's fragments are androidx ones, so nothing extends this.
 */
public class Fragment {

    private Bundle arguments;

    public void setArguments(Bundle args) {
        // Stores the bundle with no state check. The support library's Fragment throws
        // IllegalStateException here once the fragment is active and its state has been saved.
        arguments = args;
    }
}
