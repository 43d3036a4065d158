/*
 * Keeps favourite apps as one insertion-ordered JSON object, keyed by app id, in the shared
 * Application preferences. Every read parses the whole object through load. Every change loads,
 * edits and saves it whole, with the class locked so concurrent edits aren't lost. Export writes
 * the same JSON to a file on shared storage, and import merges such a file back in.
 */
package com.lornerex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lornerex.application.Application;
import com.rjkapp.ddfxk8.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The favourite apps, kept on the device in the app's preferences as one JSON object of app id to the
 * app's fields, in the order they were added; exported to and imported from a JSON file in the app's
 * folder on shared storage, so they can be carried over to another install.
 */
public final class FavoriteUtils {
    private static final String KEY = "favorites";
    private static final String FILE_NAME = "favorites.json";
    private static final Gson GSON = new Gson();

    private FavoriteUtils() {
    }

    /**
     * Application.preferences is read on every call, so it must be assigned before any method here
     * runs.
     */
    private static SharedPreferences store() {
        return Application.preferences;
    }

    /**
     * Gson reads the numbers in the field maps as Double, so a stored 3 comes back as 3.0.
     */
    private static LinkedHashMap<String, HashMap<String, Object>> parse(String json) {
        LinkedHashMap<String, HashMap<String, Object>> all =
                GSON.fromJson(json, new TypeToken<LinkedHashMap<String, HashMap<String, Object>>>() {}.getType());
        // A missing key gives a null string, for which Gson returns null; that becomes an empty
        // map.
        return all == null ? new LinkedHashMap<>() : all;
    }

    private static synchronized LinkedHashMap<String, HashMap<String, Object>> load() {
        try {
            // Corrupt stored JSON counts as no favourites instead of throwing. The bad text stays
            // until the next save replaces it.
            return parse(store().getString(KEY, null));
        } catch (JsonParseException e) {
            return new LinkedHashMap<>();
        }
    }

    private static synchronized void save(LinkedHashMap<String, HashMap<String, Object>> all) {
        store().edit().putString(KEY, GSON.toJson(all)).commit();
    }

    /** The favourites, first added first. */
    public static ArrayList<HashMap<String, Object>> getFavorites() {
        // Returns a new list over the values, so callers may change it without touching the store.
        return new ArrayList<>(load().values());
    }

    public static boolean isFavorite(String appId) {
        return load().containsKey(appId);
    }

    /** Adds the app, or replaces its fields if it is there already (keeping its place). */
    public static synchronized void addFavorite(String appId, HashMap<String, Object> item) {
        LinkedHashMap<String, HashMap<String, Object>> all = load();
        // Putting an existing key keeps its position in the LinkedHashMap, so a replaced favourite
        // stays where it was.
        all.put(appId, item);
        save(all);
    }

    public static synchronized void removeFavorite(String appId) {
        LinkedHashMap<String, HashMap<String, Object>> all = load();
        // Saves only when the id was there, so removing an unknown id writes nothing.
        if (all.remove(appId) != null) {
            save(all);
        }
    }

    /** The export file: favorites.json in the app's folder at the root of shared storage. */
    public static String getFavoritesFilePath(Context context) {
        // The path is the external storage root plus the app_name string, so changing that string
        // moves the file.
        return new File(new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name)), FILE_NAME).getPath();
    }

    /** Writes all favourites to the export file; returns how many were written. */
    public static synchronized int exportFavorites(Context context) throws IOException {
        LinkedHashMap<String, HashMap<String, Object>> all = load();
        File file = new File(getFavoritesFilePath(context));
        File dir = file.getParentFile();
        // Creates the folder when it is missing. If mkdirs fails, or the path is a file, the
        // export stops before the file is opened.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // FileOutputStream truncates any earlier export, and the try block closes the writer even
        // when Gson throws.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            GSON.toJson(all, out);
        }
        return all.size();
    }

    /**
     * Adds the favourites of the export file to those on the device (an app in both keeps the file's
     * fields); returns how many the file held. A missing or unreadable file throws and changes nothing.
     */
    public static synchronized int importFavorites(Context context) throws IOException {
        LinkedHashMap<String, HashMap<String, Object>> imported;
        // A missing file throws FileNotFoundException here, before load, so the store is left
        // untouched.
        try (Reader in = new InputStreamReader(new FileInputStream(getFavoritesFilePath(context)), StandardCharsets.UTF_8)) {
            imported = GSON.fromJson(in, new TypeToken<LinkedHashMap<String, HashMap<String, Object>>>() {}.getType());
        } catch (JsonParseException e) {
            // Malformed JSON is rethrown as IOException, so callers handle one exception type for
            // any bad file.
            throw new IOException(e);
        }
        // An empty file parses to null and imports nothing.
        if (imported == null) {
            return 0;
        }
        LinkedHashMap<String, HashMap<String, Object>> all = load();
        // Ids new to the device are appended in the file's order. Ids already present keep their
        // place but take the file's fields. For example, device [a,b] and file [b,c] give [a,b,c],
        // with b's fields from the file.
        for (Map.Entry<String, HashMap<String, Object>> entry : imported.entrySet()) {
            all.put(entry.getKey(), entry.getValue());
        }
        save(all);
        // Counts every entry in the file, including those that replaced existing favourites.
        return imported.size();
    }
}
