/*
 * Models the EnabledYear GraphQL fragment as three nested immutable value types: a year holds a
 * list of Month objects, and each Month holds day numbers and a list of Availability objects. Each
 * type pairs a static field table with a Mapper, which reads a response into a new instance, and a
 * marshaller, which writes an instance back out. Both use the same field order. Mapping goes
 * top-down: EnabledYear.Mapper hands each months entry to one shared Month.Mapper, which hands
 * each availability entry to one shared Availability.Mapper. toString and hashCode are computed on
 * first use and cached on the instance.
 */
package com.velraria.ferrysdk.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("unused")
public class EnabledYear implements GraphqlFragment{
    /**
     * The selection text must stay in step with the three $responseFields tables and the mappers.
     * A field added here is not read or written unless a matching ResponseField entry and mapper
     * step are also added.
     */
    public static final String FRAGMENT_DEFINITION = "fragment EnabledYear on EnabledYear {\n  __typename\n  year\n  months {\n    __typename\n    month\n    days\n    availability {\n      __typename\n      day\n      availability\n    }\n  }\n}";
    /**
     * Entries are looked up by position, 0 to 2, in marshaller() and Mapper.map, so reordering
     * this array changes which value goes with which field. The boolean argument marks a field
     * optional: only __typename is false.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("year", "year", null, true, Collections.emptyList()), ResponseField.forList("months", "months", null, true, Collections.emptyList())};
    final String __typename;
    final Integer year;
    final List<Month> months;
    /**
     * The caches are transient, so they are not serialized, and volatile, so a value cached by one
     * thread is seen by others. Two threads may both compute the value, but they get the same
     * result because the fields are final.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    /**
     * A separate flag is kept because a computed hash of 0 is a valid result. Testing $hashCode
     * against 0 would recompute it on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public EnabledYear(String __typename, Integer year, List<Month> months) {
        // Only __typename is rejected when null. year and months may be null, and equals and
        // hashCode treat null as a value.
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.year = year;
        // The list reference is stored as given. A caller that changes it afterwards would leave
        // the cached toString and hashCode out of date.
        this.months = months;
    }

    public String __typename() {
        return this.__typename;
    }

    public Integer year() {
        return this.year;
    }

    public List<Month> months() {
        return this.months;
    }

    /**
     * Writes the three fields in table order. Each Month is emitted through its own marshaller, so
     * the nested month and availability objects are written recursively.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], EnabledYear.this.__typename);
                writer.writeInt($responseFields[1], EnabledYear.this.year);
                writer.writeList($responseFields[2], EnabledYear.this.months, new ResponseWriter.ListWriter() {
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        // items is the months list passed to writeList above; each element is cast
                        // back to Month before its marshaller is taken.
                        Iterator iterator = items.iterator();

                        while(iterator.hasNext()) {
                            Month $item = (Month)iterator.next();
                            listItemWriter.writeObject($item.marshaller());
                        }

                    }
                });
            }
        };
    }

    public String toString() {
        // A null check is enough here because the string, once built, is never null.
        if(this.$toString == null) {
            this.$toString = "EnabledYear{__typename=" + this.__typename + ", year=" + this.year + ", months=" + this.months + "}";
        }

        return this.$toString;
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(o instanceof EnabledYear) {
            EnabledYear that = (EnabledYear)o;
            // Each nullable field compares equal when both sides are null. An instance with year
            // null never equals one with a set year.
            return this.__typename.equals(that.__typename) && (this.year == null?that.year == null:this.year.equals(that.year)) && (this.months == null?that.months == null:this.months.equals(that.months));
        } else {
            return false;
        }
    }

    public int hashCode() {
        if(!this.$hashCodeMemoized) {
            // Each step multiplies by 1000003 and then XORs in the next field's hash, so field
            // order affects the result. A null field adds 0, and int overflow wraps silently.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.year == null?0:this.year.hashCode();
            h *= 1000003;
            h ^= this.months == null?0:this.months.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EnabledYear> {
        /**
         * A single Month mapper is created per EnabledYear.Mapper and reused for every month
         * element.
         */
        final EnabledYear.Month.Mapper monthFieldMapper = new EnabledYear.Month.Mapper();

