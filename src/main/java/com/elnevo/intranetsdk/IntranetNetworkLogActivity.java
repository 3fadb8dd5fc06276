/*
 * Shows a scrolling list of log lines that arrive as ValueHolder events on the RxBus subject,
 * colouring each line by its prefix, with a button that empties the list. onCreate styles the
 * status bar, finds the views and calls setupViews, which sets the adapter before subscribing, so
 * events always find an adapter. logLines and logLineColors are parallel lists, appended and
 * cleared together on the main thread and read by position in the adapter. The subscription is
 * added to DisposableManager in setupViews and removed from it in onDestroy.
 */
package com.elnevo.intranetsdk;

import app.intranet.http.DisposableManager;
import app.intranet.http.RxBus;
import app.intranet.http.ValueHolder;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class IntranetNetworkLogActivity extends RxAppCompatActivity {

    public RecyclerView.Adapter adapter;

    public TextView clearButton;
    public Disposable subscription;

    /**
     * Index i here goes with index i of logLineColors; the two are always changed together.
     */
    public List<String> logLines = new ArrayList<>();

    private List<Integer> logLineColors = new ArrayList<>();

    //控制颜色
    public int logColor = Color.RED;

    public RecyclerView recyclerView;

    public void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter() {

            public class LogViewHolder extends RecyclerView.ViewHolder {
                public TextView logText;

                public LogViewHolder(View itemView) {
                    super(itemView);
                    logText = (TextView) itemView.findViewById(R.id.log);
                }
            }

            @Override
            public int getItemCount() {
                return logLines == null ? 0 : logLines.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Log.d("LogList", "onBindViewHolder: " + position);
                // Odd rows get a light grey background to stripe the list.
                if (position % 2 == 1) {
                    ((LogViewHolder) holder).logText.setBackgroundColor(Color.parseColor("#EAEAEA"));
                }
                ((LogViewHolder) holder).logText.setText(logLines.get(position));
                ((LogViewHolder) holder).logText.setTextColor(logLineColors.get(position));
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(IntranetNetworkLogActivity.this).inflate(R.layout.sdk_log_item, parent, false);
                return new LogViewHolder(view);
            }
        });


        // Keeps only ValueHolder events and handles them on the main thread, where the lists and
        // the adapter are changed.
        subscription = RxBus.getInstance().subject.ofType(ValueHolder.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> {
                    onLogEvent(x);
                });
        DisposableManager.add(subscription);

        clearButton.setOnClickListener(this::onClearClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw under the status bar while keeping a stable layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is only available from M, so only there is the bar
            // fully transparent with dark icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //取消状态栏透明
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //添加Flag把状态栏设为可绘制模式
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(Color.TRANSPARENT);   //设置状态栏颜色
                option = getWindow().getDecorView().getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                getWindow().getDecorView().setSystemUiVisibility(option);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Below M the bar is black at 0x40 alpha, about 25 percent opaque.
                getWindow().setStatusBarColor(0x40000000);    //设置半透明状态栏
            }
        }
        setContentView(R.layout.sdk_debug_activity);
        clearButton = (TextView) findViewById(R.id.delete);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // setupViews uses both views found above, so it must come after these lookups.
        setupViews();

    }

    private void onLogEvent(ValueHolder logEvent) {


        // Request lines starting with "-->", response lines starting with "<--" and JSON lines
        // starting with "{" each get their own colour.
        if (logEvent.value.startsWith("-->")) {
            logColor = Color.parseColor("#FF7b158c");
        } else if (logEvent.value.startsWith("<--")) {
            logColor = Color.parseColor("#FF21597f");
        } else if (logEvent.value.startsWith("{")) {
            logColor = Color.parseColor("#FF377DF4");
        }

        logLines.add(logEvent.value);
        logLineColors.add(logColor);
        // Notifies only the appended row, so existing rows are not rebound.
        adapter.notifyItemInserted(logLines.size() - 1);
    }

    private void onClearClick(View view) {
        logLines.clear();
        logLineColors.clear();
        // Both lists are cleared together so positions stay matched.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Takes this screen's subscription out of DisposableManager once the activity is
        // destroyed.
        DisposableManager.remove(subscription);
    }
}
