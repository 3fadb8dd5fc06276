/*
 * Reads the installed APK to extract a filing number stored at a fixed offset, and provides
 * gateway, header, login, logging and retry helpers for intranet requests. getNationalSignNumber
 * first locates the APK signing block through LoginFlow to work out the signature scheme. It then
 * reads 51 bytes either near the end of the whole file (v1 only) or near the end of the signing
 * block (v2/v3). Headers, police fields and the log switch all read the default MMKV store, so
 * values written there elsewhere show up on the next call.
 */
package com.elnevo.intranetsdk;

import app.intranet.http.LoggingInterceptor;
import app.intranet.http.RxBus;
import app.intranet.http.TimerObserver;
import app.intranet.http.ValueHolder;
import app.intranet.session.LoginFlow;
import app.intranet.session.SessionException;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GalbeDorIntranetSDK {
    /**
     * Lazily created singleton shared by every caller of getInstance; because it is public, other
     * code can also replace it directly.
     */
    public static GalbeDorIntranetSDK instance = null;

    /**
     * Created on the first getRequestHeaders call and reused afterwards, so keys that callers put
     * into it stay in the map across calls.
     */
    public HashMap<String, String> headers;

    public static GalbeDorIntranetSDK getInstance() {
        if (instance == null) {
            synchronized (GalbeDorIntranetSDK.class) {
                if (instance == null) {
                    instance = new GalbeDorIntranetSDK();
                }
            }
        }
        return instance;
    }


    /**
     * Returns null both when the application info is null and when reading it throws, so callers
     * must handle a null path.
     */
    private String getNativeApkPath(@NonNull Context ctx) {
        String apkPath = null;
        try {
            ApplicationInfo appInfo = ctx.getApplicationInfo();
            if (appInfo != null) {
                apkPath = appInfo.sourceDir;
            }
        } catch (Throwable thr) {
        }
        return apkPath;
    }

    // Block IDs of APK Signature Scheme v2 and v3 inside the APK signing block
    private static final int SCHEME_V2_SIG_ID = 0x7109871a;
    private static final int SCHEME_V3_SIG_ID = 0xf05368c0;


    /**
     * Returns the dash-joined record, or the fallback string when the path is missing, the file
     * can't be read, the marker doesn't match, or a step throws. The first pass opens the APK only
     * to classify its signature scheme and then closes it; the second pass reopens it to read the
     * record.
     */
    public String getNationalSignNumber(@NonNull Context ctx) {
        String apkPath = getNativeApkPath(ctx);
        // 1: only v1 signature, 2: v2 block present, 3: v3 block present
        int signSchemeId = 1;
        RandomAccessFile file = null;
        FileChannel f = null;
        try {
            File mFile = new File(apkPath);
            file = new RandomAccessFile(mFile, "r");
            f = file.getChannel();
            // The `.first` of the returned value is the block buffer; null means no signing block,
            // so the scheme stays at 1.
            ByteBuffer mSigningBlockBuffer = (ByteBuffer) LoginFlow.findSigningBlock(f).first;
            if (mSigningBlockBuffer != null) {
                Map<Integer, ByteBuffer> idValues = LoginFlow.parseSigningBlockPairs(mSigningBlockBuffer);
                // v3 is checked first, so an APK carrying both blocks counts as 3; both values
                // take the same read path below anyway.
                if (idValues.get(SCHEME_V3_SIG_ID) != null) {
                    signSchemeId = 3;
                } else if (idValues.get(SCHEME_V2_SIG_ID) != null) {
                    signSchemeId = 2;
                } else {
                    signSchemeId = 1;
                }
            }
        } catch (Exception e) {
            // Any failure here, including a null path that makes new File throw, leaves
            // signSchemeId at 1 and falls through to the whole-file read.
            e.printStackTrace();
        } finally {
            if (f != null) {
                try {
                    f.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        ByteBuffer buf = null;

        if (signSchemeId == 1) {
            try {
                RandomAccessFile rf = new RandomAccessFile(apkPath, "r");
                // For files longer than Integer.MAX_VALUE bytes, size comes out negative or
                // smaller than the real length, so the check below fails and buf stays null.
                int size = (int) rf.length() & 0xffffffff;
                if (rf.length() <= size) {
                    // The whole APK is loaded into memory in one array.
                    byte[] bytes = new byte[size];
                    rf.readFully(bytes);
                    buf = ByteBuffer.wrap(bytes);
                    buf.order(ByteOrder.LITTLE_ENDIAN);
                    rf.close();
                } else {
                    rf.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached when the path was null, the file could not be opened, or it was too large.
            if (buf == null) return "应用未备案";

            try {
                ByteBuffer mbuf = buf.slice();
                mbuf.order(ByteOrder.LITTLE_ENDIAN);
                // The record starts 1024 bytes before the end of the file; for a 10000-byte APK,
                // reading covers bytes 8976 to 9026. A file under 1024 bytes makes position throw,
                // which is caught and ends at the final fallback return.
                mbuf.position(mbuf.capacity() - 1024);
                byte[] record = new byte[51];
                mbuf.get(record);
                String fileRecord = new String(record);
                String nationId = "应用未备案";
                // The first 17 characters must equal the marker, ignoring case; characters 17 to
                // 33 are then split into runs of 4, 7 and 6 and joined with dashes, giving a shape
                // like ABCD-EFGHIJK-LMNOPQ.
                if ("fri2020ydjwqmbaxt".equalsIgnoreCase(fileRecord.substring(0, 17))) {
                    nationId = fileRecord.substring(17, 21) + '-' + fileRecord.substring(21, 28) + '-' + fileRecord.substring(28, 34);
                }
                return nationId;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ((signSchemeId == 2) || (signSchemeId == 3)) {
            RandomAccessFile file1 = null;
            FileChannel file2 = null;
            try {
                try {
                    file1 = new RandomAccessFile(apkPath, "r");
                    file2 = file1.getChannel();
                    ByteBuffer signBlockBuffer = (ByteBuffer) LoginFlow.findSigningBlock(file2).first;
                    if (signBlockBuffer != null) {
                        // The record starts 0x1018 (4120) bytes before the end of the signing
                        // block buffer; with a capacity of 8192, reading covers bytes 4072 to
                        // 4122.
                        int offset = signBlockBuffer.capacity();
                        // Blocks of 4096 bytes or fewer are skipped and end at the fallback
                        // return.
                        if (offset > 4096) {
                            offset -= 0x1018;
                            signBlockBuffer.position(offset);
                            byte[] records = new byte[51];
                            signBlockBuffer.get(records);
                            String fileRecord = new String(records);
                            String nationId = "应用未备案";
                            if ("fri2020ydjwqmbaxt".equalsIgnoreCase(fileRecord.substring(0, 17))) {
                                nationId = fileRecord.substring(17, 21) + '-' + fileRecord.substring(21, 28) + '-' + fileRecord.substring(28, 34);
                            }
                            return nationId;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (file2 != null) {
                        try {
                            file2.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (file1 != null) {
                        try {
                            file1.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (SessionException e) {
                e.printStackTrace();
            }
        }

        return "应用未备案";
    }

    public String getXingHuoGateway() {
        // the app's one base-URL setting, api.base.url, points the gateway at another server
        String baseUrl = System.getProperty("api.base.url");
        if (baseUrl != null && !baseUrl.isEmpty()) {
            return baseUrl + "ga/";
        }
        // Default gateway used when the property is unset or empty.
        return "http://203.0.113.10:8080/ga/";
    }

    public HashMap<String, String> getRequestHeaders() {
        if (headers == null) {
            headers = new HashMap<>();
        }
        // The four keys are overwritten on every call with the current MMKV values; applyID and
        // secretKey default to empty, while accessToken defaults to the literal "accessToken".
        headers.put("requestType", "app");
        headers.put("applyID", MMKV.defaultMMKV().getString("xinghuoApplyId", ""));
        headers.put("secretKey", MMKV.defaultMMKV().getString("xinghuoSecretKey", ""));
        headers.put("accessToken", MMKV.defaultMMKV().getString("xinghuoAccessToken", "accessToken"));
        return headers;
    }

    public String getPoliceName() {
        return MMKV.defaultMMKV().getString("policeName", "");
    }

    public String getPoliceUnitCode() {
        return MMKV.defaultMMKV().getString("policeUnitCode", "");
    }

    public boolean isFromJING_DE_ZHEN() {
        // A missing or empty policeNumber gives false.
        return MMKV.defaultMMKV().getString("policeNumber", "").startsWith("03");
    }

    public void authenticate(RxAppCompatActivity activity, Class clazz, String phone) {
        // The static fields are written before the timer starts, so they are already set when
        // TimerObserver gets the tick 1800 ms later; a second call before then overwrites them.
        LoginFlow.activity = activity;
        LoginFlow.successTarget = clazz;
        LoginFlow.accountName = phone;
        LoginFlow.store = MMKV.defaultMMKV();
        Observable.timer(1800, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(new TimerObserver());
    }

    public Interceptor getNetworkLogInterceptor() {
        return new LoggingInterceptor();
    }

    public Interceptor getAutoRetryInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Response result = null;
                // Up to four attempts run in the loop while the result is null or 504, and
                // exceptions are swallowed. Example: a throw, then a 504, then a 200 makes three
                // calls and returns the 200; four 504s return the last 504 with no further call.
                int curCount = 1;
                do {
                    try {
                        if (result == null || result.code() == 504) {
                            result = chain.proceed(request);
                        } else {
                            break;
                        }
                    } catch (Exception e) {
                    }
                    curCount++;
                } while (curCount < 5);

                // Only when every attempt in the loop threw does a fifth call run, and its
                // exception reaches the caller.
                return result == null ? chain.proceed(request) : result;
            }
        };
    }

    public void postLog(String msg) {
        // Messages are dropped while the switch is off, so RxBus subscribers only see them when
        // network logging is enabled.
        if (MMKV.defaultMMKV().getBoolean("networkLogEnable", false)) {
            RxBus.getInstance().subject.onNext(new ValueHolder(msg));
        }
    }

    public void switchNetworkLog(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String txt = "";

        // Each call flips the stored flag and the enabled state of NetworkLogActivity together, so
        // the two stay in step; DONT_KILL_APP keeps the running process alive through the
        // component change.
        if (MMKV.defaultMMKV().getBoolean("networkLogEnable", false)) {
            packageManager.setComponentEnabledSetting(new ComponentName(context, "com.elnevo.intranetsdk.NetworkLogActivity"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            MMKV.defaultMMKV().putBoolean("networkLogEnable", false);
            txt = "桌面日志入口已清除";
        } else {
            packageManager.setComponentEnabledSetting(new ComponentName(context, "com.elnevo.intranetsdk.NetworkLogActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            MMKV.defaultMMKV().putBoolean("networkLogEnable", true);
            txt = "桌面日志入口已生成";
        }

        // The toast text reports which way the switch went.
        Toast.makeText(context, txt, Toast.LENGTH_SHORT).show();
    }

}
