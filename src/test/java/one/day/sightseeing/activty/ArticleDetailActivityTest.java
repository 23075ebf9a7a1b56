/*
 * Opens ArticleDetailActivity with a DataModel and a type, waits for the HTML it hands to the
 * WebView, and checks the title in the top bar. With type 2 the title and cleaned content are
 * expected; with type 1, title1 and content1 as they are.
 */
package one.day.sightseeing.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.akwlyapp.akwly.R;

import one.day.sightseeing.TestSupport;
import one.day.sightseeing.entity.DataModel;

import org.jsoup.Jsoup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Article page. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

    private static String show(DataModel m, int type, String title) {
        var in = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra("model", m).putExtra("type", type);
        var a = Robolectric.buildActivity(ArticleDetailActivity.class, in).setup().get();
        var web = shadowOf((WebView) a.findViewById(R.id.webView));
        // Polls, because the page may be loaded only after setup has returned.
        TestSupport.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        // The top bar must hold exactly one text: the title chosen for this type.
        assertEquals(title + "\n", TestSupport.texts(a.findViewById(R.id.topbar)));
        return web.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void cleansTheHtmlAndShowsTheFieldsOfEachType() {
        DataModel m = new DataModel();
        m.title = "二";
        // A reply paragraph, an image with inline style and a link, each of which the cleaning
        // must change.
        m.content = "<p class=\"reply-read\">回复</p><img style=\"width:9px\"><a href=\"/x\">欣欣网</a>";
        m.title1 = "一";
        m.content1 = "<p>正文</p>";
        String html = show(m, 2, "二");
        var doc = Jsoup.parse(html);
        // Images get width 100%. Style and href attributes must be gone, the reply text and the 欣欣
        // name removed, and 团购网 present.
        assertEquals("100%", doc.selectFirst("img").attr("width"));
        assertFalse(doc.selectFirst("img").hasAttr("style") || doc.selectFirst("a").hasAttr("href"));
        assertFalse(html.contains("回复") || html.contains("欣欣"));
        assertTrue(html.contains("团购网"));
        // Type 1 passes content1 through with its paragraph intact.
        assertTrue(show(m, 1, "一").contains("<p>正文</p>"));
    }
}