        public Mapper() {
        }

        /**
         * Reads fields in table order. readList calls the ListReader once per element; each
         * element is an object, so readObject supplies a nested reader that is passed to the Month
         * mapper.
         */
        public EnabledYear map(ResponseReader reader) {
            String __typename = reader.readString(EnabledYear.$responseFields[0]);
            Integer year = reader.readInt(EnabledYear.$responseFields[1]);
            List<Month> months = reader.readList(EnabledYear.$responseFields[2], new ResponseReader.ListReader<Month>() {
                public Month read(ResponseReader.ListItemReader listItemReader) {
                    return (Month)listItemReader.readObject(new ResponseReader.ObjectReader<Month>() {
                        public Month read(ResponseReader reader) {
                            return (Month)EnabledYear.Mapper.this.monthFieldMapper.map(reader);
                        }
                    });
                }
            });
            // The constructor applies the __typename null check, so a response without __typename
            // fails here rather than later.
            return new EnabledYear(__typename, year, months);
        }
    }

    /**
     * Leaf of the nesting: one day and its availability value, both nullable Integers, with no
     * lists or nested objects.
     */
    public static class Availability {
        /**
         * Same positional rule as the outer table: index 1 is day and index 2 is availability in
         * both the marshaller and the Mapper.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("day", "day", null, true, Collections.emptyList()), ResponseField.forInt("availability", "availability", null, true, Collections.emptyList())};
        final String __typename;
        final Integer day;
        final Integer availability;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Availability(String __typename, Integer day, Integer availability) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.day = day;
            this.availability = availability;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer day() {
            return this.day;
        }

        public Integer availability() {
            return this.availability;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Availability.$responseFields[0], Availability.this.__typename);
                    // The Integer values are handed to writeInt as they are, including null.
                    writer.writeInt(Availability.$responseFields[1], Availability.this.day);
                    writer.writeInt(Availability.$responseFields[2], Availability.this.availability);
                }
            };
        }

        public String toString() {
            if(this.$toString == null) {
                this.$toString = "Availability{__typename=" + this.__typename + ", day=" + this.day + ", availability=" + this.availability + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof EnabledYear.Availability) {
                EnabledYear.Availability that = (EnabledYear.Availability)o;
                // The comparison uses instanceof and has the same null handling as the outer type,
                // so two entries with the same typename and both values null are equal.
                return this.__typename.equals(that.__typename) && (this.day == null?that.day == null:this.day.equals(that.day)) && (this.availability == null?that.availability == null:this.availability.equals(that.availability));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                // Availability's hash follows the same multiply-then-XOR scheme, with its three
                // fields in declaration order.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.day == null?0:this.day.hashCode();
                h *= 1000003;
                h ^= this.availability == null?0:this.availability.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<EnabledYear.Availability> {
            public Mapper() {
            }

            /**
             * No nested mapper is needed; the three scalar reads match the table's three entries
             * by index.
             */
            public EnabledYear.Availability map(ResponseReader reader) {
                String __typename = reader.readString(EnabledYear.Availability.$responseFields[0]);
                Integer day = reader.readInt(EnabledYear.Availability.$responseFields[1]);
                Integer availability = reader.readInt(EnabledYear.Availability.$responseFields[2]);
                return new EnabledYear.Availability(__typename, day, availability);
            }
        }
    }

    /**
     * Middle level of the nesting: a month number, a list of plain Integer days and a list of
     * Availability objects.
     */
    public static class Month {
        /**
         * Four entries: index 2 (days) and index 3 (availability) are both lists, but one holds
         * ints and the other holds objects. That difference decides which item writer and reader
         * each list uses.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("month", "month", null, true, Collections.emptyList()), ResponseField.forList("days", "days", null, true, Collections.emptyList()), ResponseField.forList("availability", "availability", null, true, Collections.emptyList())};
        final String __typename;
        final Integer month;
        final List<Integer> days;
        final List<Availability> availability;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Month(String __typename, Integer month, List<Integer> days, List<Availability> availability) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.month = month;
            // Both lists are stored by reference with no copy or null check.
            this.days = days;
            this.availability = availability;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer month() {
            return this.month;
        }

        public List<Integer> days() {
            return this.days;
        }

        public List<Availability> availability() {
            return this.availability;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Month.$responseFields[0], Month.this.__typename);
                    writer.writeInt(Month.$responseFields[1], Month.this.month);
                    // The days list is written element by element with writeInt, since its items
                    // are scalars rather than objects with marshallers.
                    writer.writeList(Month.$responseFields[2], Month.this.days, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                Integer $item = (Integer)iterator.next();
                                listItemWriter.writeInt($item);
                            }

                        }
                    });
                    // Availability items go through writeObject with their own marshaller, which
                    // nests each item's fields under the list entry.
                    writer.writeList(Month.$responseFields[3], Month.this.availability, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                EnabledYear.Availability $item = (EnabledYear.Availability)iterator.next();
                                listItemWriter.writeObject($item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            if(this.$toString == null) {
                this.$toString = "Month{__typename=" + this.__typename + ", month=" + this.month + ", days=" + this.days + ", availability=" + this.availability + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof EnabledYear.Month) {
                EnabledYear.Month that = (EnabledYear.Month)o;
                // All four fields must match; days and availability are compared with List.equals,
                // which compares elements in order.
                return this.__typename.equals(that.__typename) && (this.month == null?that.month == null:this.month.equals(that.month)) && (this.days == null?that.days == null:this.days.equals(that.days)) && (this.availability == null?that.availability == null:this.availability.equals(that.availability));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                // The hash covers four fields, so Month has one more multiply-XOR round than the
                // other two types.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.month == null?0:this.month.hashCode();
                h *= 1000003;
                h ^= this.days == null?0:this.days.hashCode();
                h *= 1000003;
                h ^= this.availability == null?0:this.availability.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<EnabledYear.Month> {
            /**
             * One Availability mapper per Month mapper is reused for every availability element.
             */
            final EnabledYear.Availability.Mapper availabilityFieldMapper = new EnabledYear.Availability.Mapper();

            public Mapper() {
            }

            public EnabledYear.Month map(ResponseReader reader) {
                String __typename = reader.readString(EnabledYear.Month.$responseFields[0]);
                Integer month = reader.readInt(EnabledYear.Month.$responseFields[1]);
                // Each days element is read directly as an int from the list item reader, with no
                // object reader involved.
                List<Integer> days = reader.readList(EnabledYear.Month.$responseFields[2], new ResponseReader.ListReader<Integer>() {
                    public Integer read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readInt();
                    }
                });
                // Each availability element is an object, so readObject opens a nested reader and
                // delegates it to the shared availability mapper.
                List<EnabledYear.Availability> availability = reader.readList(EnabledYear.Month.$responseFields[3], new ResponseReader.ListReader<EnabledYear.Availability>() {
                    public EnabledYear.Availability read(ResponseReader.ListItemReader listItemReader) {
                        return (EnabledYear.Availability)listItemReader.readObject(new ResponseReader.ObjectReader<EnabledYear.Availability>() {
                            public EnabledYear.Availability read(ResponseReader reader) {
                                return (EnabledYear.Availability)EnabledYear.Month.Mapper.this.availabilityFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Builds the Month from the four values in table order; only a null __typename is
                // rejected by the constructor.
                return new EnabledYear.Month(__typename, month, days, availability);
            }
        }
    }
}
