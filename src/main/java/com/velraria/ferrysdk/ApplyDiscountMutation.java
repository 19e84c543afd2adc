/*
 * Defines the ApplyDiscount GraphQL mutation for an Apollo client: it carries the request
 * variables, supplies the query text and operation identifier, and turns the JSON response into
 * value objects with final fields. Callers create it through Builder or the constructor, which
 * copy the nine arguments into Variables. The Variables marshaller writes those arguments into the
 * request body that composeRequestBody produces. On the way back, parse hands the bytes to the
 * library parser, which calls Data.Mapper; that mapper descends through the ApplyDiscount,
 * GiftcardHold, CouponHold, Tax and TaxesInCurrency mappers, each reading fields by index from its
 * own $responseFields array. Each response class also has a marshaller that writes the same fields
 * back out in the same index order.
 */
package com.velraria.ferrysdk;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.velraria.ferrysdk.type.TicketReservationInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data appears twice in the type arguments because the parsed data and the value handed to callers
 * are the same type, which is why wrapData returns its argument unchanged. The only per-instance
 * state is the Variables object.
 */
public final class ApplyDiscountMutation implements Mutation<ApplyDiscountMutation.Data, ApplyDiscountMutation.Data, ApplyDiscountMutation.Variables> {
  /**
   * Identifier that the request body carries when it is composed with automatic persisted queries.
   * operationId() returns the same literal rather than this constant, so any change must be made
   * in both places.
   */
  public static final String OPERATION_ID = "e92a8145cbd8a71e43de14475e9514de74ecaa97cb49224e3d11fb27daa4461e";

  /**
   * Minified once, when the class loads. The field names selected here are the response names that
   * the nested $responseFields arrays look up, so adding or renaming a selection needs matching
   * changes in the corresponding class and mapper. The three variables marked with ! are the three
   * that Builder.build requires.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ApplyDiscount($propertyId: String!, $reservation: TicketReservationInput!, $couponCodes: [String], $correlationId: String!, $token: String, $costRateId: Int, $couponHolds: [String], $gcHolds: [String], $gcNumbers: [String]) {\n"
        + "  applyDiscount(propertyId: $propertyId, reservation: $reservation, couponCodes: $couponCodes, correlationId: $correlationId, token: $token, costRateId: $costRateId, couponHolds: $couponHolds, gcHolds: $gcHolds, gcNumbers: $gcNumbers) {\n"
        + "    __typename\n"
        + "    giftcardHolds {\n"
        + "      __typename\n"
        + "      giftcardNo\n"
        + "      giftcardHoldRef\n"
        + "      giftcardHoldAmount\n"
        + "      giftcardBalanceRemaining\n"
        + "    }\n"
        + "    couponHolds {\n"
        + "      __typename\n"
        + "      couponCode\n"
        + "      couponHold\n"
        + "      discount\n"
        + "      totalDiscount\n"
        + "      discountInCurrency\n"
        + "      totalDiscountInCurrency\n"
        + "      taxes {\n"
        + "        __typename\n"
        + "        TaxName\n"
        + "        TaxDiscount\n"
        + "      }\n"
        + "      taxesInCurrency {\n"
        + "        __typename\n"
        + "        TaxName\n"
        + "        TaxDiscount\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(); the string matches the name after the mutation keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ApplyDiscount";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a given mutation object always sends the
   * same variables.
   */
  private final ApplyDiscountMutation.Variables variables;

  /**
   * Required values are passed bare and optional ones as Input. This lets callers tell an omitted
   * variable (Input.absent()) apart from an explicit null (Input.fromNullable(null)). Every
   * argument is null-checked, including the Input wrappers themselves: a missing wrapper fails
   * here, although the value inside a wrapper may legitimately be null.
   */
  public ApplyDiscountMutation(@NotNull String propertyId,
      @NotNull TicketReservationInput reservation, @NotNull Input<List<String>> couponCodes,
      @NotNull String correlationId, @NotNull Input<String> token,
      @NotNull Input<Integer> costRateId, @NotNull Input<List<String>> couponHolds,
      @NotNull Input<List<String>> gcHolds, @NotNull Input<List<String>> gcNumbers) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(reservation, "reservation == null");
    Utils.checkNotNull(couponCodes, "couponCodes == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(costRateId, "costRateId == null");
    Utils.checkNotNull(couponHolds, "couponHolds == null");
    Utils.checkNotNull(gcHolds, "gcHolds == null");
    Utils.checkNotNull(gcNumbers, "gcNumbers == null");
    // Argument order must match the Variables constructor. Several parameters share the type
    // Input<List<String>>, so swapping two of them would compile and silently send, for example,
    // gift card holds as coupon holds.
    variables = new ApplyDiscountMutation.Variables(propertyId, reservation, couponCodes, correlationId, token, costRateId, couponHolds, gcHolds, gcNumbers);
  }

