package android.support.v4.media;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.bumptech.glide.u62bu64au63au647;

import java.util.Map;

/** Static string, map, intent and toast helpers that the app calls under these names; hidden texts come from u62bu64au63au647. */
public final class u63au637u62fu633_2 {
    private u63au637u62fu633_2() {
    }

    /** The built request for params, sent with the given method (a form POST for "POST", else GET). */
    public static requests.PreparedRequest ﺯظﺕح(model.RequestParams params, String method) {
        return "POST".equalsIgnoreCase(method) ? params.post() : params.build();
    }

    /** Appends value and the hidden text (s, k). */
    public static void ﺵكـﻅ(StringBuilder builder, String value, String s, String k) {
        builder.append(value).append(u62bu64au63au647.xorStrings(s, k));
    }

    /** The map's value under the hidden key (s, k), as text. */
    public static String ﺝمحﺯ(String s, String k, Map<?, ?> map) {
        return String.valueOf(map.get(u62bu64au63au647.xorStrings(s, k)));
    }

    /** Puts the map's value under the hidden key (s, k) into the intent as extra name. */
    public static void طكزﺹ(String s, String k, Map<?, ?> map, Intent intent, String name) {
        intent.putExtra(name, ﺝمحﺯ(s, k, map));
    }

    /** Shows the hidden text (s, k) as a toast. */
    public static void ﻁوﻡض(Context context, int duration, String s, String k) {
        Toast.makeText(context, u62bu64au63au647.xorStrings(s, k), duration).show();
    }

    public static String غﻝزث(String a, String b, String c) {
        return a + b + c;
    }

    public static String صرفج(String a, String b, String c) {
        return a + b + c;
    }

    public static String ﻭﻍﺫﻉ(String a, String b) {
        return a + b;
    }

    public static StringBuilder ﻍغجﺡ(String value) {
        return new StringBuilder(value);
    }
}
