package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for PagerBottomTabStrip's RoundMessageView (me.majiajie, not served): a red badge
 * showing a message count (99+ above 99), or a dot when there are messages without a count.
 */
public class RoundMessageView extends AppCompatTextView {

    private boolean hasMessage;
    private int messageNumber;

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(0xFFF04848);
        setBackground(badge);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        update();
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
        update();
    }

    public void setMessageNumber(int number) {
        this.messageNumber = number;
        update();
    }

    private void update() {
        if (messageNumber > 0) {
            setText(messageNumber > 99 ? "99+" : String.valueOf(messageNumber));
            setVisibility(VISIBLE);
        } else {
            setText("");
            setVisibility(hasMessage ? VISIBLE : INVISIBLE);
        }
    }
}