  /**
   * The library sends this minified text as the query unless the body is composed with
   * withQueryDocument false.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Also read by the request-body composer, which writes the variables through
   * Variables.marshaller.
   */
  @Override
  public ApplyDiscountMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call. Within one response, that mapper's nested mapper fields
   * are reused for every list element.
   */
  @Override
  public ResponseFieldMapper<ApplyDiscountMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The builder starts every optional variable as absent, so only the optionals a caller sets
   * explicitly appear in the request.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the shared anonymous OperationName instance rather than creating one per call.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The library parser drives responseFieldMapper() to build Data from the response and wraps the
   * result in a Response. The scalar adapters are used when converting scalar values during
   * parsing.
   */
  @NotNull
  @Override
  public Response<ApplyDiscountMutation.Data> parse(
      @NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<ApplyDiscountMutation.Data> parse(
      @NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an in-memory Buffer so that the BufferedSource overload does all the
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<ApplyDiscountMutation.Data> parse(@NotNull final BufferedSource source)
      throws IOException {
    // Defaults to the library's built-in adapters. These cover the selection, which reads only
    // strings, doubles and nested objects.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<ApplyDiscountMutation.Data> parse(@NotNull final ByteString byteString)
      throws IOException {
    // Same default as the BufferedSource overload; it routes through the ByteString overload and
    // then into the Buffer conversion.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query document and no persisted-query hash, because autoPersistQueries is
    // false and withQueryDocument is true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose the flags. With autoPersistQueries true and withQueryDocument false,
    // the body carries the operation identifier instead of the document text, so the server must
    // already recognise that identifier.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Duplicates OPERATION_ID as a literal, so a change to one must be repeated in the other.
    return "e92a8145cbd8a71e43de14475e9514de74ecaa97cb49224e3d11fb27daa4461e";
  }

  @Override
  public ApplyDiscountMutation.Data wrapData(ApplyDiscountMutation.Data data) {
    // Identity, because both the data and the wrapped-data type parameters are this Data class.
    return data;
  }

  /**
   * Collects the variables before building. Each setter returns the same builder for chaining.
   * Required fields start as null and are checked only in build; optional fields start absent.
   */
  public static final class Builder {
    /**
     * Stays null until its setter runs, and build rejects it if still null. The same holds for
     * reservation and correlationId.
     */
    private String propertyId;

    private TicketReservationInput reservation;

    /**
     * Starts absent, so an untouched optional is left out of both valueMap and the request body
     * rather than sent as null. The other Input fields below follow the same rule.
     */
    private Input<List<String>> couponCodes = Input.absent();

    private String correlationId;

    private Input<String> token = Input.absent();

    private Input<Integer> costRateId = Input.absent();

    private Input<List<String>> couponHolds = Input.absent();

    private Input<List<String>> gcHolds = Input.absent();

    private Input<List<String>> gcNumbers = Input.absent();

    /**
     * Package-private, so code outside the package obtains a builder only through
     * ApplyDiscountMutation.builder().
     */
    Builder() {
    }

    /**
     * No check here; a null propertyId is reported only when build runs. The reservation and
     * correlationId setters behave the same way.
     */
    public ApplyDiscountMutation.Builder propertyId(@NotNull String propertyId) {
      this.propertyId = propertyId;
      return this;
    }

    public ApplyDiscountMutation.Builder reservation(@NotNull TicketReservationInput reservation) {
      this.reservation = reservation;
      return this;
    }

    /**
     * Input.fromNullable marks the list as defined even when it is null, so couponCodes(null)
     * sends couponCodes: null instead of omitting it. To go back to omitting the variable, call
     * couponCodesInput(Input.absent()).
     */
    public ApplyDiscountMutation.Builder couponCodes(@Nullable List<String> couponCodes) {
      this.couponCodes = Input.fromNullable(couponCodes);
      return this;
    }

    public ApplyDiscountMutation.Builder correlationId(@NotNull String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    /**
     * Follows the same defined-even-if-null rule as couponCodes, so token(null) sends an explicit
     * null token.
     */
    public ApplyDiscountMutation.Builder token(@Nullable String token) {
      this.token = Input.fromNullable(token);
      return this;
    }

    /**
     * Takes a boxed Integer so that null can be passed; null is then sent as an explicit null
     * costRateId, as with the list setters.
     */
    public ApplyDiscountMutation.Builder costRateId(@Nullable Integer costRateId) {
      this.costRateId = Input.fromNullable(costRateId);
      return this;
    }

    /**
     * Follows the same null handling as couponCodes, as do the gcHolds and gcNumbers setters
     * below.
     */
    public ApplyDiscountMutation.Builder couponHolds(@Nullable List<String> couponHolds) {
      this.couponHolds = Input.fromNullable(couponHolds);
      return this;
    }

    public ApplyDiscountMutation.Builder gcHolds(@Nullable List<String> gcHolds) {
      this.gcHolds = Input.fromNullable(gcHolds);
      return this;
    }

    public ApplyDiscountMutation.Builder gcNumbers(@Nullable List<String> gcNumbers) {
      this.gcNumbers = Input.fromNullable(gcNumbers);
      return this;
    }

    /**
     * Takes the Input itself, so a caller can set absent or pass a prebuilt wrapper. The wrapper
     * must be non-null and is checked immediately, unlike the required setters, which defer their
     * checks to build.
     */
    public ApplyDiscountMutation.Builder couponCodesInput(@NotNull Input<List<String>> couponCodes) {
      this.couponCodes = Utils.checkNotNull(couponCodes, "couponCodes == null");
      return this;
    }

    /**
     * Same immediate wrapper check as couponCodesInput; Input.absent() restores the omitted state
     * after an earlier token(...) call.
     */
    public ApplyDiscountMutation.Builder tokenInput(@NotNull Input<String> token) {
      this.token = Utils.checkNotNull(token, "token == null");
      return this;
    }

    /**
     * Same immediate wrapper check; the integer inside may still be null if the wrapper is
     * defined.
     */
    public ApplyDiscountMutation.Builder costRateIdInput(@NotNull Input<Integer> costRateId) {
      this.costRateId = Utils.checkNotNull(costRateId, "costRateId == null");
      return this;
    }

    /**
     * Same immediate wrapper check as the other Input setters.
     */
    public ApplyDiscountMutation.Builder couponHoldsInput(@NotNull Input<List<String>> couponHolds) {
      this.couponHolds = Utils.checkNotNull(couponHolds, "couponHolds == null");
      return this;
    }

    /**
     * Same immediate wrapper check as the other Input setters.
     */
    public ApplyDiscountMutation.Builder gcHoldsInput(@NotNull Input<List<String>> gcHolds) {
      this.gcHolds = Utils.checkNotNull(gcHolds, "gcHolds == null");
      return this;
    }

    /**
     * Same immediate wrapper check as the other Input setters.
     */
    public ApplyDiscountMutation.Builder gcNumbersInput(@NotNull Input<List<String>> gcNumbers) {
      this.gcNumbers = Utils.checkNotNull(gcNumbers, "gcNumbers == null");
      return this;
    }

    /**
     * Checks the three variables declared non-null in QUERY_DOCUMENT. The optionals need no check
     * here: they start absent and the Input setters reject null wrappers. For example,
     * builder().propertyId(p).correlationId(c).build() fails with "reservation == null" before any
     * mutation object exists.
     */
    public ApplyDiscountMutation build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(reservation, "reservation == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      // Argument order mirrors the mutation constructor's parameters, several of which share a
      // type, so a misordered call would still compile.
      return new ApplyDiscountMutation(propertyId, reservation, couponCodes, correlationId, token, costRateId, couponHolds, gcHolds, gcNumbers);
    }
  }

  /**
   * Snapshot of the nine variables with two views: valueMap, for code that looks up variables by
   * name, and marshaller, which writes the JSON request body. Both views apply the same rule, so
   * an absent Input appears in neither.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so entries follow the declaration order of the variables. It is
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String propertyId;

    private final TicketReservationInput reservation;

    private final Input<List<String>> couponCodes;

    private final String correlationId;

    private final Input<String> token;

    private final Input<Integer> costRateId;

    private final Input<List<String>> couponHolds;

    private final Input<List<String>> gcHolds;

    private final Input<List<String>> gcNumbers;

    Variables(@NotNull String propertyId, @NotNull TicketReservationInput reservation,
        @NotNull Input<List<String>> couponCodes, @NotNull String correlationId,
        @NotNull Input<String> token, @NotNull Input<Integer> costRateId,
        @NotNull Input<List<String>> couponHolds, @NotNull Input<List<String>> gcHolds,
        @NotNull Input<List<String>> gcNumbers) {
      this.propertyId = propertyId;
      this.reservation = reservation;
      this.couponCodes = couponCodes;
      this.correlationId = correlationId;
      this.token = token;
      this.costRateId = costRateId;
      this.couponHolds = couponHolds;
      this.gcHolds = gcHolds;
      this.gcNumbers = gcNumbers;
      // Required variables are always stored. Each optional variable is stored only when defined,
      // and its value may be null. For example, with only propertyId, reservation and
      // correlationId set, valueMap holds exactly those three keys; adding token(null) inserts a
      // fourth key, token, mapped to null.
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("reservation", reservation);
      if (couponCodes.defined) {
        this.valueMap.put("couponCodes", couponCodes.value);
      }
      this.valueMap.put("correlationId", correlationId);
      if (token.defined) {
        this.valueMap.put("token", token.value);
      }
      if (costRateId.defined) {
        this.valueMap.put("costRateId", costRateId.value);
      }
      if (couponHolds.defined) {
        this.valueMap.put("couponHolds", couponHolds.value);
      }
      if (gcHolds.defined) {
        this.valueMap.put("gcHolds", gcHolds.value);
      }
      if (gcNumbers.defined) {
        this.valueMap.put("gcNumbers", gcNumbers.value);
      }
    }

    public String propertyId() {
      return propertyId;
    }

    public TicketReservationInput reservation() {
      return reservation;
    }

    public Input<List<String>> couponCodes() {
      return couponCodes;
    }

    public String correlationId() {
      return correlationId;
    }

    public Input<String> token() {
      return token;
    }

    public Input<Integer> costRateId() {
      return costRateId;
    }

    public Input<List<String>> couponHolds() {
      return couponHolds;
    }

    public Input<List<String>> gcHolds() {
      return gcHolds;
    }

    public Input<List<String>> gcNumbers() {
      return gcNumbers;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map: writes through it throw
      // UnsupportedOperationException, and the map itself is not modified after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Creates a new marshaller on each call. It reads the final fields when marshal runs and
      // writes the variables in the same order as valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("propertyId", propertyId);
          // The reservation input object writes its own fields through its marshaller. This
          // dereference relies on the non-null reservation enforced by the constructor.
          writer.writeObject("reservation", reservation.marshaller());
          if (couponCodes.defined) {
            // A defined but null list is written as an explicit null by passing no ListWriter. A
            // non-null list is written item by item, and each item is handed to writeString as is.
            writer.writeList("couponCodes", couponCodes.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : couponCodes.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          writer.writeString("correlationId", correlationId);
          // An absent token is skipped entirely; a defined token is written even when its value is
          // null.
          if (token.defined) {
            writer.writeString("token", token.value);
          }
          if (costRateId.defined) {
            // Follows the same absent-versus-defined rule as token, applied to the integer
            // variable.
            writer.writeInt("costRateId", costRateId.value);
          }
          if (couponHolds.defined) {
            // Follows the same null-list handling as couponCodes.
            writer.writeList("couponHolds", couponHolds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : couponHolds.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (gcHolds.defined) {
            // Follows the same null-list handling as couponCodes.
            writer.writeList("gcHolds", gcHolds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : gcHolds.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (gcNumbers.defined) {
            // Follows the same null-list handling as couponCodes.
            writer.writeList("gcNumbers", gcNumbers.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : gcNumbers.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * {
   *   applyDiscount(propertyId: $propertyId, reservation: $reservation, couponCodes: $couponCodes, correlationId: $correlationId, token: $token, costRateId: $costRateId, couponHolds: $couponHolds, gcHolds: $gcHolds, gcNumbers: $gcNumbers) {
   *     __typename
   *     giftcardHolds {
   *       __typename
   *       giftcardNo
   *       giftcardHoldRef
   *       giftcardHoldAmount
   *       giftcardBalanceRemaining
   *     }
   *     couponHolds {
   *       __typename
   *       couponCode
   *       couponHold
   *       discount
   *       totalDiscount
   *       discountInCurrency
   *       totalDiscountInCurrency
   *       taxes {
   *         __typename
   *         TaxName
   *         TaxDiscount
   *       }
   *       taxesInCurrency {
   *         __typename
   *         TaxName
   *         TaxDiscount
   *       }
   *     }
   *   }
   * }
   */
  public static class Data implements Operation.Data {
    /**
     * The single entry describes the nullable applyDiscount field (the true flag). It records its
     * nine arguments as references of kind Variable to the operation variables of the same names,
     * not as literal values, so their actual values come from Variables. Index 0 is the position
     * that both marshaller and Mapper use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("applyDiscount", "applyDiscount", new UnmodifiableMapBuilder<String, Object>(9)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "propertyId")
        .build())
        .put("reservation", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "reservation")
        .build())
        .put("couponCodes", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "couponCodes")
        .build())
        .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "correlationId")
        .build())
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
        .build())
        .put("costRateId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "costRateId")
        .build())
        .put("couponHolds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "couponHolds")
        .build())
        .put("gcHolds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "gcHolds")
        .build())
        .put("gcNumbers", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "gcNumbers")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no applyDiscount object; the field is declared nullable in
     * $responseFields.
     */
    final @Nullable ApplyDiscount applyDiscount;

    /**
     * Lazily filled caches for toString and hashCode. $hashCodeMemoized is needed separately
     * because a computed hash of 0 is a legitimate value and cannot mark "not yet computed".
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable ApplyDiscount applyDiscount) {
      this.applyDiscount = applyDiscount;
    }

    public @Nullable ApplyDiscount applyDiscount() {
      return this.applyDiscount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null rather than a marshaller when applyDiscount is null, so that the writer
          // records the field as null.
          writer.writeObject($responseFields[0], applyDiscount != null ? applyDiscount.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call; later calls return the cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "applyDiscount=" + applyDiscount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison: two Data objects are equal when both lack applyDiscount or when
        // their ApplyDiscount values are equal.
        return ((this.applyDiscount == null) ? (that.applyDiscount == null) : this.applyDiscount.equals(that.applyDiscount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeds the hash with 1, multiplies by 1000003 before mixing in each field with XOR, and
      // treats a null field as 0. For example, with applyDiscount null, h = 1 * 1000003 = 1000003,
      // then 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (applyDiscount == null) ? 0 : applyDiscount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and used for the nested object.
       */
      final ApplyDiscount.Mapper applyDiscountFieldMapper = new ApplyDiscount.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Delegates parsing of the nested object to the ApplyDiscount mapper. The result, which
        // may be null, becomes the only field of Data.
        final @Nullable ApplyDiscount applyDiscount = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ApplyDiscount>() {
          @Override
          public ApplyDiscount read(ResponseReader reader) {
            return applyDiscountFieldMapper.map(reader);
          }
        });
        return new Data(applyDiscount);
      }
    }
  }

  /**
   * Result of applyDiscount: the server's type name plus two optional lists, one of gift card
   * holds and one of coupon holds, each parsed element by element.
   */
  public static class ApplyDiscount {
    /**
     * Index order is the contract with marshaller and Mapper. Index 0 is __typename, which is not
     * optional (flag false); indexes 1 and 2 are the nullable lists. Reordering the entries
     * without updating both users would read or write the wrong field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("giftcardHolds", "giftcardHolds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("couponHolds", "couponHolds", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<GiftcardHold> giftcardHolds;

    final @Nullable List<CouponHold> couponHolds;

    /**
     * The caches assume this object does not change after construction. A list passed to the
     * constructor and later mutated would leave the cached string and hash stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ApplyDiscount(@NotNull String __typename,
        @Nullable List<GiftcardHold> giftcardHolds, @Nullable List<CouponHold> couponHolds) {
      // __typename is the only required field; a null type name fails here with "__typename ==
      // null" instead of producing a partial object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.giftcardHolds = giftcardHolds;
      this.couponHolds = couponHolds;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<GiftcardHold> giftcardHolds() {
      return this.giftcardHolds;
    }

    public @Nullable List<CouponHold> couponHolds() {
      return this.couponHolds;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter receives a raw List and casts it back to the element type. Each hold
          // writes itself through its own marshaller, which keeps the nested field order in one
          // place.
          writer.writeList($responseFields[1], giftcardHolds, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (GiftcardHold $item : (List<GiftcardHold>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], couponHolds, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (CouponHold $item : (List<CouponHold>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ApplyDiscount{"
          + "__typename=" + __typename + ", "
          + "giftcardHolds=" + giftcardHolds + ", "
          + "couponHolds=" + couponHolds
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ApplyDiscount) {
        ApplyDiscount that = (ApplyDiscount) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // lists use List.equals, which compares element by element using each hold's equals.
        return this.__typename.equals(that.__typename)
         && ((this.giftcardHolds == null) ? (that.giftcardHolds == null) : this.giftcardHolds.equals(that.giftcardHolds))
         && ((this.couponHolds == null) ? (that.couponHolds == null) : this.couponHolds.equals(that.couponHolds));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as Data, over three fields in declaration order.
      // Int multiplication wraps on overflow: for instance, 1000003 * 1000003 = 1000006000009 does
      // not fit in an int and wraps to -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (giftcardHolds == null) ? 0 : giftcardHolds.hashCode();
        h *= 1000003;
        h ^= (couponHolds == null) ? 0 : couponHolds.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ApplyDiscount> {
      /**
       * Both nested mappers are stateless and shared across all list items of one response.
       */
      final GiftcardHold.Mapper giftcardHoldFieldMapper = new GiftcardHold.Mapper();

      final CouponHold.Mapper couponHoldFieldMapper = new CouponHold.Mapper();

      @Override
      public ApplyDiscount map(ResponseReader reader) {
        // Fields are read in index order 0 to 2, the same order in which marshaller writes them.
        final @NotNull String __typename = reader.readString($responseFields[0]);
        // The ListReader reads each element as an object and hands it to the gift card mapper. The
        // result is declared nullable because the field's optional flag is true.
        final @Nullable List<GiftcardHold> giftcardHolds = reader.readList($responseFields[1], new ResponseReader.ListReader<GiftcardHold>() {
          @Override
          public GiftcardHold read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GiftcardHold>() {
              @Override
              public GiftcardHold read(ResponseReader reader) {
                return giftcardHoldFieldMapper.map(reader);
              }
            });
          }
        });
        // Follows the same per-element pattern as giftcardHolds, using the coupon hold mapper.
        final @Nullable List<CouponHold> couponHolds = reader.readList($responseFields[2], new ResponseReader.ListReader<CouponHold>() {
          @Override
          public CouponHold read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CouponHold>() {
              @Override
              public CouponHold read(ResponseReader reader) {
                return couponHoldFieldMapper.map(reader);
              }
            });
          }
        });
        // Constructor arguments follow $responseFields order.
        return new ApplyDiscount(__typename, giftcardHolds, couponHolds);
      }
    }
  }

  /**
   * One gift card hold: card number and hold reference as strings, and hold amount and remaining
   * balance as doubles. Every field except __typename may be null.
   */
  public static class GiftcardHold {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("giftcardNo", "giftcardNo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("giftcardHoldRef", "giftcardHoldRef", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("giftcardHoldAmount", "giftcardHoldAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("giftcardBalanceRemaining", "giftcardBalanceRemaining", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String giftcardNo;

    final @Nullable String giftcardHoldRef;

    /**
     * Boxed Double so that a missing amount stays null instead of defaulting to 0.0;
     * giftcardBalanceRemaining uses the same type for the same reason.
     */
    final @Nullable Double giftcardHoldAmount;

    final @Nullable Double giftcardBalanceRemaining;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GiftcardHold(@NotNull String __typename, @Nullable String giftcardNo,
        @Nullable String giftcardHoldRef, @Nullable Double giftcardHoldAmount,
        @Nullable Double giftcardBalanceRemaining) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.giftcardNo = giftcardNo;
      this.giftcardHoldRef = giftcardHoldRef;
      this.giftcardHoldAmount = giftcardHoldAmount;
      this.giftcardBalanceRemaining = giftcardBalanceRemaining;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String giftcardNo() {
      return this.giftcardNo;
    }

    public @Nullable String giftcardHoldRef() {
      return this.giftcardHoldRef;
    }

    public @Nullable Double giftcardHoldAmount() {
      return this.giftcardHoldAmount;
    }

    public @Nullable Double giftcardBalanceRemaining() {
      return this.giftcardBalanceRemaining;
    }

    /**
     * Writes the five fields in the same index order that Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], giftcardNo);
          writer.writeString($responseFields[2], giftcardHoldRef);
          // The two amounts are written from the boxed fields at indexes 3 and 4, matching the
          // Mapper's reads.
          writer.writeDouble($responseFields[3], giftcardHoldAmount);
          writer.writeDouble($responseFields[4], giftcardBalanceRemaining);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then reused.
      if ($toString == null) {
        $toString = "GiftcardHold{"
          + "__typename=" + __typename + ", "
          + "giftcardNo=" + giftcardNo + ", "
          + "giftcardHoldRef=" + giftcardHoldRef + ", "
          + "giftcardHoldAmount=" + giftcardHoldAmount + ", "
          + "giftcardBalanceRemaining=" + giftcardBalanceRemaining
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GiftcardHold) {
        GiftcardHold that = (GiftcardHold) o;
        // Amounts are compared with Double.equals, so NaN equals NaN and 0.0 differs from -0.0,
        // unlike ==. This keeps equals consistent with hashCode, which uses Double.hashCode.
        return this.__typename.equals(that.__typename)
         && ((this.giftcardNo == null) ? (that.giftcardNo == null) : this.giftcardNo.equals(that.giftcardNo))
         && ((this.giftcardHoldRef == null) ? (that.giftcardHoldRef == null) : this.giftcardHoldRef.equals(that.giftcardHoldRef))
         && ((this.giftcardHoldAmount == null) ? (that.giftcardHoldAmount == null) : this.giftcardHoldAmount.equals(that.giftcardHoldAmount))
         && ((this.giftcardBalanceRemaining == null) ? (that.giftcardBalanceRemaining == null) : this.giftcardBalanceRemaining.equals(that.giftcardBalanceRemaining));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR hash over the five fields in declaration order, with null fields
      // contributing 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (giftcardNo == null) ? 0 : giftcardNo.hashCode();
        h *= 1000003;
        h ^= (giftcardHoldRef == null) ? 0 : giftcardHoldRef.hashCode();
        h *= 1000003;
        h ^= (giftcardHoldAmount == null) ? 0 : giftcardHoldAmount.hashCode();
        h *= 1000003;
        h ^= (giftcardBalanceRemaining == null) ? 0 : giftcardBalanceRemaining.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GiftcardHold> {
      @Override
      public GiftcardHold map(ResponseReader reader) {
        // Fields are read strictly by index: strings at 0 to 2 and doubles at 3 and 4, with all
        // but __typename declared nullable.
        final @NotNull String __typename = reader.readString($responseFields[0]);
        final @Nullable String giftcardNo = reader.readString($responseFields[1]);
        final @Nullable String giftcardHoldRef = reader.readString($responseFields[2]);
        final @Nullable Double giftcardHoldAmount = reader.readDouble($responseFields[3]);
        final @Nullable Double giftcardBalanceRemaining = reader.readDouble($responseFields[4]);
        return new GiftcardHold(__typename, giftcardNo, giftcardHoldRef, giftcardHoldAmount, giftcardBalanceRemaining);
      }
    }
  }

  /**
   * One coupon hold: the coupon code, a hold string, four discount amounts, and two lists of tax
   * lines, one as Tax and one as TaxesInCurrency. Every field except __typename may be null.
   */
  public static class CouponHold {
    /**
     * Nine entries: indexes 3 to 6 are doubles, and indexes 7 and 8 are lists of nested objects.
     * Both marshaller and Mapper address fields by these indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("couponCode", "couponCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("couponHold", "couponHold", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("discount", "discount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("totalDiscount", "totalDiscount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("discountInCurrency", "discountInCurrency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("totalDiscountInCurrency", "totalDiscountInCurrency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("taxes", "taxes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("taxesInCurrency", "taxesInCurrency", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String couponCode;

    final @Nullable String couponHold;

    final @Nullable Double discount;

    final @Nullable Double totalDiscount;

    final @Nullable Double discountInCurrency;

    final @Nullable Double totalDiscountInCurrency;

    /**
     * The two lists have element types with identical fields, because the document selects the
     * same sub-fields under taxes and taxesInCurrency, but each list keeps its own class.
     */
    final @Nullable List<Tax> taxes;

    final @Nullable List<TaxesInCurrency> taxesInCurrency;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CouponHold(@NotNull String __typename, @Nullable String couponCode,
        @Nullable String couponHold, @Nullable Double discount, @Nullable Double totalDiscount,
        @Nullable Double discountInCurrency, @Nullable Double totalDiscountInCurrency,
        @Nullable List<Tax> taxes, @Nullable List<TaxesInCurrency> taxesInCurrency) {
      // Only __typename is checked; every other field may be null and is stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.couponCode = couponCode;
      this.couponHold = couponHold;
      this.discount = discount;
      this.totalDiscount = totalDiscount;
      this.discountInCurrency = discountInCurrency;
      this.totalDiscountInCurrency = totalDiscountInCurrency;
      this.taxes = taxes;
      this.taxesInCurrency = taxesInCurrency;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String couponCode() {
      return this.couponCode;
    }

    public @Nullable String couponHold() {
      return this.couponHold;
    }

    public @Nullable Double discount() {
      return this.discount;
    }

    public @Nullable Double totalDiscount() {
      return this.totalDiscount;
    }

    public @Nullable Double discountInCurrency() {
      return this.discountInCurrency;
    }

    public @Nullable Double totalDiscountInCurrency() {
      return this.totalDiscountInCurrency;
    }

    public @Nullable List<Tax> taxes() {
      return this.taxes;
    }

    public @Nullable List<TaxesInCurrency> taxesInCurrency() {
      return this.taxesInCurrency;
    }

    /**
     * Writes the nine fields in index order, including both tax lists, mirroring the order in
     * which Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], couponCode);
          writer.writeString($responseFields[2], couponHold);
          writer.writeDouble($responseFields[3], discount);
          writer.writeDouble($responseFields[4], totalDiscount);
          writer.writeDouble($responseFields[5], discountInCurrency);
          writer.writeDouble($responseFields[6], totalDiscountInCurrency);
          // Each tax line writes itself through its own marshaller; the two lists are written
          // separately, at indexes 7 and 8.
          writer.writeList($responseFields[7], taxes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Tax $item : (List<Tax>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[8], taxesInCurrency, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (TaxesInCurrency $item : (List<TaxesInCurrency>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached.
      if ($toString == null) {
        $toString = "CouponHold{"
          + "__typename=" + __typename + ", "
          + "couponCode=" + couponCode + ", "
          + "couponHold=" + couponHold + ", "
          + "discount=" + discount + ", "
          + "totalDiscount=" + totalDiscount + ", "
          + "discountInCurrency=" + discountInCurrency + ", "
          + "totalDiscountInCurrency=" + totalDiscountInCurrency + ", "
          + "taxes=" + taxes + ", "
          + "taxesInCurrency=" + taxesInCurrency
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CouponHold) {
        CouponHold that = (CouponHold) o;
        // Uses the same null-aware comparison throughout; the four amounts use Double.equals and
        // the tax lists use List.equals element by element.
        return this.__typename.equals(that.__typename)
         && ((this.couponCode == null) ? (that.couponCode == null) : this.couponCode.equals(that.couponCode))
         && ((this.couponHold == null) ? (that.couponHold == null) : this.couponHold.equals(that.couponHold))
         && ((this.discount == null) ? (that.discount == null) : this.discount.equals(that.discount))
         && ((this.totalDiscount == null) ? (that.totalDiscount == null) : this.totalDiscount.equals(that.totalDiscount))
         && ((this.discountInCurrency == null) ? (that.discountInCurrency == null) : this.discountInCurrency.equals(that.discountInCurrency))
         && ((this.totalDiscountInCurrency == null) ? (that.totalDiscountInCurrency == null) : this.totalDiscountInCurrency.equals(that.totalDiscountInCurrency))
         && ((this.taxes == null) ? (that.taxes == null) : this.taxes.equals(that.taxes))
         && ((this.taxesInCurrency == null) ? (that.taxesInCurrency == null) : this.taxesInCurrency.equals(that.taxesInCurrency));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hash scheme, applied to all nine fields in declaration order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (couponCode == null) ? 0 : couponCode.hashCode();
        h *= 1000003;
        h ^= (couponHold == null) ? 0 : couponHold.hashCode();
        h *= 1000003;
        h ^= (discount == null) ? 0 : discount.hashCode();
        h *= 1000003;
        h ^= (totalDiscount == null) ? 0 : totalDiscount.hashCode();
        h *= 1000003;
        h ^= (discountInCurrency == null) ? 0 : discountInCurrency.hashCode();
        h *= 1000003;
        h ^= (totalDiscountInCurrency == null) ? 0 : totalDiscountInCurrency.hashCode();
        h *= 1000003;
        h ^= (taxes == null) ? 0 : taxes.hashCode();
        h *= 1000003;
        h ^= (taxesInCurrency == null) ? 0 : taxesInCurrency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CouponHold> {
      /**
       * Created once per CouponHold.Mapper, and used for every element of both tax lists in a
       * single coupon hold.
       */
      final Tax.Mapper taxFieldMapper = new Tax.Mapper();

      final TaxesInCurrency.Mapper taxesInCurrencyFieldMapper = new TaxesInCurrency.Mapper();

      @Override
      public CouponHold map(ResponseReader reader) {
        // Fields are read in index order 0 to 8, matching marshaller.
        final @NotNull String __typename = reader.readString($responseFields[0]);
        final @Nullable String couponCode = reader.readString($responseFields[1]);
        final @Nullable String couponHold = reader.readString($responseFields[2]);
        final @Nullable Double discount = reader.readDouble($responseFields[3]);
        final @Nullable Double totalDiscount = reader.readDouble($responseFields[4]);
        final @Nullable Double discountInCurrency = reader.readDouble($responseFields[5]);
        final @Nullable Double totalDiscountInCurrency = reader.readDouble($responseFields[6]);
        // Each element of taxes is parsed by the shared Tax mapper; taxesInCurrency below follows
        // the same pattern with its own mapper and class.
        final @Nullable List<Tax> taxes = reader.readList($responseFields[7], new ResponseReader.ListReader<Tax>() {
          @Override
          public Tax read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Tax>() {
              @Override
              public Tax read(ResponseReader reader) {
                return taxFieldMapper.map(reader);
              }
            });
          }
        });
        final @Nullable List<TaxesInCurrency> taxesInCurrency = reader.readList($responseFields[8], new ResponseReader.ListReader<TaxesInCurrency>() {
          @Override
          public TaxesInCurrency read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TaxesInCurrency>() {
              @Override
              public TaxesInCurrency read(ResponseReader reader) {
                return taxesInCurrencyFieldMapper.map(reader);
              }
            });
          }
        });
        // Argument order mirrors $responseFields indexes 0 to 8. Several neighbouring arguments
        // share the type Double, so swapping two would compile and silently misassign amounts.
        return new CouponHold(__typename, couponCode, couponHold, discount, totalDiscount, discountInCurrency, totalDiscountInCurrency, taxes, taxesInCurrency);
      }
    }
  }

  /**
   * A tax line inside a coupon hold: a tax name and a tax discount amount. The capitalised
   * response names TaxName and TaxDiscount, as written in the query document, are what
   * $responseFields looks up; the Java members reuse them unchanged.
   */
  public static class Tax {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("TaxName", "TaxName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("TaxDiscount", "TaxDiscount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String TaxName;

    final @Nullable Double TaxDiscount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tax(@NotNull String __typename, @Nullable String TaxName, @Nullable Double TaxDiscount) {
      // Only __typename is checked; the name and amount may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.TaxName = TaxName;
      this.TaxDiscount = TaxDiscount;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String TaxName() {
      return this.TaxName;
    }

    public @Nullable Double TaxDiscount() {
      return this.TaxDiscount;
    }

    /**
     * Writes the three fields in the same index order that Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], TaxName);
          writer.writeDouble($responseFields[2], TaxDiscount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tax{"
          + "__typename=" + __typename + ", "
          + "TaxName=" + TaxName + ", "
          + "TaxDiscount=" + TaxDiscount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Because of the instanceof check, a Tax never equals a TaxesInCurrency, even with identical
      // values, since the two classes are unrelated.
      if (o instanceof Tax) {
        Tax that = (Tax) o;
        return this.__typename.equals(that.__typename)
         && ((this.TaxName == null) ? (that.TaxName == null) : this.TaxName.equals(that.TaxName))
         && ((this.TaxDiscount == null) ? (that.TaxDiscount == null) : this.TaxDiscount.equals(that.TaxDiscount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hash scheme over three fields; a null name or amount contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (TaxName == null) ? 0 : TaxName.hashCode();
        h *= 1000003;
        h ^= (TaxDiscount == null) ? 0 : TaxDiscount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Tax> {
      @Override
      public Tax map(ResponseReader reader) {
        // Reads the three fields by index and builds the tax line; a null type name fails in the
        // constructor.
        final @NotNull String __typename = reader.readString($responseFields[0]);
        final @Nullable String TaxName = reader.readString($responseFields[1]);
        final @Nullable Double TaxDiscount = reader.readDouble($responseFields[2]);
        return new Tax(__typename, TaxName, TaxDiscount);
      }
    }
  }

  /**
   * Same shape and behaviour as Tax, but parsed from the taxesInCurrency list. It is a distinct
   * class, so values from the two lists cannot be mixed by type.
   */
  public static class TaxesInCurrency {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("TaxName", "TaxName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("TaxDiscount", "TaxDiscount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String TaxName;

    final @Nullable Double TaxDiscount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TaxesInCurrency(@NotNull String __typename, @Nullable String TaxName,
        @Nullable Double TaxDiscount) {
      // Only __typename is checked, as in Tax.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.TaxName = TaxName;
      this.TaxDiscount = TaxDiscount;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String TaxName() {
      return this.TaxName;
    }

    public @Nullable Double TaxDiscount() {
      return this.TaxDiscount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], TaxName);
          writer.writeDouble($responseFields[2], TaxDiscount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TaxesInCurrency{"
          + "__typename=" + __typename + ", "
          + "TaxName=" + TaxName + ", "
          + "TaxDiscount=" + TaxDiscount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Because of the instanceof check, equality holds only between TaxesInCurrency objects,
      // never with a Tax carrying the same values.
      if (o instanceof TaxesInCurrency) {
        TaxesInCurrency that = (TaxesInCurrency) o;
        return this.__typename.equals(that.__typename)
         && ((this.TaxName == null) ? (that.TaxName == null) : this.TaxName.equals(that.TaxName))
         && ((this.TaxDiscount == null) ? (that.TaxDiscount == null) : this.TaxDiscount.equals(that.TaxDiscount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hash scheme as Tax over the same three fields, so a Tax and a TaxesInCurrency with
      // equal values produce equal hashes while remaining unequal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (TaxName == null) ? 0 : TaxName.hashCode();
        h *= 1000003;
        h ^= (TaxDiscount == null) ? 0 : TaxDiscount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TaxesInCurrency> {
      @Override
      public TaxesInCurrency map(ResponseReader reader) {
        // Reads by index in the same order as marshaller and builds the value through the
        // constructor's null check.
        final @NotNull String __typename = reader.readString($responseFields[0]);
        final @Nullable String TaxName = reader.readString($responseFields[1]);
        final @Nullable Double TaxDiscount = reader.readDouble($responseFields[2]);
        return new TaxesInCurrency(__typename, TaxName, TaxDiscount);
      }
    }
  }
}
