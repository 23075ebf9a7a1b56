/*
 * parse and join undo each other only for paths without a comma, because a path holding one splits
 * into two on parse. parse also gives an empty list for null or an empty string.
 */
package one.day.sightseeing.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A note's pictures are stored as one string: their paths joined by a separator.
 */
public class ImageListParser {
    private static final String SEPARATOR = ",";

    public static List<String> parse(String joined) {
        if (TextUtils.isEmpty(joined)) {
            return new ArrayList<>();
        }
        // Wrapped in a new ArrayList so that callers may add or remove entries; Arrays.asList
        // alone has a fixed size.
        return new ArrayList<>(Arrays.asList(joined.split(SEPARATOR)));
    }

    public static String join(List<String> paths) {
        return TextUtils.join(SEPARATOR, paths);
    }
}
