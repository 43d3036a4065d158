/*
 * Wraps one shared Gson instance. Parse failures come out as json.JsonParseException, so callers
 * need not use Gson's exception type.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** Reads and writes JSON through Gson; objects come back as maps and lists (numbers as Double). */
public final class GsonHelper {

    private static final Gson GSON = new Gson();

    public <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (com.google.gson.JsonParseException e) {
            throw new JsonParseException(e);
        }
    }

    /**
     * A TypeToken keeps generic arguments such as List<String>, which a plain Class loses.
     */
    public <T> T fromJson(String json, TypeToken<T> token) {
        return fromJson(json, token.getType());
    }

    public String toJson(Object value) {
        return GSON.toJson(value);
    }
}
