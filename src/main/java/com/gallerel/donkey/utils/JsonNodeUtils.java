/*
 * Parses JSON text into a Jackson tree with one shared ObjectMapper.
 */
package com.gallerel.donkey.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON text to a Jackson tree.
 */
public class JsonNodeUtils {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static JsonNode strToNode(String json) {
        try {
            return MAPPER.readTree(json);
        } catch (JsonProcessingException e) {
            // The checked parse error is rethrown unchecked with the original as cause, so callers
            // need no try block but a malformed string still throws.
            throw new IllegalArgumentException(e);
        }
    }
}
