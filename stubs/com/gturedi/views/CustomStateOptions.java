// Stands in for com.gturedi.views.CustomStateOptions (gturedi's stateful-layout; no registry serves it).
package com.gturedi.views;

import android.view.View;

public class CustomStateOptions {
    String message;
    int image;
    String buttonText;
    View.OnClickListener buttonClickListener;

    public CustomStateOptions message(String message) { this.message = message; return this; }

    public CustomStateOptions image(int image) { this.image = image; return this; }

    public CustomStateOptions buttonText(String buttonText) { this.buttonText = buttonText; return this; }

    public CustomStateOptions buttonClickListener(View.OnClickListener listener) { this.buttonClickListener = listener; return this; }
}
