/*
 * Groups static helpers around a login screen. findSigningBlock locates the signing block that
 * sits just before a ZIP/APK central directory, and parseSigningBlockPairs splits that block into
 * its ID-value entries. checkLoginStatus runs two token checks at once and routes to
 * launchSuccessRoute, loginWithPoliceNumber or launchPasswordLogin. The login methods all use the
 * static activity, successTarget, accountName and store fields, which must be assigned before any
 * call, and they record the running request in loginDisposable so the route methods can cancel it.
 * logWithLevel and logBanner send every message both to Logcat and to the SDK's postLog.
 */
package app.intranet.session;

import app.intranet.http.ApiClient;
import app.intranet.http.LoginObserver;
import app.intranet.http.TokenObserver;
import app.intranet.http.PasswordHasher;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.elnevo.intranetsdk.BaseResponse;
import com.elnevo.intranetsdk.GalbeDorIntranetSDK;
import com.elnevo.intranetsdk.SDKLoginXinHuoByPswActivity;
import com.elnevo.intranetsdk.XinHuoVertifyRB;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

public class LoginFlow {

    /**
     * Host screen: every request binds to its lifecycle, and every route starts the next screen
     * from it and then finishes it.
     */
    public static RxAppCompatActivity activity;

    /**
     * Activity class opened after a successful token check; it is also passed to the password
     * screen under the extra successRoute.
     */
    public static Class successTarget;

    /**
     * Sent as both arguments of the first verifyToken call in checkLoginStatus.
     */
    public static String accountName;

    /**
     * Key-value store holding xinghuoAccessToken, policeName, policeNumber and policeIdCard
     * between runs.
     */
    public static MMKV store;

    /**
     * Disposed together with loginDisposable by both launch methods; it is never assigned in this
     * class.
     */
    public static Disposable pendingDisposable;

    //登录请求
    public static Disposable loginDisposable;

    /**
     * Splits a whole signing block, as returned by findSigningBlock, into entries. It skips the
     * leading 8-byte size and stops 24 bytes before the end, at the footer size and two magic
     * words. Each entry is read as an 8-byte length, a 4-byte ID and length-4 value bytes. Values
     * are slices that share the input's memory, keyed by ID in file order, and a repeated ID keeps
     * its last value.
     */
    public static Map<Integer, ByteBuffer> parseSigningBlockPairs(ByteBuffer signatureData) throws ApkSignatureException {
        // Little-endian order is required because every length and ID is read in the buffer's own
        // order; the method throws rather than reorder the caller's buffer.
        ByteOrder originalOrder = signatureData.order();
        if (originalOrder != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        } else {
            // 解析 APK Signing Block 结构：[size of block][一连串的 ID-value 对][size of block][magic "APK Sig Block 42" (16 字节)]

            int startPos = 8;
            // For a 32-byte block, start and end are both 8, so the entry region is empty and the
            // map is empty; a block under 32 bytes fails the next check.
            int endPos = signatureData.capacity() - 24;
            if (endPos < startPos) {
                throw new IllegalArgumentException("end < start: " + endPos + " < " + startPos);
            }
            int capacity = signatureData.capacity();
            if (endPos > capacity) {
                throw new IllegalArgumentException("end > capacity: " + endPos + " > " + capacity);
            }
            // 将ByteBuffer中 标记的内容后移8位，向后读
            int originalPos = signatureData.position();
            int originalLimit = signatureData.limit();

            ByteBuffer pairsData;
            try {
                // Limit and then position frame bytes 8 up to end, so slice covers only the entry
                // region, with index 0 at the first entry.
                signatureData.position(0);
                signatureData.limit(endPos);
                signatureData.position(startPos);
                pairsData = signatureData.slice();
                pairsData.order(signatureData.order());
            } finally {
                // 还原位置
                signatureData.position(0);
                signatureData.limit(originalLimit);
                signatureData.position(originalPos);

            }

            // LinkedHashMap keeps the entries in the order they appear in the block.
            Map<Integer, ByteBuffer> resultMap = new LinkedHashMap();
            int pairCount = 0;

            while (pairsData.hasRemaining()) {
                ++pairCount;
                // Each entry starts with an 8-byte length, so fewer remaining bytes mean a
                // truncated block.
                if (pairsData.remaining() < 8) {
                    throw new ApkSignatureException("Insufficient data to read size of APK Signing Block entry #" + pairCount);
                }

                long pairSize = pairsData.getLong();//向后+8，通过8个字节获取，entry的size
                // A length below 4 cannot hold the ID, and one above Integer.MAX_VALUE cannot be
                // sliced; either one ends parsing without an error and returns the entries read so
                // far.
                if (pairSize >= 4L && pairSize <= 2147483647L) {
                    int pairSize2 = (int) pairSize;//获取int长度
                    // Taken before the ID is read, so the entry end is counted from just after the
                    // length field. Example: length 12 read at offset 0 leaves position 8, so the
                    // end is 20, which holds a 4-byte ID and 8 value bytes.
                    int pairEndIndex = pairsData.position() + pairSize2; //8的偏移位置再向后获取size长度
                    // The declared length must fit in what is left of the region, or the block is
                    // corrupt.
                    if (pairSize2 > pairsData.remaining()) {
                        throw new ApkSignatureException("APK Signing Block entry #" + pairCount + " size out of range: " + pairSize2 + ", available: " + pairsData.remaining());
                    }

                    Integer id = pairsData.getInt(); //向后+4,通过4个字节获取，entry的id
                    int pairValueSize = pairSize2 - 4;
                    if (pairValueSize < 0) {
                        throw new IllegalArgumentException("size: " + pairValueSize);
                    }

                    int originalLimit2 = pairsData.limit();
                    int position = pairsData.position();
                    int endValue = position + pairValueSize;
                    // endValue below position could only come from int overflow.
                    if (endValue >= position && endValue <= originalLimit2) {
                        // The limit is lowered only while slicing and is restored in finally, so
                        // the loop still sees the whole region.
                        pairsData.limit(endValue);

                        ByteBuffer value;
                        try {
                            value = pairsData.slice();
                            value.order(pairsData.order());
                            pairsData.position(endValue);
                        } finally {
                            pairsData.limit(originalLimit2);
                        }

                        resultMap.put(id, value);
                        // pairEndIndex equals endValue here; jumping to it keeps the loop aligned
                        // on the next length field.
                        pairsData.position(pairEndIndex);
                    } else {
                        throw new BufferUnderflowException();
                    }
                } else {
                    // entry 长度超出范围时停止解析
                    break;
                }
            }
            return resultMap;
        }
    }

