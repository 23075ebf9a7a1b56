/*
 * Reads the channel string resource in App.onCreate; getValue returns null if init has not run.
 */
package one.day.sightseeing.entity;

import android.content.Context;

import com.akwlyapp.akwly.R;

/**
 * The store channel of this build, sent with the policy requests.
 */
public class ChannelIdConfig {
    private static String value;

    public static void init(Context context) {
        value = context.getString(R.string.channel);
    }

    public static String getValue() {
        return value;
    }
}
