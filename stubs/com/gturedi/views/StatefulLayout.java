// Stands in for com.gturedi.views.StatefulLayout (gturedi's stateful-layout; no registry serves it):
// shows its content children, or in their place one state view (progress, image, message, button).
package com.gturedi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StatefulLayout extends LinearLayout {
    private final LinearLayout state;
    private final ProgressBar progress;
    private final ImageView image;
    private final TextView message;
    private final Button button;

    public StatefulLayout(Context context) { this(context, null); }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        state = new LinearLayout(context);
        state.setOrientation(VERTICAL);
        state.setGravity(Gravity.CENTER);
        state.setVisibility(GONE);
        state.addView(progress = new ProgressBar(context));
        state.addView(image = new ImageView(context));
        state.addView(message = new TextView(context));
        message.setGravity(Gravity.CENTER);
        state.addView(button = new Button(context));
        addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showContent() { show(false); }

    public void showLoading() {
        showState(true, 0, null, null, null);
    }

    public void showEmpty() {
        showState(false, 0, "No data", null, null);
    }

    public void showCustom(CustomStateOptions options) {
        showState(false, options.image, options.message, options.buttonText, options.buttonClickListener);
    }

    private void showState(boolean loading, int img, String text, String buttonText, OnClickListener listener) {
        progress.setVisibility(loading ? VISIBLE : GONE);
        image.setVisibility(img != 0 ? VISIBLE : GONE);
        if (img != 0) image.setImageResource(img);
        message.setVisibility(text != null ? VISIBLE : GONE);
        message.setText(text);
        button.setVisibility(buttonText != null ? VISIBLE : GONE);
        button.setText(buttonText);
        button.setOnClickListener(listener);
        show(true);
    }

    private void show(boolean stateShown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == state) == stateShown ? VISIBLE : GONE);
        }
    }
}