    /**
     * Finds the signing block stored directly before the ZIP central directory and returns the
     * whole block, leading size included, with its file offset. It scans backwards for the End of
     * Central Directory record and reads the central directory offset from it. It then checks the
     * 24-byte footer before that offset, reads the full block and compares its header size with
     * the footer size. The channel position is moved and not restored.
     */
    public static Pair<ByteBuffer, Long> findSigningBlock(FileChannel fileChannel) throws ApkSignatureException, IOException {
        long fileLength = fileChannel.size();
        // 22 bytes is the size of an EOCD record with an empty comment, the smallest ending a ZIP
        // file can have.
        if (fileLength < 22L) {
            // 文件大小小于 22 字节，就说明 文件不完整，抛出异常
            throw new IOException("APK too small for ZIP End of Central Directory (EOCD) record");
        } else {
            //通过下面这个循环来搜索 EOCD 的位置
            long moffset = fileLength - 22L;
            // The comment length is a 2-byte field, so the record starts at most 65535 bytes
            // before its latest possible spot; the scan also stops at the file start.
            long mmin = Math.min(moffset, 65535L);

            long eocdPosition;
            short commentLength;
            // Step i tries the record at fileLength-22-i, which means a trailing comment of
            // exactly i bytes.
            for (int i = 0; (long) i <= mmin; ++i) {
                eocdPosition = moffset - (long) i;
                // 查看偏移长度的前4位，与magic匹配
                ByteBuffer eocdHeadBuf = ByteBuffer.allocate(4);
                fileChannel.position(eocdPosition);
                fileChannel.read(eocdHeadBuf);
                eocdHeadBuf.order(ByteOrder.LITTLE_ENDIAN);
                if (eocdHeadBuf.getInt(0) == 0x06054b50) {
                    ByteBuffer eocdCommentBuf = ByteBuffer.allocate(2);
                    // 读取 EOCD 的注释长度（偏移 20 处的 2 个字节）
                    fileChannel.position(eocdPosition + 20L);
                    fileChannel.read(eocdCommentBuf);
                    eocdCommentBuf.order(ByteOrder.LITTLE_ENDIAN);
                    // A matching signature may be comment data, so the candidate is accepted only
                    // when its stored comment length equals i, the number of bytes actually after
                    // it.
                    commentLength = eocdCommentBuf.getShort(0);
                    // 判断说明以下是 EOCD
                    if (commentLength == i) {
                        // EOCD + 0x10 就是 ，CD 的位置信息
                        ByteBuffer cdOffsetBuf = ByteBuffer.allocate(4);
                        cdOffsetBuf.order(ByteOrder.LITTLE_ENDIAN);
                        // fileSize - commentLength - 6 equals eocdPosition + 16, where the 4-byte
                        // central directory offset is stored.
                        fileChannel.position(fileChannel.size() - commentLength - 6);
                        fileChannel.read(cdOffsetBuf);
                        long cdOffsetPosition = (long) cdOffsetBuf.getInt(0);
                        // An offset below 32 leaves no room for even the smallest block: an 8-byte
                        // size plus the 24-byte footer.
                        if (cdOffsetPosition < 32L) {
                            throw new ApkSignatureException("APK too small for APK Signing Block. ZIP Central Directory offset: " + cdOffsetPosition);
                        }

                        // 从 CD 起始位置向前偏移24个字节，读取签名块的 size 与 magic
                        fileChannel.position(cdOffsetPosition - 24);

                        // The footer is the block's trailing 8-byte size followed by two 8-byte
                        // magic words, and both words must match.
                        ByteBuffer magicBuf = ByteBuffer.allocate(24);
                        fileChannel.read(magicBuf);
                        magicBuf.order(ByteOrder.LITTLE_ENDIAN);
                        long magicLow = magicBuf.getLong(8);// 0x8-0xF
                        long magicHigh = magicBuf.getLong(16); //0x10-0x17 两组 magic值与 entry magic头

                        if (magicLow == 2334950737559900225L && magicHigh == 3617552046287187010L) {
                            long apksigBlockSize = magicBuf.getLong(0); //0x0-0x7 记录 entry的size
                            // The size counts everything after the leading size field, so it must
                            // at least cover the 24-byte footer; the upper bound keeps size+8
                            // within int range. Example: size 4096 gives totalSize 4104, and the
                            // block starts 4104 bytes before the central directory.
                            if (apksigBlockSize >= (long) magicBuf.capacity() && apksigBlockSize <= 2147483639L) {
                                int totalSize = (int) (apksigBlockSize + 8L);
                                long apksigBlockOffset = cdOffsetPosition - (long) totalSize;
                                if (apksigBlockOffset < 0L) {
                                    throw new ApkSignatureException("APK Signing Block offset out of range: " + apksigBlockOffset);
                                } else {
                                    // 到这里就能得到签名分析需要的字段和签名的位置
                                    fileChannel.position(apksigBlockOffset);
                                    ByteBuffer apkSigBlock = ByteBuffer.allocate(totalSize);
                                    fileChannel.read(apkSigBlock);
                                    apkSigBlock.order(ByteOrder.LITTLE_ENDIAN);
                                    // The leading size must equal the footer size; otherwise the
                                    // computed offset does not land on the block's start.
                                    long apksigBlockSize2 = apkSigBlock.getLong(0);
                                    if (apksigBlockSize2 != apksigBlockSize) {
                                        throw new ApkSignatureException("APK Signing Block sizes in header and footer do not match: " + apksigBlockSize2 + " vs " + apksigBlockSize);
                                    } else {
                                        return new Pair<>(apkSigBlock, apksigBlockOffset);
                                    }
                                }
                            } else {
                                throw new ApkSignatureException("APK Signing Block size out of range: " + apksigBlockSize);
                            }
                        } else {
                            throw new ApkSignatureException("No APK Signing Block before ZIP Central Directory");
                        }
                    }
                }
            }
            // Reached only when no candidate offset had both the signature and a matching comment
            // length.
            throw new IOException("ZIP End of Central Directory (EOCD) record not found");

        }
    }

