/*
 * Defines a GraphQL mutation for the Apollo client that sends seven required arguments and reads
 * back a single string field. A caller builds it through the constructor or the Builder, both of
 * which reject null strings, and the values are then held in Variables. When a request is
 * composed, OperationRequestBodyComposer takes the document, the operation name and the values
 * written by Variables.marshaller() and turns them into a request body. On the way back, parse()
 * hands the response to SimpleOperationResponseParser, which uses responseFieldMapper() and
 * Data.Mapper to read the one field declared in Data.$responseFields into an immutable Data value.
 */
package com.velraria.ferrysdk;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class StripeIntentMutation implements Mutation<StripeIntentMutation.Data, StripeIntentMutation.Data, StripeIntentMutation.Variables> {
  /**
   * Fixed identifier that operationId() returns unchanged; it is kept separate from the document
   * text so it can be sent in place of that text.
   */
  public static final String OPERATION_ID = "de9fdee5fdc807c663c47d3f90a80079a4a112606d02ae4a6d20ceebb26627d9";

  /**
   * The document is minified once, when the class loads. Its seven variable names must match the
   * keys that Variables writes in marshaller() and valueMap(), so renaming a variable on only one
   * side breaks the request.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation StripeIntent($propertyId:String!, $correlationId:String!, $total:Float!, $orderId:String!, $token:String!, $currencyCode:String!, $metadata:String!) {\n"
        + "  stripeIntent(propertyId:$propertyId, correlationId:$correlationId, total:$total, orderId:$orderId, token:$token, currencyCode:$currencyCode, metadata:$metadata)\n"
        + "}");

  /**
   * Returns the same name as the mutation in QUERY_DOCUMENT, and the composer sends it as the
   * operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "StripeIntent";
    }
  };

  private final StripeIntentMutation.Variables variables;

  /**
   * Only the six strings are checked, because total is a primitive double and cannot be null. A
   * null string throws before any Variables object exists, so a half-built operation is never
   * seen.
   */
  public StripeIntentMutation(String propertyId, String correlationId,
      double total, String orderId, String token, String currencyCode,
      String metadata) {
    Utils.checkNotNull(propertyId, "propertyId == null");
    Utils.checkNotNull(correlationId, "correlationId == null");
    Utils.checkNotNull(orderId, "orderId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(currencyCode, "currencyCode == null");
    Utils.checkNotNull(metadata, "metadata == null");
    variables = new StripeIntentMutation.Variables(propertyId, correlationId, total, orderId, token, currencyCode, metadata);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public StripeIntentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<StripeIntentMutation.Data> responseFieldMapper() {
    return new StripeIntentMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and not thread-safe. String fields start as null and total starts at 0.0, so if
   * total(...) is never called, build() still succeeds and sends 0.0 as the total.
   */
  public static final class Builder {
    private String propertyId;

    private String correlationId;

    private double total;

    private String orderId;

    private String token;

    private String currencyCode;

    private String metadata;

    Builder() {
    }

    public Builder propertyId(String propertyId) {
      this.propertyId = propertyId;
      return this;
    }

    public Builder correlationId(String correlationId) {
      this.correlationId = correlationId;
      return this;
    }

    public Builder total(double total) {
      this.total = total;
      return this;
    }

    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder currencyCode(String currencyCode) {
      this.currencyCode = currencyCode;
      return this;
    }

    public Builder metadata(String metadata) {
      this.metadata = metadata;
      return this;
    }

    /**
     * These checks fail fast with the name of the missing setter. The constructor then checks the
     * same strings again before it stores them.
     */
    public StripeIntentMutation build() {
      Utils.checkNotNull(propertyId, "propertyId == null");
      Utils.checkNotNull(correlationId, "correlationId == null");
      Utils.checkNotNull(orderId, "orderId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(currencyCode, "currencyCode == null");
      Utils.checkNotNull(metadata, "metadata == null");
      return new StripeIntentMutation(propertyId, correlationId, total, orderId, token, currencyCode, metadata);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Response parsing goes through responseFieldMapper(), so Data.Mapper decides which JSON field
   * is read.
   */
  @Override
  public Response<StripeIntentMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<StripeIntentMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an Okio Buffer so that both ByteString overloads share the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<StripeIntentMutation.Data> parse(final BufferedSource source) throws
      IOException {
    // The default adapters are enough here, because the document uses only the built-in String and
    // Float scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<StripeIntentMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // With false and true, auto-persisted queries are off and the full query document is included
    // in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's persisted-query flags through unchanged. The other two overloads fix
    // them to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Holds each argument twice: as typed fields, which the marshaller writes, and as an ordered
   * map, which valueMap() exposes. The constructor fills both from the same parameters, so they
   * stay in step.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so entries go from propertyId first to metadata last.
     * Being transient, the map is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String propertyId;

    private final String correlationId;

    private final double total;

    private final String orderId;

    private final String token;

    private final String currencyCode;

    private final String metadata;

    Variables(String propertyId, String correlationId, double total,
        String orderId, String token, String currencyCode,
        String metadata) {
      this.propertyId = propertyId;
      this.correlationId = correlationId;
      this.total = total;
      this.orderId = orderId;
      this.token = token;
      this.currencyCode = currencyCode;
      this.metadata = metadata;
      this.valueMap.put("propertyId", propertyId);
      this.valueMap.put("correlationId", correlationId);
      // The double is autoboxed to a Double in the map. For example, 12.5 is stored as Double
      // 12.5.
      this.valueMap.put("total", total);
      this.valueMap.put("orderId", orderId);
      this.valueMap.put("token", token);
      this.valueMap.put("currencyCode", currencyCode);
      this.valueMap.put("metadata", metadata);
    }

    public String propertyId() {
      return propertyId;
    }

    public String correlationId() {
      return correlationId;
    }

    public double total() {
      return total;
    }

    public String orderId() {
      return orderId;
    }

    public String token() {
      return token;
    }

    public String currencyCode() {
      return currencyCode;
    }

    public String metadata() {
      return metadata;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and any put on it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the fields in the order they are declared in the document. total goes out through
      // writeDouble to match the Float! argument.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("propertyId", propertyId);
          writer.writeString("correlationId", correlationId);
          writer.writeDouble("total", total);
          writer.writeString("orderId", orderId);
          writer.writeString("token", token);
          writer.writeString("currencyCode", currencyCode);
          writer.writeString("metadata", metadata);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares the single response field, a String named stripeIntent, which both the Mapper and
     * the marshaller reach by index 0. Each of its seven arguments maps to a Variable of the same
     * name, and the true flag marks the field as one that may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("stripeIntent", "stripeIntent", new UnmodifiableMapBuilder<String, Object>(7)
        .put("propertyId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "propertyId")
      .build())
      .put("correlationId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "correlationId")
      .build())
      .put("total", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "total")
      .build())
      .put("orderId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "orderId")
      .build())
      .put("token", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "token")
      .build())
      .put("currencyCode", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "currencyCode")
      .build())
      .put("metadata", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "metadata")
      .build())
    .build(), true, Collections.emptyList())
    };

    /**
     * Package-private and final, so a Data value does not change after construction. This is what
     * allows the string and hash caches below.
     */
    final String stripeIntent;

    /**
     * Holds the cached result of toString(). It is volatile, so another thread sees the finished
     * string; two threads racing may each build it, but they get equal results.
     */
    private transient volatile String $toString;

    /**
     * Holds the cached result of hashCode(), which is only valid once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 can be a real hash value, so it cannot mean "not
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(String stripeIntent) {
      this.stripeIntent = stripeIntent;
    }

    public String stripeIntent() {
      return this.stripeIntent;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the field back under the same ResponseField that Mapper reads, which lets the
          // value round-trip through a writer and a reader.
          writer.writeString($responseFields[0], stripeIntent);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "stripeIntent=" + stripeIntent
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StripeIntentMutation.Data) {
        StripeIntentMutation.Data that = (StripeIntentMutation.Data) o;
        // Two Data values are equal when both strings are null or the strings are equal. The
        // cached fields play no part in this.
        return (this.stripeIntent == null) ? (that.stripeIntent == null) : this.stripeIntent.equals(that.stripeIntent);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starting at 1 and multiplying by 1000003 gives 1000003 before the XOR. A null
        // stripeIntent XORs in 0, so its hash stays 1000003, which matches equals() treating all
        // null values as equal.
        int h = 1;
        h *= 1000003;
        h ^= (stripeIntent == null) ? 0 : stripeIntent.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the flag as true also
        // sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<StripeIntentMutation.Data> {
      @Override
      public StripeIntentMutation.Data map(ResponseReader reader) {
        // Returns whatever the reader finds for index 0, including null, since the field was
        // declared as one that may be null.
        final String stripeIntent = reader.readString($responseFields[0]);
        return new StripeIntentMutation.Data(stripeIntent);
      }
    }
  }
}
