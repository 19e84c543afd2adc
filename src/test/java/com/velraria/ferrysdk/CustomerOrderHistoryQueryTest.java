package com.velraria.ferrysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.Response;

import java.util.Collections;

import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerOrderHistoryQueryTest {

    @Test
    public void requestCarriesThePageAndResponseGivesOrdersAndNextPage() throws Exception {
        CustomerOrderHistoryQuery query = CustomerOrderHistoryQuery.builder()
                .propertyIds(Collections.singletonList("p1")).token("t").correlationId("c")
                .email("a@b.c").nextPage("2").build();
        String body = query.composeRequestBody().utf8();
        assertTrue(body, body.contains("\"nextPage\":\"2\"") && body.contains("\"propertyIds\":[\"p1\"]"));

        Response<CustomerOrderHistoryQuery.Data> response = query.parse(ByteString.encodeUtf8(
                "{\"data\":{\"orderHistory\":{\"__typename\":\"OrderHistory\",\"nextPage\":\"endOfPages\","
                        + "\"orders\":[{\"__typename\":\"Order\",\"orderId\":\"o1\",\"bookingTypeId\":3,"
                        + "\"barcodes\":[{\"__typename\":\"Barcode\",\"qr\":\"Q1\",\"count\":2}]}]}}}"));
        CustomerOrderHistoryQuery.OrderHistory history = response.getData().orderHistory();
        assertEquals("endOfPages", history.nextPage());
        assertEquals("o1", history.orders().get(0).orderId());
        assertEquals("Q1", history.orders().get(0).barcodes().get(0).qr());
    }
}
