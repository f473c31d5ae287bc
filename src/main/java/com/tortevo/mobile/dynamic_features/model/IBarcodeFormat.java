/*
 * Mixin for configs that carry a zxing BarcodeFormat. Its serializer and deserializer convert
 * between the format and a display string through one two-way map. Both directions fall back to
 * CODE_128, so only the four mapped formats survive a round trip unchanged.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;
import com.google.zxing.BarcodeFormat;

import java.io.IOException;

public interface IBarcodeFormat {
    String FIELD_BARCODE_FORMAT = "barcodeFormat";

    /**
     * ImmutableBiMap rejects a repeated key or value when it is built, so a new entry needs both a
     * new format and a new string. The deserializer looks strings up in the inverse view.
     */
    BiMap<BarcodeFormat, String> BARCODE_FORMAT_MAP = ImmutableBiMap.<BarcodeFormat, String>builder()
        .put(BarcodeFormat.CODE_39, "Code_39")
        .put(BarcodeFormat.CODE_128, "Code_128")
        .put(BarcodeFormat.AZTEC, "Aztec")
        .put(BarcodeFormat.DATA_MATRIX, "DataMatrix")
        .build();

    BarcodeFormat DEFAULT_BARCODE_FORMAT = BarcodeFormat.CODE_128;

    @JsonProperty(FIELD_BARCODE_FORMAT)
    @JsonSerialize(using = BarcodeFormatSerializer.class)
    @NonNull
    BarcodeFormat barcodeFormat();

    /**
     * Writes the mapped string, e.g. CODE_39 as "Code_39"; a format outside the map, such as
     * QR_CODE, is written as "Code_128".
     */
    public static class BarcodeFormatSerializer extends StdSerializer<BarcodeFormat> {
        public BarcodeFormatSerializer() {
            super(BarcodeFormat.class, true);
        }

        @Override
        public void serialize(BarcodeFormat value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonGenerationException {
            String fieldValue = BARCODE_FORMAT_MAP.get(value);
            if (fieldValue == null) {
                fieldValue = BARCODE_FORMAT_MAP.get(DEFAULT_BARCODE_FORMAT);
            }
            jgen.writeString(fieldValue);
        }
    }

    public static class BarcodeFormatDeserializer extends JsonDeserializer<BarcodeFormat> {
        @Override
        public BarcodeFormat deserialize(final JsonParser jp, final DeserializationContext ctxt) throws IOException, JsonProcessingException {
            // The lookup is exact and case-sensitive on the node's text. "Aztec" gives AZTEC,
            // while "aztec", "QR" or the number 5 (text "5") all give CODE_128. A null tree also
            // gives CODE_128.
            JsonNode node = jp.getCodec().readTree(jp);
            final BarcodeFormat barcodeFormat;
            if (node == null) {
                barcodeFormat = DEFAULT_BARCODE_FORMAT;
            } else {
                String textValue = node.asText();
                barcodeFormat = IBarcodeFormat.BARCODE_FORMAT_MAP.inverse().get(textValue);
                if (barcodeFormat == null) {
                    return DEFAULT_BARCODE_FORMAT;
                }
            }
            return barcodeFormat;
        }
    }
}
