/*
 * Part of the local stand-in for the app's backend (stubs/backend): the JSON helpers that the
 * store, the router and the endpoint files share.
 */
package com.tortevo.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Jackson tree helpers: the store keeps its rows as ObjectNodes, and replies are written from them. */
public final class Json {

    public static final ObjectMapper MAPPER = new ObjectMapper();

    private Json() {
    }

    public static ObjectNode obj() {
        return JsonNodeFactory.instance.objectNode();
    }

    public static ArrayNode arr() {
        return JsonNodeFactory.instance.arrayNode();
    }

    /** An array holding copies of the given rows. */
    public static ArrayNode arr(Iterable<? extends JsonNode> rows) {
        ArrayNode array = arr();
        for (JsonNode row : rows) {
            array.add(row.deepCopy());
        }
        return array;
    }

    public static JsonNode parse(String text) {
        try {
            return MAPPER.readTree(text);
        } catch (IOException e) {
            throw new ApiError(400, "badRequest", "Body is not JSON: " + e.getMessage());
        }
    }

    public static String write(Object value) {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of a field, or null when it is missing or JSON null. */
    public static String text(JsonNode node, String field) {
        JsonNode value = node == null ? null : node.get(field);
        return value == null || value.isNull() ? null : value.asText();
    }

    public static long longOf(JsonNode node, String field, long fallback) {
        JsonNode value = node == null ? null : node.get(field);
        return value == null || value.isNull() ? fallback : value.asLong(fallback);
    }

    public static boolean bool(JsonNode node, String field, boolean fallback) {
        JsonNode value = node == null ? null : node.get(field);
        return value == null || value.isNull() ? fallback : value.asBoolean(fallback);
    }

    /** The elements of an array node as ObjectNodes (the store's rows, not copies). */
    public static List<ObjectNode> rows(JsonNode array) {
        List<ObjectNode> list = new ArrayList<>();
        if (array != null) {
            for (Iterator<JsonNode> it = array.elements(); it.hasNext(); ) {
                JsonNode node = it.next();
                if (node instanceof ObjectNode) {
                    list.add((ObjectNode) node);
                }
            }
        }
        return list;
    }

    /** A copy of row with only the given fields (missing ones left out). */
    public static ObjectNode pick(JsonNode row, String... fields) {
        ObjectNode out = obj();
        for (String field : fields) {
            if (row.has(field)) {
                out.set(field, row.get(field).deepCopy());
            }
        }
        return out;
    }
}
