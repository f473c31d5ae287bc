/*
 * Part of the local stand-in for the app's backend (stubs/backend): its data, loaded from
 * resources/backend-data.json and kept in memory; the endpoints read and change it.
 */
package com.tortevo.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Tables are JSON arrays of objects under the root ("members", "sessions", "clubs", ...), single
 * settings are JSON objects ("brand", ...). Each LocalBackend has its own Store, loaded fresh, so
 * one run's changes do not leak into the next. The server runs one request at a time against it.
 */
public final class Store {

    public static final String DATA_RESOURCE = "/backend-data.json";

    private final ObjectNode root;

    private Store(ObjectNode root) {
        this.root = root;
    }

    public static Store load() {
        try (InputStream in = Store.class.getResourceAsStream(DATA_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(DATA_RESOURCE + " is not on the class path");
            }
            return new Store((ObjectNode) Json.MAPPER.readTree(in));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + DATA_RESOURCE, e);
        }
    }

    //region tables
    public ArrayNode table(String name) {
        JsonNode node = root.get(name);
        if (node == null || !node.isArray()) {
            return root.putArray(name);
        }
        return (ArrayNode) node;
    }

    public List<ObjectNode> rows(String table) {
        return Json.rows(table(table));
    }

    public List<ObjectNode> where(String table, Predicate<ObjectNode> filter) {
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode row : rows(table)) {
            if (filter.test(row)) {
                list.add(row);
            }
        }
        return list;
    }

    /** The first row whose field has the value (compared as text), or null. */
    public ObjectNode find(String table, String field, Object value) {
        if (value == null) {
            return null;
        }
        for (ObjectNode row : rows(table)) {
            if (value.toString().equals(Json.text(row, field))) {
                return row;
            }
        }
        return null;
    }

    public ObjectNode findIgnoreCase(String table, String field, String value) {
        if (value == null) {
            return null;
        }
        for (ObjectNode row : rows(table)) {
            if (value.trim().equalsIgnoreCase(Json.text(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** Like find, but a 404 when there is no such row. */
    public ObjectNode get(String table, String field, Object value) {
        ObjectNode row = find(table, field, value);
        if (row == null) {
            throw ApiError.notFound("No " + table + " with " + field + " " + value);
        }
        return row;
    }

    public ObjectNode insert(String table, ObjectNode row) {
        table(table).add(row);
        return row;
    }

    public int remove(String table, Predicate<ObjectNode> filter) {
        int removed = 0;
        for (Iterator<JsonNode> it = table(table).elements(); it.hasNext(); ) {
            JsonNode node = it.next();
            if (node instanceof ObjectNode && filter.test((ObjectNode) node)) {
                it.remove();
                removed++;
            }
        }
        return removed;
    }

    /** A settings object (created empty when missing). */
    public ObjectNode object(String name) {
        JsonNode node = root.get(name);
        if (node == null || !node.isObject()) {
            return root.putObject(name);
        }
        return (ObjectNode) node;
    }
    //endregion

    //region ids and time
    public String newUuid() {
        return UUID.randomUUID().toString();
    }

    /** The next number of a counter; counters start above the largest "id" of the table of that name. */
    public long nextId(String table) {
        ObjectNode counters = object("counters");
        long next = counters.path(table).asLong(0);
        if (next == 0) {
            for (ObjectNode row : rows(table)) {
                next = Math.max(next, row.path("id").asLong(0));
            }
        }
        next++;
        counters.put(table, next);
        return next;
    }

    public long now() {
        return System.currentTimeMillis();
    }

    /** ISO 8601 in UTC with milliseconds as the app's ISODateFormatter reads it, e.g. 2026-01-31T10:15:00.000+0000. */
    public static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }
    //endregion

    //region members and sessions
    /** The member whose email or xid (clientLoginId) is the given login, ignoring case. */
    public ObjectNode memberByLogin(String login) {
        if (login == null || login.trim().isEmpty()) {
            return null;
        }
        ObjectNode member = findIgnoreCase("members", "email", login);
        return member != null ? member : findIgnoreCase("members", "clientLoginId", login);
    }

    public ObjectNode member(String uuid) {
        return findIgnoreCase("members", "uuid", uuid);
    }

    /** Opens a session for the member and returns its id. */
    public String openSession(ObjectNode member) {
        String id = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.US);
        ObjectNode session = Json.obj();
        session.put("id", id);
        session.put("memberUuid", Json.text(member, "uuid"));
        session.put("created", now());
        insert("sessions", session);
        return id;
    }

    public ObjectNode memberOfSession(String sessionId) {
        ObjectNode session = find("sessions", "id", sessionId);
        return session == null ? null : member(Json.text(session, "memberUuid"));
    }

    public void closeSession(String sessionId) {
        remove("sessions", s -> sessionId != null && sessionId.equals(Json.text(s, "id")));
    }
    //endregion

    //region clubs
    public ObjectNode club(String uuid) {
        return findIgnoreCase("clubs", "uuid", uuid);
    }
    //endregion
}
