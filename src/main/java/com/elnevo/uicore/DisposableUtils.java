package com.elnevo.uicore;

import app.intranet.http.DisposableManager;

/**
 * The app's store of running subscriptions: the one of DisposableManager.
 */
public class DisposableUtils extends DisposableManager {
}
