package com.velraria.ferrysdk.misc;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

/**
 * A touch on a view of a shown info window (passed on by MapWrapperLayout): a press released on the
 * view confirms a click for the window's marker.
 */
public abstract class OnInfoWindowElemTouchListener implements View.OnTouchListener {
    private final View view;
    private Marker marker;

    public OnInfoWindowElemTouchListener(View view) {
        this.view = view;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean inside = event.getX() >= 0 && event.getX() <= view.getWidth() && event.getY() >= 0 && event.getY() <= view.getHeight();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return inside;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && inside && marker != null) {
            onClickConfirmed(view, marker);
            return true;
        }
        return false;
    }

    protected abstract void onClickConfirmed(View v, Marker marker);
}
