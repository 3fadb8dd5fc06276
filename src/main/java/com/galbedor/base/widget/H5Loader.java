/*
 * Extends WebView into an H5 page loader that sets up web settings and forwards load events to
 * outside callbacks. The two-argument constructor runs init(), which installs a WebViewClient, a
 * WebChromeClient and a JavaScript bridge. These pass page start, finish, progress, error, link
 * clicks and script messages to the single webViewListener, and file-chooser requests to
 * webViewOpenFileListener. The listener fields are read only when an event fires, so they can be
 * set at any time after construction. The latest file callback is kept in mUploadMessage so
 * outside code can deliver the chosen file.
 */
package com.galbedor.base.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.galbedor.base.utils.LogUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 基于WebView的自定义加载器。
 * 该加载器主要使用了
 * {@link H5Loader#setWebChromeClient(WebChromeClient)}
 * 和
 * {@link H5Loader#setWebViewClient(WebViewClient)}
 * 所提供的接口实现了一些H5页面加载过程中的监听
 * 并且使用了回调
 */
public class H5Loader extends WebView {
    /**
     * H5加载器的加载过程中的监听
     */
    private webViewListener listener;
    /**
     * 保存当前的上下文
     */
    private Context mContext;

    /**
     * 不进行初始化的构造函数
     *
     * @param context 上下文
     */
    public H5Loader(Context context) {
        // Only stores the context; init() is not called, so a view built with this constructor has
        // default settings, no clients and no "detail" JavaScript bridge.
        super(context);
        mContext = context;
    }

    /**
     * 从布局加载时使用的构造函数，会进行初始化
     *
     * @param context 上下文
     * @param attrs   布局属性
     */
    public H5Loader(Context context, AttributeSet attrs) {
        // mContext is assigned before init() because init() builds the geolocation database path
        // from it.
        super(context, attrs);
        mContext = context;
        //初始化
        init();
        // Passing false makes setDownload return at once, so no download listener is installed.
        // onLongClickListener(true) installs a handler that never consumes the long press.
        setDownload(false);
        onLongClickListener(true);

    }


    // for file choose
    public ValueCallback mUploadMessage;

    /**
     * 初始化
     */
    @SuppressWarnings("deprecation")
    private void init() {
        // All settings are applied to this view's own WebSettings; setCache can later replace the
        // cache mode chosen here.
        WebSettings settings = getSettings();
        //设置适应大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setJavaScriptEnabled(true);  //支持js
        settings.setJavaScriptCanOpenWindowsAutomatically(false);  //不允许JavaScript自动打开窗口
        settings.setLoadWithOverviewMode(false);
        settings.setUseWideViewPort(false);

        // Every load goes to the network instead of the HTTP cache until setCache picks another
        // mode.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDatabaseEnabled(true);
        // 设置定位的数据库路径
        settings.setGeolocationDatabasePath(mContext.getApplicationContext()
                .getDir("database", Context.MODE_PRIVATE).getPath());
        // 开启地理定位
        settings.setGeolocationEnabled(true);
        //开启插件支持
        settings.setPluginState(WebSettings.PluginState.ON);

        //设置是否允许访问文件数据
        settings.setAllowFileAccess(true);
        // DOM storage gives pages localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
        requestFocusFromTouch();
        // 支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // Each page-lifecycle override checks listener for null at call time, so events before
        // setListener are simply not reported.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                LogUtils.d("WangWu", "onLoadResource: " + url);
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //这里是为了给外层提供网页加载结束的通知
                if (listener != null) {
                    // The listener is told only after the base class has handled the finish.
                    listener.onPageFinished(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //这里是为了给外层提供网页开始加载的通知
                if (listener != null) {
                    // Here the listener is notified before the base class, the opposite order to
                    // onPageFinished.
                    listener.onPageStarted(view, url, favicon);
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //这里是为了给外层提供网页加载错误的通知
                if (listener != null) {
                    // The numeric error code, description and failing URL are passed through
                    // unchanged.
                    listener.onError(view, errorCode, description, failingUrl);
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load, so the page fails instead of loading.
                // The listener gets no onError call for this case.
                handler.cancel();
                super.onReceivedSslError(view, handler, error);
            }


            @Nullable
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // This overload is marked for Lollipop and later; earlier versions use the String
                // overload below, which only logs.
                LogUtils.d("WangWu", "shouldInterceptRequest: request " + request.getUrl());

                // 使用本地assets中的样式文件替换该请求
                if (request.getUrl().toString().equals("https://article.css")) {
                    try {
                        // The stream is handed to WebView, which reads it. If the asset is missing
                        // or unreadable, the error is printed and the request falls through to
                        // super, which loads it normally.
                        InputStream inputStream = view.getContext().getAssets().open("article.css");
                        return new WebResourceResponse("text/css", "UTF-8", inputStream);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true below means WebView never follows a link by itself. With a
                // listener set, the listener must call loadUrl to navigate; without one, the view
                // loads the URL directly.
                LogUtils.d("WangWu", "shouldOverrideUrlLoading: " + url);
                if (listener != null) {
                    listener.shouldOverrideUrlLoading(view, url);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                LogUtils.d("WangWu", "shouldInterceptRequest: url " + url);
                return super.shouldInterceptRequest(view, url);
            }
        });
        // Progress goes to the listener, and file inputs on the page are routed to
        // openFileListener.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //这里是为了提供加载的进度通知
                if (listener != null) {
                    listener.onProgressChanged(view, newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                // The callback is stored before notifying anyone, so showFileNew handlers can also
                // reach it through mUploadMessage. Returning true tells WebView the app runs the
                // chooser, so the callback must later receive a result, null when cancelled.
                mUploadMessage = filePathCallback;
                LogUtils.d("WangWu", "onShowFileChooser: " + fileChooserParams.createIntent());
                if (openFileListener != null)
                    openFileListener.showFileNew(filePathCallback);
                return true;
            }

            // These openFileChooser overloads carry no @Override. Each stores its callback in the
            // shared mUploadMessage field and calls a showFile method that takes no callback, so
            // handlers must read mUploadMessage to answer.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                LogUtils.d("WangWu", "onShowFileChooser: showFile1");
                if (openFileListener != null)
                    openFileListener.showFile1();
            }

            public void openFileChooser(ValueCallback uploadMsg,
                                        String acceptType) {
                mUploadMessage = uploadMsg;
                LogUtils.d("WangWu", "onShowFileChooser: showFile2");
                if (openFileListener != null)
                    openFileListener.showFile2();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                LogUtils.d("WangWu", "onShowFileChooser: showFile3");
                if (openFileListener != null)
                    openFileListener.showFile3();
            }
        });

        //这里，监听js的点击事件
        addJavascriptInterface(new WebJsInterface(new WebJsListener() {
            // Pages call this through the "detail" object. For example, detail.onClick("share")
            // reaches listener.JsCall("share"). It runs on a WebView thread, not the main thread.
            // Exceptions from the listener are caught and printed so they do not return into the
            // bridge.
            @Override
            public void onClick(String message) {
                //然后再回调到外部
                if (listener != null) {
                    try {
                        listener.JsCall(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }), "detail");
    }


    /**
     * 设置长按监听
     */
    public void onLongClickListener(boolean isOpenScript) {
        // The handler always returns false, so the default long-press handling still runs. The
        // isOpenScript value has no effect on the outcome.
        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //目前不处理长按内容，也不消费长按事件
                if (((WebView) v).getHitTestResult() != null && !isOpenScript) {
                }
                return false;
            }
        });
    }


    /**
     * 滚动监听的回调的方法
     */
    public interface ScrollInterface {
        /**
         * 滚动监听的回调
         */
        void onSChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * 滚动监听的回调方法持有对象
     */
    public ScrollInterface mScrollInterface;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Forwards the new and old scroll offsets after the base class has updated its own state.
        if (mScrollInterface != null) {
            mScrollInterface.onSChanged(l, t, oldl, oldt);
        }
    }

    /**
     * 设置回调方法
     *
     * @param scrollInterface 滚动监听
     */
    public void setOnCustomScroolChangeListener(ScrollInterface scrollInterface) {
        // Holds at most one scroll listener; a new one replaces the old, and null stops
        // forwarding.
        this.mScrollInterface = scrollInterface;
    }


    //这里面设置缓存的方式
    public void setCache(int cacheLocal) {
        // Expects a WebSettings LOAD_* constant and overrides the LOAD_NO_CACHE set in init().
        this.getSettings().setCacheMode(cacheLocal);
    }

    /**
     * 是否开启下载监听
     *
     * @param popWin 为true时交给系统打开下载地址
     */
    public void setDownload(boolean popWin) {
        // With false nothing happens, so an already installed download listener stays in place.
        if (!popWin) {
            return;
        }
        //添加webview的下载监听
        this.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // An empty URL is ignored. Otherwise the address goes to the system as
                // ACTION_VIEW, and if no app can open it the exception is printed and the download
                // is dropped.
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * H5加载结果回调
     */
    public interface webViewListener {

        /**
         * 加载进度发生变化的回调
         *
         * @param progress 进度值
         */
        void onProgressChanged(WebView view, int progress);

        /**
         * 资源加载完成的回调
         *
         * @param url 当前H5的地址
         */
        void onPageFinished(WebView view, String url);

        /**
         * 资源开始加载的回调
         *
         * @param url 当前H5的地址
         */
        void onPageStarted(WebView view, String url, Bitmap bitmap);

        /**
         * 加载过程中发生错误的回调
         *
         * @param errorCode   错误码
         * @param description 描述
         * @param failingUrl  加载失败的url
         */
        void onError(WebView view, int errorCode, String description, String failingUrl);

        /**
         * 被拦截的Url
         */
        void shouldOverrideUrlLoading(WebView view, String url);

        /**
         * js call
         */
        void JsCall(String url);
    }

    /**
     * 外边用set方法设置的监听接口
     * 在此处用变量来持有
     *
     * @param listener 加载监听
     */
    public void setListener(webViewListener listener) {
        // Only one listener is held; setting null silences all callbacks, since each one checks
        // for null.
        this.listener = listener;
    }

    public webViewOpenFileListener openFileListener;

    /**
     * Exactly one method is called per chooser request: showFileNew for onShowFileChooser, and
     * showFile1, 2 or 3 by the openFileChooser overload used.
     */
    public interface webViewOpenFileListener {
        /**
         * 选择文件
         *
         * @param callback 回调
         */
        void showFileNew(ValueCallback<Uri[]> callback);

        /**
         * 选择新文件
         */
        void showFile1();

        /**
         * 选择新文件2
         */
        void showFile2();

        /**
         * 选择新文件3
         */
        void showFile3();
    }

    public void setOpenFileListener(webViewOpenFileListener listener) {
        this.openFileListener = listener;
    }


    /**
     * js 回调类
     */
    class WebJsInterface {

        private WebJsListener webJsListener;

        /**
         * The listener may be null, in which case script calls to onClick are ignored.
         */
        public WebJsInterface(WebJsListener web) {
            this.webJsListener = web;
        }

        @JavascriptInterface
        public void onClick(String msg) {
            if (webJsListener != null) {
                webJsListener.onClick(msg);
            }
        }
    }

    public interface WebJsListener {
        void onClick(String msg);
    }

}
