package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

/**
 * Stand-in for PagerBottomTabStrip's NormalItemView (me.majiajie, not served): a tab with an icon
 * over a title and a message badge.
 */
public class NormalItemView extends BaseTabItem {

    private final ImageView icon;
    private final TextView title;
    private final RoundMessageView messages;
    private Drawable defaultDrawable;
    private Drawable selectedDrawable;
    private boolean checked;

    public NormalItemView(Context context) {
        this(context, null);
    }

    public NormalItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        title = new TextView(context);
        column.addView(icon);
        column.addView(title);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        messages = new RoundMessageView(context);
        addView(messages, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        icon.setImageDrawable(checked && selectedDrawable != null ? selectedDrawable : defaultDrawable);
        // The stub only marks the title as selected, so its color changes only if it has a
        // selector; the library's NormalItemView sets the title's checked or default text color
        // itself.
        title.setSelected(checked);
    }

    @Override
    public void setMessageNumber(int number) {
        messages.setMessageNumber(number);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        messages.setHasMessage(hasMessage);
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        defaultDrawable = drawable;
        setChecked(checked);
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        selectedDrawable = drawable;
        setChecked(checked);
    }

    @Override
    public String getTitle() {
        return title.getText().toString();
    }
}
