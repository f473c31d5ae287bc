/*
 * Builds a Config from only the "layout" member of the incoming JSON object. It reads the whole
 * tree, turns the layout node back into text and parses that text with a new ObjectMapper.
 */
package com.tortevo.mobile.dynamic_features.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.dynamic_features.model.Config;

import java.io.IOException;

public class ConfigDeserializer extends JsonDeserializer<Config> {

    @Override
    public Config deserialize(JsonParser jp, DeserializationContext context)
            throws IOException {

        JsonNode tree;
        tree = jp.readValueAsTree();
        // JsonNode.get returns null when "layout" is absent, and the toString call below then
        // throws NullPointerException.
        JsonNode layoutNode = tree.get("layout");
        ObjectMapper mapper = new ObjectMapper();
        Config config = mapper.readValue(layoutNode.toString(), Config.class);
        return config;
    }
}