    /**
     * Sends two token checks at once, one with accountName and one with the saved
     * xinghuoAccessToken, and uses the first result that carries data. Each request turns any
     * error into an empty BaseResponse, so zip still fires once with both results. On success the
     * returned name and token are saved and the success screen opens. Otherwise a saved police
     * number or ID card leads to loginWithPoliceNumber, and with neither saved the password screen
     * opens.
     */
    @SuppressLint("CheckResult")
    public static void checkLoginStatus() {

        String account = accountName;
        Observable<BaseResponse<XinHuoVertifyRB>> verifyObs = ApiClient.getApi().verifyToken(account, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .onErrorReturn(new Function<Throwable, BaseResponse<XinHuoVertifyRB>>() {
                    @Override
                    public BaseResponse<XinHuoVertifyRB> apply(Throwable throwable) throws Exception {
                        // An empty response has no data, so this request simply loses in the zip
                        // below.
                        return new BaseResponse<>();
                    }
                });

        // When no token has been saved, the default string accessToken is sent in its place.
        Observable<BaseResponse<XinHuoVertifyRB>> accessTokenObs = ApiClient.getApi().verifyToken(store.getString("xinghuoAccessToken", "accessToken"), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .onErrorReturn(new Function<Throwable, BaseResponse<XinHuoVertifyRB>>() {
                    @Override
                    public BaseResponse<XinHuoVertifyRB> apply(Throwable throwable) throws Exception {

                        return new BaseResponse<>();
                    }
                });

        // zip 将两个请求的结果合并为一个对象返回

        Observable.zip(verifyObs, accessTokenObs, (baseResponse, xinHuoVertifyRBBaseResponse) -> {
            // 如果其中数据有一个不为null即使可以访问的
            if (baseResponse != null && baseResponse.getData() != null) {
                // The accountName result wins when both requests return data.
                return baseResponse.getData();
            } else if (xinHuoVertifyRBBaseResponse != null && xinHuoVertifyRBBaseResponse.getData() != null) {
                return xinHuoVertifyRBBaseResponse.getData();
            } else {
                // An empty object has no access token, so the subscriber takes the fallback path.
                return new XinHuoVertifyRB();
            }

        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Recorded so that launchSuccessRoute and launchPasswordLogin can dispose of the
                // combined request.
                loginDisposable = disposable;
            }
        }).compose(activity.bindToLifecycle())
                .subscribe(new Consumer<XinHuoVertifyRB>() {
                    @Override
                    public void accept(XinHuoVertifyRB xinHuoVertifyRB) throws Exception {
                        // 数据的二次判断
                        if (xinHuoVertifyRB == null || TextUtils.isEmpty(xinHuoVertifyRB.getAccessToken())) {
                            // A non-empty value in either saved field is enough to take this
                            // branch.
                            if (!TextUtils.isEmpty(store.getString("policeNumber", "")) ||
                                    !TextUtils.isEmpty(store.getString("policeIdCard", ""))) {
                                // 已保存警号或身份证号，使用警号登录
                                loginWithPoliceNumber();
                            } else {
                                // 未保存账号信息，执行密码登录
                                launchPasswordLogin();
                            }
                        } else {
                            // 到此 使用认证接口获取成功
                            store.putString("policeName", xinHuoVertifyRB.getLoginUserName());
                            // The next check's second request sends this saved value.
                            store.putString("xinghuoAccessToken", xinHuoVertifyRB.getAccessToken());
                            launchSuccessRoute();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both requests already map their errors to empty responses, so only
                        // failures in the zip function or the subscriber reach here.
                        Log.d("LoginTag", "onError: ");
                    }
                });
    }

    /**
     * Cancels both tracked requests, then replaces the host screen with successTarget; both
     * disposables must already be set.
     */
    public static void launchSuccessRoute() {
        loginDisposable.dispose();
        pendingDisposable.dispose();
        Intent intent = new Intent(activity, successTarget);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Same order as launchSuccessRoute, but it opens the SDK password screen and passes
     * successTarget along with it.
     */
    public static void launchPasswordLogin() {
        loginDisposable.dispose();
        pendingDisposable.dispose();
        Intent intent = new Intent(activity, SDKLoginXinHuoByPswActivity.class);
        intent.putExtra("successRoute", successTarget);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void loginWithPoliceNumber() {

        // The saved police number is hashed with a fixed second argument, and the result is hashed
        // again before it is sent; an empty police number is still sent.
        String md5Pwd = PasswordHasher.hashWithSalt(store.getString("policeNumber", ""), "123456");
        md5Pwd = PasswordHasher.hash(md5Pwd);

        // Replaces loginDisposable with this request, and LoginObserver handles the result.
        ApiClient.getApi().login(md5Pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .doOnSubscribe(disposable -> loginDisposable = disposable)
                .subscribe(new LoginObserver());

    }

    public static void loginWithIdCard() {

        // Uses a fixed default when no ID card is saved; TokenObserver handles the response.
        ApiClient.getApi().getTokenByIdcard(store.getString("policeIdCard", "360731"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .doOnSubscribe(disposable -> loginDisposable = disposable)
                .subscribe(new TokenObserver());
    }

    /**
     * Always forwards msg to the SDK first; levels 1 to 6 map to verbose through wtf, and any
     * other level reaches only the SDK.
     */
    public static void logWithLevel(int level, String tag, String msg) {
        GalbeDorIntranetSDK.getInstance().postLog(msg);
        switch (level) {
            case 1:
                Log.v(tag, msg);
                break;
            case 2:
                Log.d(tag, msg);
                break;
            case 3:
                Log.i(tag, msg);
                break;
            case 4:
                Log.w(tag, msg);
                break;
            case 5:
                Log.e(tag, msg);
                break;
            case 6:
                Log.wtf(tag, msg);
                break;
        }
    }

    /**
     * Writes a line of box-drawing characters, the opening form when begin is true and the closing
     * form otherwise, to Logcat and to the SDK log.
     */
    public static void logBanner(String tag, boolean begin) {
        String msg;
        if (begin) {
            msg = "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550";
        } else {
            msg = "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550";
        }
        Log.d(tag, msg);
        GalbeDorIntranetSDK.getInstance().postLog(msg);
    }
}
