/*
 * Runs a network self-check screen: it shows a flow chart with step indicators, checks whether
 * mobile data or Wi-Fi is up, and if either is, verifies the stored access token with two
 * requests. onCreate binds the views and starts the checks; the retest button resets every
 * indicator and the chart before starting again. Indicators are set to -1 on reset and 0 when a
 * check starts. The two network steps then get 1 or 2 depending on whether their check passed, and
 * the two observers receive this activity for the token results.
 */
package com.elnevo.intranetsdk;

import app.intranet.http.ApiClient;
import app.intranet.http.SelfCheckAltObserver;
import app.intranet.http.SelfCheckObserver;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class IntranetSelfCheckActivity extends RxAppCompatActivity {
    public IntranetFlowChartView flowChartView;
    public TextView retestButton;
    public StateView step11State;
    public StateView step12State;
    public StateView step2State;
    public StateView step311State;
    public StateView step312State;
    public StateView step313State;
    public StateView step321State;
    public StateView step322State;
    public StateView step323State;
    public StateView step4State;

    /**
     * Filled lazily by the static checks below and reused after that.
     */
    public TelephonyManager telephonyManager;
    public ConnectivityManager connectivityManager;
    /**
     * Fetched on the first token check and reused after that.
     */
    public MMKV mmkv;

    /**
     * Static, but it reads and caches system services on the activity passed in. From API 26 it
     * asks whether data is enabled; earlier versions require a ready SIM and a data state other
     * than disconnected, so a missing SIM gives false.
     */
    public static boolean isMobileDataOn(IntranetSelfCheckActivity activity) {
        if (activity.telephonyManager == null)
            activity.telephonyManager = (TelephonyManager) activity.getSystemService(TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            return activity.telephonyManager.isDataEnabled();
        else
            return activity.telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY &&
                    activity.telephonyManager.getDataState() != TelephonyManager.DATA_DISCONNECTED;
    }

    //判断wifi是否打开
    public static boolean isWifiConnected(IntranetSelfCheckActivity activity) {
        if (activity.connectivityManager == null)
            activity.connectivityManager = (ConnectivityManager) activity.getSystemService(CONNECTIVITY_SERVICE);
        // A device without Wi-Fi gets null here and is reported as not connected; a connection
        // still in the CONNECTING state counts as connected.
        if (activity.connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
            NetworkInfo.State wifi = activity.connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            return wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 如果是5.0以上系统，那么使状态栏全透明
            int option = getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(option);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // The bar is transparent, and the light-status-bar flag added next gives dark
                // icons over light content.
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                int visibility = getWindow().getDecorView().getSystemUiVisibility();
                visibility = visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                getWindow().getDecorView().setSystemUiVisibility(visibility);
            } else {
                //5.0，5.1
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // 0x40000000 is black at alpha 0x40, about 25% opacity, used here because the
                // light-status-bar flag needs API 23.
                getWindow().setStatusBarColor(0x40000000);
            }
        }

        setContentView(R.layout.sdk_net_self_check_activity);
        flowChartView = findViewById(R.id.net_self_check);
        retestButton = findViewById(R.id.retest);
        step11State = findViewById(R.id.step_1_1_state);
        step12State = findViewById(R.id.step_1_2_state);
        step2State = findViewById(R.id.step_2_state);
        step311State = findViewById(R.id.step_3_1_1_state);
        step312State = findViewById(R.id.step_3_1_2_state);
        step313State = findViewById(R.id.step_3_1_3_state);
        step321State = findViewById(R.id.step_3_2_1_state);
        step322State = findViewById(R.id.step_3_2_2_state);
        step323State = findViewById(R.id.step_3_2_3_state);
        step4State = findViewById(R.id.step_4_state);

        // Checks start as soon as the views are bound, before any tap.
        retestButton.setOnClickListener(this::onRetestClick);
        startChecks();
    }

    private void onRetestClick(View v) {
        // States are reset before startChecks so the markings it sets are not wiped afterwards.
        resetStates();
        flowChartView.resetStatus();
        startChecks();
    }

    public final void resetStates() {
        step11State.setState(-1);
        step12State.setState(-1);
        step2State.setState(-1);
        step311State.setState(-1);
        step312State.setState(-1);
        step313State.setState(-1);
        step321State.setState(-1);
        step322State.setState(-1);
        step323State.setState(-1);
        step4State.setState(-1);
    }

    public final void startChecks() {
        // Only the two network steps are marked as started; the others keep whatever state they
        // had.
        step11State.setState(0);
        step12State.setState(0);

        // The 600 ms delay ends on the main thread, where the views and the flow chart can be
        // touched.
        Observable.timer(600, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        boolean mobileDataOn = isMobileDataOn(IntranetSelfCheckActivity.this);
                        boolean wifiConnected = isWifiConnected(IntranetSelfCheckActivity.this);

                        // With no network at all, every step is reset, the chart shows status 1,
                        // and the token requests are skipped.
                        if (!mobileDataOn && !wifiConnected) {
                            resetStates();
                            flowChartView.networkStatus = 1;
                            flowChartView.postInvalidate();
                        } else {
                            flowChartView.networkStatus = 0;
                            flowChartView.postInvalidate();

                            if (mmkv == null) {
                                mmkv = MMKV.defaultMMKV();
                            }
                            String accessToken = mmkv.getString("xinghuoAccessToken", "accessToken");
                            // Both requests send the same stored token, which defaults to the
                            // literal "accessToken"; each result goes to a different observer, and
                            // bindToLifecycle drops it if the activity's lifecycle ends first.
                            ApiClient.getApi()
                                    .verifyToken(accessToken, "")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(bindToLifecycle())
                                    .subscribe(new SelfCheckObserver(IntranetSelfCheckActivity.this));

                            if (mmkv == null) {
                                mmkv = MMKV.defaultMMKV();
                            }
                            String accessToken2 = mmkv.getString("xinghuoAccessToken", "accessToken");
                            ApiClient.getApi()
                                    .verifyToken(accessToken2, "")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(bindToLifecycle())
                                    .subscribe(new SelfCheckAltObserver(IntranetSelfCheckActivity.this));
                        }

                        // This runs after the branch above, so even after resetStates the two
                        // network steps end as 1 or 2; with neither network up, both show 2 and
                        // the rest stay at -1.
                        step11State.setState(mobileDataOn ? 1 : 2);
                        step12State.setState(wifiConnected ? 1 : 2);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The super call emits the destroy event that RxLifecycle uses to end the streams bound to
        // this activity.
        super.onDestroy();
    }
}
