// Stands in for MotionToast (com.github.Spikeysanju:MotionToast, not served): a plain toast with the
// title and message at the given gravity.
package www.sanju.motiontoast;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.Toast;

public final class MotionToast {
    public static final int GRAVITY_BOTTOM = 80;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void createColorToast(Activity context, String title, String message, MotionToastStyle style, int position, long duration, Typeface font) {
            Toast toast = Toast.makeText(context, title + "\n" + message, duration > 2000L ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setGravity(position, 0, 0);
            toast.show();
        }
    }
}
