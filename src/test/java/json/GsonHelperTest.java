/*
 * Parses a sample server reply into generic maps through GsonHelper, turns the nested list back
 * into JSON text and parses it again as a list of maps, then checks that text which is not JSON
 * throws.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;

/** JSON from the server becomes the maps and lists the callbacks read; text that is not JSON is a JsonParseException. */
public class GsonHelperTest {

    private final GsonHelper gson = new GsonHelper();

    @Test
    public void responseBecomesMapsAndLists() {
        HashMap<String, Object> map = gson.fromJson("{\"code\":true,\"data\":[{\"name\":\"a\",\"size\":3}]}",
                new TypeToken<HashMap<String, Object>>() {});
        assertEquals(true, map.get("code"));
        // This is the second fromJson form, taking a Type rather than a TypeToken.
        ArrayList<HashMap<String, Object>> list = gson.fromJson(gson.toJson(map.get("data")),
                new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        assertEquals("a", list.get(0).get("name"));
        // Untyped JSON numbers come back as Double, so the size 3 is read as 3.0.
        assertEquals(3.0, list.get(0).get("size"));
    }

    @Test
    public void textThatIsNotJsonIsAParseException() {
        // The caught JsonParseException is not imported, so it resolves to the json package's own
        // class, not Gson's.
        try {
            gson.fromJson("<html>", new TypeToken<HashMap<String, Object>>() {});
            fail();
        } catch (JsonParseException expected) {
        }
    }
}
