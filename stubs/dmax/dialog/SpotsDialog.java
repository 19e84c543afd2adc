// Stands in for SpotsDialog (com.github.d-max:spots-dialog, not served): a "Loading..." progress dialog.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class SpotsDialog extends AlertDialog {
    SpotsDialog(Context context) {
        super(context);
        setMessage("Loading...");
    }

    public static class Builder {
        private Context context;

        public Builder setContext(Context context) { this.context = context; return this; }

        public AlertDialog build() { return new SpotsDialog(context); }
    }
}
