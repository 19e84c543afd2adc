// Stands in for Branch (io.branch.sdk.android:library, replaced here: no link service): a session's link
// query parameters become the latest referring params, handed to the init listener.
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    private static final Branch INSTANCE = new Branch();
    private JSONObject latestReferringParams = new JSONObject();

    public static Branch getInstance() { return INSTANCE; }

    public static InitSessionBuilder sessionBuilder(Activity activity) { return new InitSessionBuilder(activity); }

    public JSONObject getLatestReferringParams() { return latestReferringParams; }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;
        private Uri data;

        InitSessionBuilder(Activity activity) { this.activity = activity; }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) { this.callback = callback; return this; }

        public InitSessionBuilder withData(Uri data) { this.data = data; return this; }

        /**
         * Unlike the Branch SDK, which resolves the session through its link service and answers
         * asynchronously, this stub copies only the URI's query parameters and calls the listener
         * before init returns.
         */
        public void init() {
            JSONObject params = new JSONObject();
            try {
                if (data != null && data.isHierarchical()) {
                    for (String name : data.getQueryParameterNames()) params.put(name, data.getQueryParameter(name));
                }
            } catch (JSONException e) {
                if (callback != null) callback.onInitFinished(null, new BranchError(e.getMessage()));
                return;
            }
            INSTANCE.latestReferringParams = params;
            if (callback != null) callback.onInitFinished(params, null);
        }

        public void reInit() {
            data = activity.getIntent() != null ? activity.getIntent().getData() : null;
            init();
        }
    }
}
