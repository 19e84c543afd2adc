// Stands in for VectorMaster's VectorMasterDrawable (com.sdsmdg.harjot:vectormaster, not served): reads a
// vector drawable resource's named paths and draws their fills, whose colours can be changed by name.
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.PathParser;

import com.sdsmdg.harjot.vectormaster.models.PathModel;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class VectorMasterDrawable extends Drawable {
    private static final String NS = "http://schemas.android.com/apk/res/android";
    private final List<PathModel> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float viewportWidth = 24, viewportHeight = 24;
    private int width, height, alpha = 255;

    public VectorMasterDrawable(Context context, int resId) {
        float density = context.getResources().getDisplayMetrics().density;
        try (XmlResourceParser xml = context.getResources().getXml(resId)) {
            for (int t = xml.getEventType(); t != XmlPullParser.END_DOCUMENT; t = xml.next()) {
                if (t != XmlPullParser.START_TAG) continue;
                if (xml.getName().equals("vector")) {
                    width = Math.round(number(xml.getAttributeValue(NS, "width")) * density);
                    height = Math.round(number(xml.getAttributeValue(NS, "height")) * density);
                    viewportWidth = number(xml.getAttributeValue(NS, "viewportWidth"));
                    viewportHeight = number(xml.getAttributeValue(NS, "viewportHeight"));
                } else if (xml.getName().equals("path")) {
                    int colorRes = xml.getAttributeResourceValue(NS, "fillColor", 0);
                    String color = xml.getAttributeValue(NS, "fillColor");
                    paths.add(new PathModel(xml.getAttributeValue(NS, "name"),
                            PathParser.createPathFromPathData(xml.getAttributeValue(NS, "pathData")),
                            colorRes != 0 ? context.getColor(colorRes) : color != null ? Color.parseColor(color) : 0));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read vector drawable " + resId, e);
        }
    }

    private static float number(String value) {
        return Float.parseFloat(value.replaceAll("[^0-9.\\-]", ""));
    }

    public PathModel getPathModelByName(String name) {
        for (PathModel path : paths) if (name.equals(path.getName())) return path;
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        canvas.save();
        canvas.translate(b.left, b.top);
        canvas.scale(b.width() / viewportWidth, b.height() / viewportHeight);
        // Only path fills are drawn, each in its own colour. VectorMaster's drawable also strokes
        // paths and applies each group's transform. This stub skips group tags, so a path inside a
        // group is still read but drawn without its group's transform.
        for (PathModel path : paths) {
            if (path.getPath() == null || path.getFillColor() == 0) continue;
            paint.setColor(path.getFillColor());
            paint.setAlpha(Color.alpha(path.getFillColor()) * alpha / 255);
            canvas.drawPath(path.getPath(), paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() { return width; }

    @Override
    public int getIntrinsicHeight() { return height; }

    @Override
    public void setAlpha(int alpha) { this.alpha = alpha; }

    @Override
    public void setColorFilter(ColorFilter colorFilter) { paint.setColorFilter(colorFilter); }

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
