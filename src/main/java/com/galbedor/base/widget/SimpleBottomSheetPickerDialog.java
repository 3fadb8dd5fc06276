/*
 * Shows a list of string options as a bottom sheet: tapping one reports its index to the
 * OnConfirmListener and closes the dialog, while the cancel view just closes it. Both constructors
 * run initDialog, which builds an adapter that reads the options field each time, so options can
 * be passed up front or later through setOptions. The window is pinned to the bottom at full width
 * and 70% of screen height, and onAttachedToWindow shrinks it to wrap its content when there are
 * few options.
 */
package com.galbedor.base.widget;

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
 * 底部弹窗选择Dialog
 */
public class SimpleBottomSheetPickerDialog extends Dialog {

    private final Context mContext;
    /**
     * Read by the adapter on every pass; null counts as an empty list.
     */
    private List<String> options;
    private RecyclerView recyclerView;
    private OnConfirmListener onConfirmListener;

    public SimpleBottomSheetPickerDialog(@NonNull @NotNull Context context) {
        super(context, R.style.Res_ActionSheetDialogStyle);
        this.mContext = context;
        initDialog();
    }

    private void initDialog() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.base_simple_bottom_sheet_picker_dialog, null, false);
        setContentView(contentView);
        this.recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        View cancelView = contentView.findViewById(R.id.cancel);
        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                // Null options yield zero rows, so the dialog can be built before any options are
                // given.
                return options == null ? 0 : options.size();
            }

            @Override
            public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
                final ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.option.setText(options.get(position));
                viewHolder.option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is called without a null check, so one must be supplied
                        // before an option can be tapped; it runs before dismiss.
                        onConfirmListener.onConform(position);
                        dismiss();
                    }
                });
            }

            @NonNull
            @NotNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.base_simple_bottom_sheet_picker_item, parent, false);
                return new ViewHolder(contentView);
            }

            class ViewHolder extends RecyclerView.ViewHolder {
                private TextView option;

                public ViewHolder(View itemView) {
                    super(itemView);
                    this.option = itemView.findViewById(R.id.text);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Starting height before options are known: a 2000-pixel-high screen gives 2000 * 7 / 10 =
        // 1400 pixels.
        layoutParams.height = getContext().getResources().getDisplayMetrics().heightPixels * 7 / 10;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onAttachedToWindow() {
        // Runs when the window is attached, so the size reflects the options present at show time,
        // and later setOptions calls don't resize it. With null or empty options the 70% height
        // from initDialog stays.
        if (options != null && options.size() > 0) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // More than 8 options cap the height at 70% of the screen and the list scrolls; 8 or
            // fewer wrap their content, so 5 options give a sheet only as tall as its rows need.
            layoutParams.height = options.size() > 8 ? getContext().getResources().getDisplayMetrics().heightPixels * 7 / 10 : WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(layoutParams);
        }
        super.onAttachedToWindow();
    }

    /**
     * The click handler reads this field at tap time, so a replacement also applies to rows
     * already shown.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void setOptions(List<String> options, OnConfirmListener onConfirmListener) {
        this.options = options;
        this.onConfirmListener = onConfirmListener;
        // Every constructor sets recyclerView through initDialog, so this works at any time after
        // construction.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public SimpleBottomSheetPickerDialog(@NonNull Context context, List<String> options, OnConfirmListener onConfirmListener) {
        super(context, R.style.Res_ActionSheetDialogStyle);
        this.mContext = context;
        this.options = options;
        this.onConfirmListener = onConfirmListener;
        initDialog();
    }

    public interface OnConfirmListener {
        /**
         * Receives the zero-based index into the options list.
         */
        void onConform(int position);
    }
}
