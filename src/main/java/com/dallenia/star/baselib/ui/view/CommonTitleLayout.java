/*
 * Builds a title bar in code: a square tappable arrow at the left edge and a title centred across
 * the whole bar, its text read from android:text in the XML. The only outward event is the arrow
 * tap, forwarded to whatever listener is set at the moment of the click.
 */
package com.dallenia.star.baselib.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar: a back arrow on the left and a centred title (android:text in the layout).
 */
public class CommonTitleLayout extends RelativeLayout {

    private final TextView tvTitle;
    /**
     * Null until setListener is called; arrow taps do nothing while it is null.
     */
    private OnTitleClickListener listener;

    public CommonTitleLayout(Context context) {
        this(context, null);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // A floor of 48dp, e.g. 144px at density 3; taller content can still make the bar grow.
        setMinimumHeight((int) (48 * density));
        setBackgroundColor(Color.WHITE);

        TextView back = new TextView(context);
        back.setText("\u2190");
        back.setTextColor(Color.parseColor("#FF212121"));
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick();
            }
        });
        // The arrow's hit area is a 48dp square, vertically centred in the bar.
        LayoutParams backParams = new LayoutParams((int) (48 * density), (int) (48 * density));
        backParams.addRule(CENTER_VERTICAL);
        addView(back, backParams);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#FF212121"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);

        // With no XML attributes the array holds no value, so getText gives null and the title
        // stays blank. recycle returns the array to its pool, so it must come after the read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tvTitle.setText(a.getText(0));
        a.recycle();
    }

    public void setListener(OnTitleClickListener listener) {
        this.listener = listener;
    }

    public interface OnTitleClickListener {
        void onBackClick();
    }
}
