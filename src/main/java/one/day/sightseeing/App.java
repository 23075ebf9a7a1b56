/*
 * Sets up process-wide state once at startup. It initialises the LitePal database, keeps the
 * context for the personalised-ad switch, reads the channel, and then sets the base URL used by
 * every request.
 */
package one.day.sightseeing;

import android.app.Application;

import com.akwlyapp.akwly.R;

import net.http.request.HttpRequest;

import one.day.sightseeing.ad.PersonalizedSettings;
import one.day.sightseeing.entity.ChannelIdConfig;

import org.litepal.LitePal;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        PersonalizedSettings.init(this);
        ChannelIdConfig.init(this);
        // Every request goes to the server setting, a string resource.
        HttpRequest.setBaseUrl(getString(R.string.server_url));
    }
}
