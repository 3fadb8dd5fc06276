/*
 * Adds the gateway's auth headers to every outgoing request. Stored credentials come from the
 * default MMKV store, and headers set on a single request can override them.
 */
package app.intranet.http;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthHeaderInterceptor implements Interceptor {

    public AuthHeaderInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        MMKV store=MMKV.defaultMMKV();
        // Only the first value of each header is used; when the header is absent the empty string
        // lets the stored or default value apply.
        List<String> xinghuoTokens = request.headers("xinghuoToken");
        String newXinghuoToken ="";
        if(xinghuoTokens!=null&& xinghuoTokens.size()>0){
            newXinghuoToken = xinghuoTokens.get(0);

        }
        List<String> requestTypes=request.headers("requestType");
        String requestType="";
        if(requestTypes!=null&&requestTypes.size()>0) {
            requestType= requestTypes.get(0);
        }
        // Missing keys give fixed defaults: the literal accessToken here, and one shared
        // placeholder for the two values below.
        String xinghuoAccessToken = store.getString("xinghuoAccessToken", "accessToken");
        String xinghuoApplyId = store.getString("xinghuoApplyId", "未配置");
        String xinghuoSecretKey = store.getString("xinghuoSecretKey", "未配置");
        // header() replaces any existing value of the same name. Example: verifyToken sends
        // xinghuoToken abc, so accessToken becomes abc whatever is stored; login sends no
        // requestType, so it becomes app.
        request = request.newBuilder()
                .header("requestType", TextUtils.isEmpty(requestType) ? "app" :requestType)
                .header("applyID", xinghuoApplyId)
                .header("secretKey", xinghuoSecretKey)
                .header("accessToken", TextUtils.isEmpty(newXinghuoToken) ? xinghuoAccessToken : newXinghuoToken)
                .build();

        Response response = chain.proceed(request);

        return response;
    }
}
