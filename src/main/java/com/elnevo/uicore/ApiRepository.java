/*
 * Lazily creates one PoliceApi proxy through ApiClient and hands the same instance to every
 * caller.
 */
package com.elnevo.uicore;

import com.galbedor.base.http.ApiClient;

/**
 * Holds the one PoliceApi service (officers, departments, transfers, account, app menu).
 */
public class ApiRepository {

    private static volatile PoliceApi instance;

    public static PoliceApi getInstance() {
        // Double-checked locking; volatile makes a fully built proxy visible to other threads.
        if (instance == null) {
            synchronized (ApiRepository.class) {
                if (instance == null) {
                    instance = ApiClient.create(PoliceApi.class);
                }
            }
        }
        return instance;
    }
}
