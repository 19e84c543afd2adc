package com.velraria.ferrysdk.extras;

import static com.velraria.backend.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velraria.backend.Backend;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKOrderHistoryActivity;
import com.velraria.ferrysdk.activities.FerrySDKTicketStorageActivity;
import com.velraria.ferrysdk.models.Barcode;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.ferrysdk.models.FerryProductModel;
import com.velraria.ferrysdk.models.OrderModel;
import com.velraria.ferrysdk.type.PassType;
import com.velraria.ferrysdk.utils.BarcodeUtils;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** FerryApp's settings and managers, through the first commit's callers, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FerryAppTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** J30: an order fetched by booking id and email is kept on the device, where a new OrderManager finds it. */
    @Test
    public void fetchedOrderIsStoredOnTheDevice() throws Exception {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        List<List<OrderModel>> answers = new ArrayList<>();
        app.getSdkOrderManager().getOrderBy("CF-4001", "ava@example.com", null, false, true, answers::add);
        await(() -> !answers.isEmpty());
        assertEquals("CF-4001", answers.get(0).get(0).getBookingId());
        assertEquals("CF-4001", new OrderManager(app).getOrders().get(0).getBookingId());
    }

    /** J30: orders listed without their season passes stay whole on the device when another order is added. */
    @Test
    public void ordersListedByPassTypeStayWholeOnTheDevice() {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        app.getSdkStorageManager().putString("orders", "[{\"orderId\": \"1\", \"bookingId\": \"CF-1\","
                + " \"products\": [{\"name\": \"Adult one-way\"}, {\"name\": \"Season pass\", \"passType\": \"SEASONPASS\"}]}]");
        assertEquals(1, app.getSdkOrderManager().getOrders(false, PassType.SEASONPASS).get(0).getProducts().size());
        app.getSdkOrderManager().addOrder(new Gson().fromJson("{\"orderId\": \"2\", \"bookingId\": \"CF-2\"}", OrderModel.class));
        assertEquals(2, new OrderManager(app).getOrders().get(0).getProducts().size());
    }

    /** J25: moving the tickets to the cloud is saved, and the passes, unlocked and fetched again, are kept on the device. */
    @Test
    public void ticketStorageChoiceIsSavedWithThePasses() throws Exception {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        Backend.signIn(app);
        FerrySDKTicketStorageActivity activity = Robolectric.buildActivity(FerrySDKTicketStorageActivity.class).setup().get();
        ViewGroup stateful = activity.findViewById(R.id.stateful);
        await(() -> stateful.getChildAt(0).getVisibility() != android.view.View.VISIBLE);
        ((Switch) activity.findViewById(R.id.switchCloud)).setChecked(true);
        await(() -> !app.getSdkPassManager().getLocalPasses().isEmpty());
        assertEquals(FerrySDKPassesStoragePreference.CLOUD, app.getSdkPassManager().getPassesStoragePreference());
        assertFalse(app.getSdkPassManager().getLocalPasses().isEmpty());
    }

    /** J27: the property's settings come from the backend: the app config, and a product's wallet rule by its id. */
    @Test
    public void walletRuleComesFromThePropertyConfig() throws Exception {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        List<Object> answers = new ArrayList<>();
        app.getPropertyConfigManager().fetchPropertyConfigs(answers::add);
        await(() -> !answers.isEmpty());
        assertNotNull(app.getPropertyConfigManager().getAppConfig());
        Barcode barcode = new Gson().fromJson("{\"productId\": 101}", Barcode.class);
        assertEquals(30, BarcodeUtils.getAppWalletRule(barcode, app).getValidDays().intValue());
    }

    /** J30: today's products of the booking type, priced at the customer's cost rate, in sort order, with their timed ticket type. */
    @Test
    public void productsComeAtTheCustomersCostRate() throws Exception {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        List<List<FerryProductModel>> answers = new ArrayList<>();
        UserSessionModel ava = new UserSessionModel("ava@example.com", "12", "c", "d", "ava@example.com");
        TicketAvailabilityManager.fetchProducts(ava, new CompositeDisposable(), app, "12", "1", answers::add, failed -> answers.add(null));
        await(() -> !answers.isEmpty());
        List<FerryProductModel> products = answers.get(0);
        assertEquals(101, products.get(0).getTicketId());
        assertEquals(4.5f, products.get(0).getTicketPrice(), 0);
        assertEquals(3, products.get(2).getSort());
        assertEquals(Integer.valueOf(1), products.get(2).getTimedTicketTypeId());
    }

    /** J23: offline, the order history shows the passes kept on the device, one row per order, newest first. */
    @Test
    public void orderHistoryGroupsLocalPassesByOrder() throws Exception {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        app.getSdkPassManager().setLocalPasses(Arrays.asList(new Gson().fromJson("[{\"id\": \"a\", \"orderId\": \"1\", \"date\": 1},"
                + " {\"id\": \"b\", \"orderId\": \"1\", \"date\": 1}, {\"id\": \"c\", \"orderId\": \"2\", \"date\": 2}]", FerrySDKPassModel[].class)), true);
        FerrySDKOrderHistoryActivity activity = Robolectric.buildActivity(FerrySDKOrderHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvOrderHistory);
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.fsdk_order_number, "2"), orderId(list, 0));
        assertEquals(activity.getString(R.string.fsdk_order_number, "1"), orderId(list, 1));
    }

    private static String orderId(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvOrderId)).getText().toString();
    }
}
