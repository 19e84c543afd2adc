/*
 * Launches the ticket storage screen under Robolectric and checks that its root view carries the
 * generated screen binding, whose toolbar include exposes the same title view found by id.
 */
package com.velraria.ferrysdk.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKTicketStorageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen's DataBindingUtil.setContentView goes through the merged mapper; its include binds to its own binding. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void screenBindsItsLayoutAndInclude() {
        // setup() runs create, start and resume, so the content view is set before any lookup.
        FerrySDKTicketStorageActivity activity = Robolectric.buildActivity(FerrySDKTicketStorageActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The binding hangs on the first child of the content frame; a different binding class
        // would fail this assignment.
        ActivityFerrySdkticketStorageBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertEquals("Ticket Storage", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // Same object, not just the same text: the include's field and the id lookup reach one
        // view.
        assertEquals(binding.layoutToolbar.tvTitle, activity.findViewById(R.id.tvTitle));
    }
}
