/*
 * Maps each custom GraphQL scalar to the Java class Apollo uses for its values.
 */
package com.velraria.ferrysdk.type;

import com.apollographql.apollo.api.ScalarType;

// Custom types
public enum CustomType implements ScalarType {
  /**
   * typeName() returns the schema's spelling, which differs from the constant for AWSTimestamp;
   * both AWS scalars map to Object.
   */
  AWSJSON {
    @Override public String typeName() {
        return "AWSJSON";
    }

    @Override public String className() {
        return "java.lang.Object";
    }
  },
  AWSTIMESTAMP {
    @Override public String typeName() {
        return "AWSTimestamp";
    }

    @Override public String className() {
        return "java.lang.Object";
    }
  },
  ID {
    @Override public String typeName() {
        return "ID";
    }

    @Override public String className() {
        return "java.lang.String";
    }
  };
}
