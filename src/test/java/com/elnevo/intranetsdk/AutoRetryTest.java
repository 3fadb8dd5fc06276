/*
 * Checks the SDK's auto-retry interceptor by placing it ahead of a counting interceptor that
 * either throws an IOException or answers 504, so the counter shows how many times the chain below
 * the retry was entered. Each call to client builds a new client with its own counter, so the two
 * cases cannot affect each other.
 */
package com.elnevo.intranetsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AutoRetryTest {

    /**
     * Interceptors run in the order they are added, so the retry interceptor wraps the counter and
     * every attempt it makes passes through the counter again.
     */
    private static OkHttpClient client(AtomicInteger tries, boolean down) {
        return new OkHttpClient.Builder()
                .addInterceptor(GalbeDorIntranetSDK.getInstance().getAutoRetryInterceptor())
                .addInterceptor(chain -> {
                    tries.incrementAndGet();
                    if (down) {
                        throw new IOException("gateway down");
                    }
                    // The 504 is built in memory with an empty body, so no network step runs below
                    // this interceptor.
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(504).message("Gateway Timeout").body(ResponseBody.create(null, "")).build();
                })
                .build();
    }

    @Test
    public void gatewayDownGivesUpAfterItsTries() throws Exception {
        // The address is never contacted, because the counting interceptor answers before any
        // network step; it only has to be a well-formed URL.
        Request request = new Request.Builder().url("http://127.0.0.1:9/ga/").build();
        AtomicInteger tries = new AtomicInteger();
        try {
            client(tries, true).newCall(request).execute();
            fail();
        } catch (IOException expected) {
        }
        // four tries, then a last one whose failure reaches the caller
        assertEquals(5, tries.get());

        AtomicInteger timeouts = new AtomicInteger();
        // When every attempt returns 504, the call ends with the last 504 instead of throwing, and
        // the counter shows four attempts rather than the five seen when attempts throw.
        assertEquals(504, client(timeouts, false).newCall(request).execute().code());
        assertEquals(4, timeouts.get());
    }
}
