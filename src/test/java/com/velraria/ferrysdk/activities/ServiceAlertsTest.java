package com.velraria.ferrysdk.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.backend.Backend;
import com.velraria.ferrysdk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J11: the service alerts screen, against the backend stand-in's realtime paths. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAlertsTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** The active alert in its dates shows under Recent, the expired inactive one under Past. */
    @Test
    public void recentAndPastAlertsAreListed() throws Exception {
        FerrySDKServiceAlertsActivity activity = Robolectric.setupActivity(FerrySDKServiceAlertsActivity.class);
        RecyclerView recent = null, past = null;
        for (int i = 0; i < 500 && (recent == null || recent.getAdapter() == null || past == null || past.getAdapter() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            recent = activity.findViewById(R.id.rvRecentAlerts);
            past = activity.findViewById(R.id.rvPastAlerts);
        }
        assertEquals(1, recent.getAdapter().getItemCount());
        assertEquals(1, past.getAdapter().getItemCount());
    }
}
