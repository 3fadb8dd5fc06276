/*
 * Centered single-choice list dialog: a RecyclerView shows string options, a tap stores one as
 * selectedOption and rebinds the list so only matching rows look selected, and confirm passes that
 * string to the listener and closes. initDialog must run before options are set because it creates
 * the adapter; the list-taking constructor and setOptions both fill it afterwards. The
 * one-argument constructor leaves no listener, so setOnConfirmListener or setOptions has to supply
 * one before confirm is pressed.
 */
package com.galbedor.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.uicore.ItemBinding;
import com.elnevo.uicore.OptionsAdapter;
import com.galbedor.base.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CenterOptionsPickerDialog extends Dialog {
    private OnConfirmListener onConfirmListener;
    private final Context mContext;

    private RecyclerView recyclerView;
    private TextView optionsTitle;


    /**
     * Null until a row is tapped or setOptions preselects a value; rows are compared with equals,
     * so duplicate strings in the list all show as selected together.
     */
    private String selectedOption;

    private OptionsAdapter<String, ItemBinding> adapter;

    public CenterOptionsPickerDialog(@NonNull @NotNull Context context) {
        super(context, R.style.Res_TransparentDiaogStyle_2);
        this.mContext = context;
        initDialog();
    }

    public CenterOptionsPickerDialog(@NonNull Context context, List<String> options, OnConfirmListener onConfirmListener) {
        super(context, R.style.Res_TransparentDiaogStyle_2);
        this.mContext = context;
        this.onConfirmListener = onConfirmListener;
        initDialog();
        adapter.setNewData(options);
    }
    private void initDialog() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.base_center_options_picker_dialog,null,false);
        setContentView(v);

        recyclerView = v.findViewById(R.id.recycler_view);
        View cancel = v.findViewById(R.id.cancel);
        optionsTitle = v.findViewById(R.id.options_title);
        View confirm = v.findViewById(R.id.confirm);

        adapter = new OptionsAdapter<String, ItemBinding>(R.layout.base_center_options_picker_item) {
            @Override
            protected void convert(ItemBinding holder, String item) {
                holder.setText(R.id.text, item);
                holder.itemView.setSelected(item.equals(selectedOption));
                // Rebinding the whole list after a tap is what clears the previously selected
                // row's state.
                holder.itemView.setOnClickListener(v -> {
                    selectedOption = item;
                    notifyDataSetChanged();
                });
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever is currently selected, which is null if nothing was picked or
                // preselected.
                onConfirmListener.onConform(selectedOption);
                dismiss();
            }
        });

        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Height is 60 percent of the screen, e.g. 1200 pixels on a 2000-pixel display, while the
        // width follows the content and y of -200 lifts the dialog above centre.
        params.height = getContext().getResources().getDisplayMetrics().heightPixels * 6/10;
        params.y = -200;
        getWindow().setAttributes(params);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Replaces the preselected value, listener, title and list in one call; the selection is
     * stored before setNewData so the rebind already highlights it.
     */
    public void setOptions(List<String> options, String xx,String title,OnConfirmListener ll ) {
        this.selectedOption = xx;
        this.onConfirmListener = ll;
        optionsTitle.setText(title);
        adapter.setNewData(options);
    }

    public interface OnConfirmListener {
        void onConform(String selectedOption);
    }
}
