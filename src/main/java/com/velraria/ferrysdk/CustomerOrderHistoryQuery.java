/*
 * Builds one GraphQL query for the Apollo runtime that asks the server for an orderHistory object
 * and turns the JSON reply into immutable nested value classes. Callers create the query through
 * builder() or the constructor, and the arguments end up in Variables, which exposes them as a map
 * and also writes them into the request body through its marshaller. composeRequestBody combines
 * the minified QUERY_DOCUMENT, the operation name and those variables, while every parse overload
 * ends in SimpleOperationResponseParser, which drives Data.Mapper. Mapping runs top-down:
 * Data.Mapper reads orderHistory, OrderHistory.Mapper reads each Order, and Order.Mapper reads its
 * Barcode list and its ReturnTrip object, each through its class's $responseFields table. Each
 * value class also has a marshaller that writes the same fields back in the same order, plus a
 * toString and hashCode that are computed lazily and cached.
 */
package com.velraria.ferrysdk;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can hand its
 * argument straight back; Variables carries the arguments.
 */
public final class CustomerOrderHistoryQuery implements Query<CustomerOrderHistoryQuery.Data, CustomerOrderHistoryQuery.Data, CustomerOrderHistoryQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing here recomputes it from QUERY_DOCUMENT, so
   * editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "ca5bc6960b61faedd901405556d8bc50d04d0115fd55b3f5d98162a9f35a7a5a";

  /**
   * Minified once at class load. The $email variable feeds the server argument omniSearch, and
   * $correlationId is used twice: once for orderHistory and again for the barcodes field of every
   * order. Only $nextPage lacks the '!' marker, which matches the Input<String> parameter of the
   * constructor. The selection set here must stay in step with the $responseFields tables and the
   * mappers below, because those mappers read fields through the tables and not from this string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CustomerOrderHistory($propertyIds:[String]!, $token:String!, $correlationId:String!, $email:String!, $nextPage:String) {\n"
        + "  orderHistory(propertyIds:$propertyIds, token:$token, correlationId: $correlationId, omniSearch: $email, nextPage: $nextPage) {\n"
        + "    __typename\n"
        + "    orders {\n"
        + "      __typename\n"
        + "      bookingId\n"
        + "      orderId\n"
        + "      propertyId\n"
        + "      purchaseDate\n"
        + "      tourName\n"
        + "      bookingTypeId\n"
        + "      departure\n"
        + "      destination\n"
        + "      tourDate\n"
        + "      tourTimeStart\n"
        + "      barcodes(correlationId: $correlationId) {\n"
        + "        __typename\n"
        + "        qr\n"
        + "        ticketNumber\n"
        + "        active\n"
        + "        productName\n"
        + "        scanned\n"
        + "        count\n"
        + "        lastScanTime\n"
        + "        productId\n"
        + "      }\n"
        + "      fromStopId\n"
        + "      toStopId\n"
        + "      returnTrip {\n"
        + "        __typename\n"
        + "        startDate\n"
        + "        startTime\n"
        + "        boardingDateTime\n"
        + "        endTime\n"
        + "        peakHours\n"
        + "      }\n"
        + "    }\n"
        + "    nextPage\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name reported by name(); a single anonymous instance shared by every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "CustomerOrderHistory";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(), so the request body and
   * valueMap() both reflect the constructor arguments.
   */
  private final CustomerOrderHistoryQuery.Variables variables;

  /**
   * All five arguments must be non-null, and an omitted next page is expressed as Input.absent()
   * rather than null. A null element inside propertyIds is not rejected here.
   */
  public CustomerOrderHistoryQuery(List<String> propertyIds, String token, String correlationId,
      String email, Input<String> nextPage) {
    // Each check throws before Variables is built, so no query object exists with a missing
    // required argument.
    Utils.checkNotNull(propertyIds, "propertyIds == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(nextPage, "nextPage == null");
    variables = new CustomerOrderHistoryQuery.Variables(propertyIds, token, correlationId, email, nextPage);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity: the query has no separate wrapper type, so the parsed Data is also the value handed
   * to callers.
   */
  @Override
  public CustomerOrderHistoryQuery.Data wrapData(CustomerOrderHistoryQuery.Data data) {
    return data;
  }

  @Override
  public CustomerOrderHistoryQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on every call, and that mapper creates its own nested mappers, so
   * no mapper state is carried over from one parse to the next.
   */
  @Override
  public ResponseFieldMapper<CustomerOrderHistoryQuery.Data> responseFieldMapper() {
    return new CustomerOrderHistoryQuery.Data.Mapper();
  }

  /**
   * Unlike the constructor, the Builder starts nextPage as Input.absent(), so a request without a
   * page value can simply skip that setter.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All four parse overloads end here. The parser reads the response JSON from source, builds Data
   * through responseFieldMapper(), and wraps the result in a Response.
   */
  @Override
  public Response<CustomerOrderHistoryQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an Okio Buffer so that the BufferedSource overload can do the parsing.
   */
  @Override
  public Response<CustomerOrderHistoryQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT. This query selects only String, Int and Boolean leaf fields,
   * and none of these is a custom scalar.
   */
  @Override
  public Response<CustomerOrderHistoryQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CustomerOrderHistoryQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults to autoPersistQueries false and withQueryDocument true, so the full QUERY_DOCUMENT
   * text is sent along with the variables.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags straight to the composer; the two shorter overloads fix them to false and
   * true.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable, and nothing is validated until build(). Setters may be called in any order and more
   * than once, with the last value winning.
   */
  public static final class Builder {
    private List<String> propertyIds;

    private String token;

    private String correlationId;

    private String email;

    /**
     * Starts absent, so the nextPage variable is left out of the request entirely unless one of
     * its setters is called.
     */
    private Input<String> nextPage = Input.absent();

    Builder() {
    }

    /**
     * The list is stored by reference; neither this setter nor Variables copies it. Changes made
     * to the list later therefore show up when the request body is composed.
     */
    public Builder propertyIds(List<String> propertyIds) {
      this.propertyIds = propertyIds;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder correlationId(String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    /**
     * Sets the value for {@code nextPage}.
     */
    public Builder nextPage(String nextPage) {
      // Input.fromNullable marks the value as defined even when it is null. So nextPage(null)
      // sends the variable with a null value, whereas never calling this setter leaves the
      // variable absent and unsent.
      this.nextPage = Input.fromNullable(nextPage);
      return this;
    }

    /**
     * Sets the {@link Input} for {@code nextPage}.
     */
    public Builder nextPageInput(Input<String> nextPage) {
      // Use this to reset to Input.absent() or to pass an Input built elsewhere; a null Input is
      // rejected at once instead of at build().
      this.nextPage = Utils.checkNotNull(nextPage, "nextPage == null");
      return this;
    }

    /**
     * Checks the four required values. nextPage needs no check because it starts absent and
     * nextPageInput refuses null.
     */
    public CustomerOrderHistoryQuery build() {
      Utils.checkNotNull(propertyIds, "propertyIds == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      Utils.checkNotNull(email, "email == null");
      // The constructor repeats these checks, so creating the query directly and creating it
      // through the Builder enforce the same rules.
      return new CustomerOrderHistoryQuery(propertyIds, token, correlationId, email, nextPage);
    }
  }

  /**
   * Holds the query arguments in two forms: typed fields for the getters and the marshaller, and
   * an ordered map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists the variables in the order they
     * are put below. It is transient, so default Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final List<String> propertyIds;

    private final String token;

    private final String correlationId;

    private final String email;

    private final Input<String> nextPage;

    /**
     * Package-private, so only the query constructor creates instances, and it does so after its
     * null checks. nextPage may hold a null value, but the Input object itself is never null.
     */
    Variables(List<String> propertyIds, String token, String correlationId, String email,
        Input<String> nextPage) {
      this.propertyIds = propertyIds;
      this.token = token;
      this.correlationId = correlationId;
      this.email = email;
      this.nextPage = nextPage;
      // The four required variables are always put in the map, even when propertyIds is empty.
      this.valueMap.put("propertyIds", propertyIds);
      this.valueMap.put("token", token);
      this.valueMap.put("correlationId", correlationId);
      this.valueMap.put("email", email);
      // An absent nextPage stays out of the map, while a defined one is added even when its value
      // is null. For example, builder().nextPage(null) yields a map with five entries, and never
      // calling nextPage yields four.
      if (nextPage.defined) {
        this.valueMap.put("nextPage", nextPage.value);
      }
    }

    public List<String> propertyIds() {
      return propertyIds;
    }

    public String token() {
      return token;
    }

    public String correlationId() {
      return correlationId;
    }

    public String email() {
      return email;
    }

    public Input<String> nextPage() {
      return nextPage;
    }

    /**
     * Returns a read-only view of the map. Because the map is filled only in the constructor, its
     * contents stay fixed.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same variables as valueMap(), in the same order and with the same nextPage rule,
     * into the request JSON. A new marshaller is made on each call, and it reads the fields only
     * when marshal runs.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeList("propertyIds", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Items are written in list order. An empty propertyIds gives an empty JSON array,
              // which still satisfies the non-null [String]! type.
              for (final String $item : propertyIds) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString("token", token);
          writer.writeString("correlationId", correlationId);
          writer.writeString("email", email);
          // Mirrors the valueMap rule: when absent, the key is not written at all; when defined,
          // the key is written with whatever value the Input holds.
          if (nextPage.defined) {
            writer.writeString("nextPage", nextPage.value);
          }
        }
      };
    }
  }

  /**
   * Order History Response
   */
  public static class Data implements Operation.Data {
    /**
     * Holds one entry, the orderHistory object field, which both Data.Mapper and the marshaller
     * use at index 0. Each argument map binds a server argument to a query variable by name; for
     * example, omniSearch reads the email variable. The trailing true marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("orderHistory", "orderHistory", new UnmodifiableMapBuilder<String, Object>(5)
        .put("propertyIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyIds")
        .build())
      .put("token", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "token")
        .build())
      .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "correlationId")
        .build())
      .put("omniSearch", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "email")
        .build())
      .put("nextPage", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "nextPage")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response had no orderHistory; the constructor accepts null here, unlike the
     * __typename fields of the nested classes.
     */
    final OrderHistory orderHistory;

    /**
     * Cache for toString(); null until the first call.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true. The hash is written before the flag,
     * and both fields are volatile, so a thread that sees the flag set also sees this value.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(OrderHistory orderHistory) {
      this.orderHistory = orderHistory;
    }

    public OrderHistory orderHistory() {
      return this.orderHistory;
    }

    /**
     * Writes this object back out using the same ResponseField that the mapper reads, so mapping
     * followed by marshalling reproduces the orderHistory field.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null orderHistory is written with a null marshaller instead of calling a method on
          // null.
          writer.writeObject($responseFields[0], orderHistory != null ? orderHistory.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call and then reused. If two threads race, each builds the same text from
     * the same final field.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "orderHistory=" + orderHistory
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when their orderHistory values are both null or are equal to each
     * other.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomerOrderHistoryQuery.Data) {
        CustomerOrderHistoryQuery.Data that = (CustomerOrderHistoryQuery.Data) o;
        return (this.orderHistory == null) ? (that.orderHistory == null) : this.orderHistory.equals(that.orderHistory);
      }
      return false;
    }

    /**
     * Every class here uses the same scheme: start at 1, then for each field multiply by 1000003
     * and XOR in that field's hash, using 0 for null. With a null orderHistory the result is 1 *
     * 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (orderHistory == null) ? 0 : orderHistory.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the root of the response into Data, using one OrderHistory.Mapper for the nested
     * object.
     */
    public static final class Mapper implements ResponseFieldMapper<CustomerOrderHistoryQuery.Data> {
      /**
       * Created once per Data.Mapper, so reusing a Data.Mapper across parses also reuses this
       * nested mapper.
       */
      final OrderHistory.Mapper orderHistoryFieldMapper = new OrderHistory.Mapper();

      @Override
      public CustomerOrderHistoryQuery.Data map(ResponseReader reader) {
        // readObject locates the orderHistory object and gives the callback a nested reader, and
        // the callback delegates to the field mapper.
        final OrderHistory orderHistory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OrderHistory>() {
          @Override
          public OrderHistory read(ResponseReader reader) {
            return orderHistoryFieldMapper.map(reader);
          }
        });
        // The mapped orderHistory, possibly null, becomes the single field of the result.
        return new CustomerOrderHistoryQuery.Data(orderHistory);
      }
    }
  }

  /**
   * Models the orderHistory object: a list of orders plus a nextPage String, which has the same
   * type as the query's optional nextPage variable.
   */
  public static class OrderHistory {
    /**
     * The order of entries matters, because the marshaller and the Mapper use indices 0 to 2.
     * __typename is the only non-nullable entry (false), which matches the null check in the
     * constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("orders", "orders", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextPage", "nextPage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * May be null; when present, it holds the Order objects built by Order.Mapper, in the same
     * order as the response.
     */
    final List<Order> orders;

    final String nextPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required, and a null here throws through checkNotNull, so a response
     * missing __typename makes the whole mapping fail.
     */
    public OrderHistory(String __typename, List<Order> orders,
        String nextPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.orders = orders;
      this.nextPage = nextPage;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * List of Customer Orders
     */
    public List<Order> orders() {
      return this.orders;
    }

    /**
     * Next Page Signifier
     */
    public String nextPage() {
      return this.nextPage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each item is cast to Order before its marshaller is called, so the list must contain
          // only Order values.
          writer.writeList($responseFields[1], orders, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Order) item).marshaller());
              }
            }
          });
          // nextPage is written last, as a plain string, matching index 2.
          writer.writeString($responseFields[2], nextPage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OrderHistory{"
          + "__typename=" + __typename + ", "
          + "orders=" + orders + ", "
          + "nextPage=" + nextPage
          + "}";
      }
      return $toString;
    }

    /**
     * __typename is never null after construction, so it is compared with equals directly, while
     * the other fields use null-aware checks. The orders lists compare element by element through
     * Order.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrderHistory) {
        OrderHistory that = (OrderHistory) o;
        return this.__typename.equals(that.__typename)
         && (this.orders == null ? that.orders == null : this.orders.equals(that.orders))
         && (this.nextPage == null ? that.nextPage == null : this.nextPage.equals(that.nextPage));
      }
      return false;
    }

    /**
     * Example: with orders and nextPage both null, the steps are 1000003 ^ typenameHash, then
     * times 1000003 and ^ 0, then times 1000003 and ^ 0 again, all in wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (orders == null) ? 0 : orders.hashCode();
        h *= 1000003;
        h ^= (nextPage == null) ? 0 : nextPage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in table order. One Order.Mapper is created along with this mapper
     * and reused for every list item.
     */
    public static final class Mapper implements ResponseFieldMapper<OrderHistory> {
      final Order.Mapper orderFieldMapper = new Order.Mapper();

      @Override
      public OrderHistory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per array element. Each element is read as a nested
        // object and handed to Order.Mapper.
        final List<Order> orders = reader.readList($responseFields[1], new ResponseReader.ListReader<Order>() {
          @Override
          public Order read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Order>() {
              @Override
              public Order read(ResponseReader reader) {
                return orderFieldMapper.map(reader);
              }
            });
          }
        });
        // Read after the list, following the same index order that the marshaller writes.
        final String nextPage = reader.readString($responseFields[2]);
        return new OrderHistory(__typename, orders, nextPage);
      }
    }
  }

  /**
   * Represents one order. Dates and times such as purchaseDate and tourDate are kept as the raw
   * strings from the response, with no parsing. Only bookingTypeId, fromStopId and toStopId are
   * numeric.
   */
  public static class Order {
    /**
     * Fifteen entries, looked up by index in both the marshaller and the Mapper, so inserting or
     * reordering one means updating both. barcodes, at index 11, carries its own correlationId
     * argument bound to the query variable of that name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bookingId", "bookingId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("orderId", "orderId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("propertyId", "propertyId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("purchaseDate", "purchaseDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tourName", "tourName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("bookingTypeId", "bookingTypeId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("departure", "departure", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("destination", "destination", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tourDate", "tourDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tourTimeStart", "tourTimeStart", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("barcodes", "barcodes", new UnmodifiableMapBuilder<String, Object>(1)
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("fromStopId", "fromStopId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("toStopId", "toStopId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("returnTrip", "returnTrip", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String bookingId;

    final String orderId;

    final String propertyId;

    final String purchaseDate;

    final String tourName;

    /**
     * Integer rather than int, so a missing or null value in the response stays null.
     */
    final Integer bookingTypeId;

    final String departure;

    final String destination;

    final String tourDate;

    final String tourTimeStart;

    /**
     * May be null. When present, it holds the Barcode objects in response order.
     */
    final List<Barcode> barcodes;

    final Integer fromStopId;

    final Integer toStopId;

    /**
     * Null when the order has no returnTrip object in the response.
     */
    final ReturnTrip returnTrip;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The argument order must match the Mapper's final new Order(...) call. Many parameters share
     * the type String, so a swapped pair would still compile.
     */
    public Order(String __typename, String bookingId, String orderId,
        String propertyId, String purchaseDate, String tourName,
        Integer bookingTypeId, String departure, String destination,
        String tourDate, String tourTimeStart,
        List<Barcode> barcodes, Integer fromStopId,
        Integer toStopId, ReturnTrip returnTrip) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.bookingId = bookingId;
      this.orderId = orderId;
      this.propertyId = propertyId;
      this.purchaseDate = purchaseDate;
      this.tourName = tourName;
      this.bookingTypeId = bookingTypeId;
      this.departure = departure;
      this.destination = destination;
      this.tourDate = tourDate;
      this.tourTimeStart = tourTimeStart;
      this.barcodes = barcodes;
      this.fromStopId = fromStopId;
      this.toStopId = toStopId;
      this.returnTrip = returnTrip;
    }

    public String __typename() {
      return this.__typename;
    }

    public String bookingId() {
      return this.bookingId;
    }

    public String orderId() {
      return this.orderId;
    }

    public String propertyId() {
      return this.propertyId;
    }

    public String purchaseDate() {
      return this.purchaseDate;
    }

    public String tourName() {
      return this.tourName;
    }

    public Integer bookingTypeId() {
      return this.bookingTypeId;
    }

    public String departure() {
      return this.departure;
    }

    public String destination() {
      return this.destination;
    }

    public String tourDate() {
      return this.tourDate;
    }

    public String tourTimeStart() {
      return this.tourTimeStart;
    }

    /**
     * List of tickets in the order
     */
    public List<Barcode> barcodes() {
      return this.barcodes;
    }

    public Integer fromStopId() {
      return this.fromStopId;
    }

    public Integer toStopId() {
      return this.toStopId;
    }

    public ReturnTrip returnTrip() {
      return this.returnTrip;
    }

    /**
     * Writes all fifteen fields, each with the writer method matching its type: writeInt for
     * indices 6, 12 and 13, writeList for barcodes, writeObject for returnTrip, and writeString
     * for the rest.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], bookingId);
          writer.writeString($responseFields[2], orderId);
          writer.writeString($responseFields[3], propertyId);
          writer.writeString($responseFields[4], purchaseDate);
          writer.writeString($responseFields[5], tourName);
          writer.writeInt($responseFields[6], bookingTypeId);
          writer.writeString($responseFields[7], departure);
          writer.writeString($responseFields[8], destination);
          writer.writeString($responseFields[9], tourDate);
          writer.writeString($responseFields[10], tourTimeStart);
          // Each list item is cast to Barcode and written through its own marshaller.
          writer.writeList($responseFields[11], barcodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Barcode) item).marshaller());
              }
            }
          });
          writer.writeInt($responseFields[12], fromStopId);
          writer.writeInt($responseFields[13], toStopId);
          // A null returnTrip is written with a null marshaller instead of being dereferenced.
          writer.writeObject($responseFields[14], returnTrip != null ? returnTrip.marshaller() : null);
        }
      };
    }

    /**
     * Includes the nested barcodes list and returnTrip through their own toString methods, so the
     * text can be long; it is computed once and cached.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Order{"
          + "__typename=" + __typename + ", "
          + "bookingId=" + bookingId + ", "
          + "orderId=" + orderId + ", "
          + "propertyId=" + propertyId + ", "
          + "purchaseDate=" + purchaseDate + ", "
          + "tourName=" + tourName + ", "
          + "bookingTypeId=" + bookingTypeId + ", "
          + "departure=" + departure + ", "
          + "destination=" + destination + ", "
          + "tourDate=" + tourDate + ", "
          + "tourTimeStart=" + tourTimeStart + ", "
          + "barcodes=" + barcodes + ", "
          + "fromStopId=" + fromStopId + ", "
          + "toStopId=" + toStopId + ", "
          + "returnTrip=" + returnTrip
          + "}";
      }
      return $toString;
    }

    /**
     * Compares field by field in declaration order, and the first mismatch ends the && chain.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Order) {
        Order that = (Order) o;
        return this.__typename.equals(that.__typename)
         && (this.bookingId == null ? that.bookingId == null : this.bookingId.equals(that.bookingId))
         && (this.orderId == null ? that.orderId == null : this.orderId.equals(that.orderId))
         && (this.propertyId == null ? that.propertyId == null : this.propertyId.equals(that.propertyId))
         && (this.purchaseDate == null ? that.purchaseDate == null : this.purchaseDate.equals(that.purchaseDate))
         && (this.tourName == null ? that.tourName == null : this.tourName.equals(that.tourName))
         && (this.bookingTypeId == null ? that.bookingTypeId == null : this.bookingTypeId.equals(that.bookingTypeId))
         && (this.departure == null ? that.departure == null : this.departure.equals(that.departure))
         && (this.destination == null ? that.destination == null : this.destination.equals(that.destination))
         && (this.tourDate == null ? that.tourDate == null : this.tourDate.equals(that.tourDate))
         && (this.tourTimeStart == null ? that.tourTimeStart == null : this.tourTimeStart.equals(that.tourTimeStart))
         && (this.barcodes == null ? that.barcodes == null : this.barcodes.equals(that.barcodes))
         && (this.fromStopId == null ? that.fromStopId == null : this.fromStopId.equals(that.fromStopId))
         && (this.toStopId == null ? that.toStopId == null : this.toStopId.equals(that.toStopId))
         && (this.returnTrip == null ? that.returnTrip == null : this.returnTrip.equals(that.returnTrip));
      }
      return false;
    }

    /**
     * Runs fifteen rounds of the multiply-then-XOR scheme, one per field in declaration order.
     * Because position affects the result, two orders that differ only by swapped values, such as
     * departure and destination, usually hash differently.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (bookingId == null) ? 0 : bookingId.hashCode();
        h *= 1000003;
        h ^= (orderId == null) ? 0 : orderId.hashCode();
        h *= 1000003;
        h ^= (propertyId == null) ? 0 : propertyId.hashCode();
        h *= 1000003;
        h ^= (purchaseDate == null) ? 0 : purchaseDate.hashCode();
        h *= 1000003;
        h ^= (tourName == null) ? 0 : tourName.hashCode();
        h *= 1000003;
        h ^= (bookingTypeId == null) ? 0 : bookingTypeId.hashCode();
        h *= 1000003;
        h ^= (departure == null) ? 0 : departure.hashCode();
        h *= 1000003;
        h ^= (destination == null) ? 0 : destination.hashCode();
        h *= 1000003;
        h ^= (tourDate == null) ? 0 : tourDate.hashCode();
        h *= 1000003;
        h ^= (tourTimeStart == null) ? 0 : tourTimeStart.hashCode();
        h *= 1000003;
        h ^= (barcodes == null) ? 0 : barcodes.hashCode();
        h *= 1000003;
        h ^= (fromStopId == null) ? 0 : fromStopId.hashCode();
        h *= 1000003;
        h ^= (toStopId == null) ? 0 : toStopId.hashCode();
        h *= 1000003;
        h ^= (returnTrip == null) ? 0 : returnTrip.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds one Order from the reader. The Barcode and ReturnTrip mappers are held as fields, so
     * each Order.Mapper reuses the same pair for every order it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Order> {
      final Barcode.Mapper barcodeFieldMapper = new Barcode.Mapper();

      final ReturnTrip.Mapper returnTripFieldMapper = new ReturnTrip.Mapper();

      @Override
      public Order map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String bookingId = reader.readString($responseFields[1]);
        final String orderId = reader.readString($responseFields[2]);
        final String propertyId = reader.readString($responseFields[3]);
        final String purchaseDate = reader.readString($responseFields[4]);
        final String tourName = reader.readString($responseFields[5]);
        final Integer bookingTypeId = reader.readInt($responseFields[6]);
        final String departure = reader.readString($responseFields[7]);
        final String destination = reader.readString($responseFields[8]);
        final String tourDate = reader.readString($responseFields[9]);
        final String tourTimeStart = reader.readString($responseFields[10]);
        // Each barcodes array element is read as an object and mapped by barcodeFieldMapper, and
        // the list keeps the response order.
        final List<Barcode> barcodes = reader.readList($responseFields[11], new ResponseReader.ListReader<Barcode>() {
          @Override
          public Barcode read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Barcode>() {
              @Override
              public Barcode read(ResponseReader reader) {
                return barcodeFieldMapper.map(reader);
              }
            });
          }
        });
        final Integer fromStopId = reader.readInt($responseFields[12]);
        final Integer toStopId = reader.readInt($responseFields[13]);
        // Reads the optional returnTrip object through returnTripFieldMapper.
        final ReturnTrip returnTrip = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<ReturnTrip>() {
          @Override
          public ReturnTrip read(ResponseReader reader) {
            return returnTripFieldMapper.map(reader);
          }
        });
        // Passes the values in the order the constructor declares its parameters.
        return new Order(__typename, bookingId, orderId, propertyId, purchaseDate, tourName, bookingTypeId, departure, destination, tourDate, tourTimeStart, barcodes, fromStopId, toStopId, returnTrip);
      }
    }
  }

  /**
   * Represents one entry of an order's barcodes list. active and scanned are Boolean, count and
   * productId are Integer, and all of them may be null, so callers must allow for null instead of
   * unboxing directly.
   */
  public static class Barcode {
    /**
     * Nine entries, used by index in both the marshaller and the Mapper; only __typename is
     * non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("qr", "qr", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ticketNumber", "ticketNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active", "active", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productName", "productName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("scanned", "scanned", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastScanTime", "lastScanTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("productId", "productId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String qr;

    final String ticketNumber;

    final Boolean active;

    final String productName;

    final Boolean scanned;

    final Integer count;

    final String lastScanTime;

    final Integer productId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; every other field may be null.
     */
    public Barcode(String __typename, String qr, String ticketNumber,
        Boolean active, String productName, Boolean scanned,
        Integer count, String lastScanTime, Integer productId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.qr = qr;
      this.ticketNumber = ticketNumber;
      this.active = active;
      this.productName = productName;
      this.scanned = scanned;
      this.count = count;
      this.lastScanTime = lastScanTime;
      this.productId = productId;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * QR Scannable
     */
    public String qr() {
      return this.qr;
    }

    /**
     * Main Barcode/Ticket Number
     */
    public String ticketNumber() {
      return this.ticketNumber;
    }

    /**
     * Boolean to indicate whether a barcode is active/expired
     */
    public Boolean active() {
      return this.active;
    }

    /**
     * Common Name of Ticket
     */
    public String productName() {
      return this.productName;
    }

    /**
     * Shows whether ticket has been scanned
     */
    public Boolean scanned() {
      return this.scanned;
    }

    /**
     * Ticket Count
     */
    public Integer count() {
      return this.count;
    }

    /**
     * Last Ticket Scan Time
     */
    public String lastScanTime() {
      return this.lastScanTime;
    }

    /**
     * Product ID
     */
    public Integer productId() {
      return this.productId;
    }

    /**
     * Writes the fields in table order, using writeBoolean for indices 3 and 5 and writeInt for 6
     * and 8.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], qr);
          writer.writeString($responseFields[2], ticketNumber);
          writer.writeBoolean($responseFields[3], active);
          writer.writeString($responseFields[4], productName);
          writer.writeBoolean($responseFields[5], scanned);
          writer.writeInt($responseFields[6], count);
          writer.writeString($responseFields[7], lastScanTime);
          writer.writeInt($responseFields[8], productId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Barcode{"
          + "__typename=" + __typename + ", "
          + "qr=" + qr + ", "
          + "ticketNumber=" + ticketNumber + ", "
          + "active=" + active + ", "
          + "productName=" + productName + ", "
          + "scanned=" + scanned + ", "
          + "count=" + count + ", "
          + "lastScanTime=" + lastScanTime + ", "
          + "productId=" + productId
          + "}";
      }
      return $toString;
    }

    /**
     * Boolean and Integer fields are compared with equals rather than ==, so boxed values with the
     * same content match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Barcode) {
        Barcode that = (Barcode) o;
        return this.__typename.equals(that.__typename)
         && (this.qr == null ? that.qr == null : this.qr.equals(that.qr))
         && (this.ticketNumber == null ? that.ticketNumber == null : this.ticketNumber.equals(that.ticketNumber))
         && (this.active == null ? that.active == null : this.active.equals(that.active))
         && (this.productName == null ? that.productName == null : this.productName.equals(that.productName))
         && (this.scanned == null ? that.scanned == null : this.scanned.equals(that.scanned))
         && (this.count == null ? that.count == null : this.count.equals(that.count))
         && (this.lastScanTime == null ? that.lastScanTime == null : this.lastScanTime.equals(that.lastScanTime))
         && (this.productId == null ? that.productId == null : this.productId.equals(that.productId));
      }
      return false;
    }

    /**
     * Nine rounds of the same hash scheme. Boolean.hashCode gives 1231 for true and 1237 for
     * false, so active and scanned each contribute one of two constants.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (qr == null) ? 0 : qr.hashCode();
        h *= 1000003;
        h ^= (ticketNumber == null) ? 0 : ticketNumber.hashCode();
        h *= 1000003;
        h ^= (active == null) ? 0 : active.hashCode();
        h *= 1000003;
        h ^= (productName == null) ? 0 : productName.hashCode();
        h *= 1000003;
        h ^= (scanned == null) ? 0 : scanned.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        h *= 1000003;
        h ^= (lastScanTime == null) ? 0 : lastScanTime.hashCode();
        h *= 1000003;
        h ^= (productId == null) ? 0 : productId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless: reads the nine fields in table order and passes them to the constructor, which
     * fails if __typename is missing.
     */
    public static final class Mapper implements ResponseFieldMapper<Barcode> {
      @Override
      public Barcode map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String qr = reader.readString($responseFields[1]);
        final String ticketNumber = reader.readString($responseFields[2]);
        final Boolean active = reader.readBoolean($responseFields[3]);
        final String productName = reader.readString($responseFields[4]);
        final Boolean scanned = reader.readBoolean($responseFields[5]);
        final Integer count = reader.readInt($responseFields[6]);
        final String lastScanTime = reader.readString($responseFields[7]);
        final Integer productId = reader.readInt($responseFields[8]);
        return new Barcode(__typename, qr, ticketNumber, active, productName, scanned, count, lastScanTime, productId);
      }
    }
  }

  /**
   * Holds the return-leg details of an order. Every field except peakHours is a raw string, and
   * peakHours is a nullable Boolean.
   */
  public static class ReturnTrip {
    /**
     * Six entries, used by index in both the marshaller and the Mapper; only __typename is
     * non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("startDate", "startDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("startTime", "startTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("boardingDateTime", "boardingDateTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endTime", "endTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("peakHours", "peakHours", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String startDate;

    final String startTime;

    final String boardingDateTime;

    final String endTime;

    final Boolean peakHours;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; startDate through peakHours may all be null.
     */
    public ReturnTrip(String __typename, String startDate,
        String startTime, String boardingDateTime, String endTime,
        Boolean peakHours) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.startDate = startDate;
      this.startTime = startTime;
      this.boardingDateTime = boardingDateTime;
      this.endTime = endTime;
      this.peakHours = peakHours;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Return Start Date
     */
    public String startDate() {
      return this.startDate;
    }

    /**
     * Return Start Time
     */
    public String startTime() {
      return this.startTime;
    }

    /**
     * Return Boarding Date and Time
     */
    public String boardingDateTime() {
      return this.boardingDateTime;
    }

    /**
     * Return End Time
     */
    public String endTime() {
      return this.endTime;
    }

    /**
     * Return Peak Hours
     */
    public Boolean peakHours() {
      return this.peakHours;
    }

    /**
     * Writes the six fields in table order; peakHours, at index 5, is the only one written with
     * writeBoolean.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], startDate);
          writer.writeString($responseFields[2], startTime);
          writer.writeString($responseFields[3], boardingDateTime);
          writer.writeString($responseFields[4], endTime);
          writer.writeBoolean($responseFields[5], peakHours);
        }
      };
    }

    /**
     * Cached on first call, like the other classes in this file.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReturnTrip{"
          + "__typename=" + __typename + ", "
          + "startDate=" + startDate + ", "
          + "startTime=" + startTime + ", "
          + "boardingDateTime=" + boardingDateTime + ", "
          + "endTime=" + endTime + ", "
          + "peakHours=" + peakHours
          + "}";
      }
      return $toString;
    }

    /**
     * Compares __typename directly, then the five optional fields with null-aware checks.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReturnTrip) {
        ReturnTrip that = (ReturnTrip) o;
        return this.__typename.equals(that.__typename)
         && (this.startDate == null ? that.startDate == null : this.startDate.equals(that.startDate))
         && (this.startTime == null ? that.startTime == null : this.startTime.equals(that.startTime))
         && (this.boardingDateTime == null ? that.boardingDateTime == null : this.boardingDateTime.equals(that.boardingDateTime))
         && (this.endTime == null ? that.endTime == null : this.endTime.equals(that.endTime))
         && (this.peakHours == null ? that.peakHours == null : this.peakHours.equals(that.peakHours));
      }
      return false;
    }

    /**
     * Example: with every optional field null, h is the __typename step followed by five rounds of
     * multiplying by 1000003 and XOR with 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        h *= 1000003;
        h ^= (startTime == null) ? 0 : startTime.hashCode();
        h *= 1000003;
        h ^= (boardingDateTime == null) ? 0 : boardingDateTime.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : endTime.hashCode();
        h *= 1000003;
        h ^= (peakHours == null) ? 0 : peakHours.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper that reads the six fields by index. If readString returns null for
     * __typename, the constructor throws.
     */
    public static final class Mapper implements ResponseFieldMapper<ReturnTrip> {
      @Override
      public ReturnTrip map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String startDate = reader.readString($responseFields[1]);
        final String startTime = reader.readString($responseFields[2]);
        final String boardingDateTime = reader.readString($responseFields[3]);
        final String endTime = reader.readString($responseFields[4]);
        final Boolean peakHours = reader.readBoolean($responseFields[5]);
        return new ReturnTrip(__typename, startDate, startTime, boardingDateTime, endTime, peakHours);
      }
    }
  }
}
