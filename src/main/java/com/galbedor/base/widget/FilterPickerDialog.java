/*
 * Shows a list of text options in a dialog pinned to the bottom of the screen and reports which
 * one was picked or that the selection was cleared. initDialog inflates the content, wires an
 * adapter that reads the options field at bind time, and sizes the window. setOptions swaps the
 * list and listener and refreshes the adapter. Picking an item or tapping the clear button calls
 * the listener first and then dismisses the dialog.
 */
package com.galbedor.base.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 描述：底部弹窗选择器
 */
public class FilterPickerDialog extends Dialog {
    private final Context mContext;
    private List<String> options;
    private OnConfirmListener onConfirmListener;
    private RecyclerView recyclerView;
    private TextView cancel;

    public FilterPickerDialog(@NonNull @NotNull Context context) {
        super(context, R.style.Res_ActionSheetDialogStyle);
        mContext = context;
        initDialog();
    }

    public FilterPickerDialog(@NonNull Context context, List<String> options, OnConfirmListener onConfirmListener) {
        super(context, R.style.Res_ActionSheetDialogStyle);
        mContext = context;
        this.options = options;
        this.onConfirmListener = onConfirmListener;
        initDialog();
    }


    /**
     * Runs from both constructors, so the views exist before setOptions, which uses cancel and the
     * adapter.
     */
    private void initDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.base_simple_bottom_sheet_picker_dialog, null, false);
        setContentView(view);
        recyclerView = view.findViewById(R.id.recycler_view);
        cancel = view.findViewById(R.id.cancel);
        cancel.setText("清空选择");
        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                // A null list shows an empty dialog instead of failing.
                return options == null ? 0 : options.size();
            }

            @Override
            public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder viewHolder, int position) {
                ViewHolder holder = (ViewHolder) viewHolder;
                holder.option.setText(options.get(position));
                // The position is captured per bind, so a recycled row reports the index it was
                // last bound to.
                holder.option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onConfirmListener != null) {
                            onConfirmListener.onConform(position);
                        }
                        dismiss();
                    }
                });
            }

            @NonNull
            @NotNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.base_simple_bottom_sheet_picker_item, parent, false);
                return new ViewHolder(view);
            }

            class ViewHolder extends RecyclerView.ViewHolder {

                private TextView option;

                public ViewHolder(View itemView) {
                    super(itemView);
                    option = itemView.findViewById(R.id.text);
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The clear button calls onClearFilter rather than onConform, so listeners can tell
        // clearing apart from picking an item.
        cancel.setOnClickListener(v -> {
            //清空选择回调
            if (onConfirmListener != null) {
                onConfirmListener.onClearFilter();
            }
            FilterPickerDialog.this.dismiss();
        });
        getWindow().setGravity(Gravity.BOTTOM);//可以指定弹窗位置
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The default height is 70% of the screen, for example 1400px on a 2000px tall display.
        lp.height = getContext().getResources().getDisplayMetrics().heightPixels * 7 / 10;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onAttachedToWindow() {
        // Height is chosen when the window attaches: more than 8 options keep the 70% height, 1 to
        // 8 wrap the content, and a null or empty list keeps what initDialog set. A later
        // setOptions on a showing dialog does not resize it.
        if (options != null && options.size() > 0) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = options.size() > 8 ? getContext().getResources().getDisplayMetrics().heightPixels * 7 / 10 : WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(lp);
        }
        super.onAttachedToWindow();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Always shows the clear button.
     */
    public void setOptions(List<String> options, OnConfirmListener onConfirmListener) {
        setOptions(options, true, onConfirmListener);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setOptions(List<String> options, boolean isShowCancel, OnConfirmListener onConfirmListener) {
        // GONE also removes the clear button's space from the layout.
        cancel.setVisibility(isShowCancel ? View.VISIBLE : View.GONE);
        this.options = options;
        this.onConfirmListener = onConfirmListener;
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public interface OnConfirmListener {
        void onConform(int position);

        void onClearFilter();
    }
}
