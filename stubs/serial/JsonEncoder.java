// Stand-in for Gson under the renamed name serial.JsonEncoder (the app list encodes a row's download
// list with it): hands the work on to the served Gson.
package serial;

import com.google.gson.Gson;

public class JsonEncoder {
    private final Gson gson = new Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
