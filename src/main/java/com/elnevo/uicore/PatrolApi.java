/*
 * Keeps one PatrolApi2 service, created through ApiClient on the first getInstance call.
 */
package com.elnevo.uicore;

import com.galbedor.base.http.ApiClient;

/**
 * Holds the one PatrolApi2 service (patrols, tracks, events, tasks, routes, duty).
 */
public class PatrolApi {

    private static volatile PatrolApi2 instance;

    public static PatrolApi2 getInstance() {
        if (instance == null) {
            // The second check under the lock stops two racing threads each creating a service.
            synchronized (PatrolApi.class) {
                if (instance == null) {
                    instance = ApiClient.create(PatrolApi2.class);
                }
            }
        }
        return instance;
    }
}
