/*
 * Shows one article as HTML in a web view. start packs a DataModel and a type into the intent.
 * initData reads them back, picks a title and HTML by type, and passes the HTML to loadArticle.
 * loadArticle rewrites the HTML with Jsoup on a background thread, then hands the result to the
 * web view on the main thread through topBar.post. A loading dialog covers the whole rewrite and
 * is dismissed just before the page is loaded.
 */
package one.day.sightseeing.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.live.lib.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import one.day.sightseeing.ad.AdBaseActivity;
import one.day.sightseeing.entity.DataModel;
import one.day.sightseeing.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdBaseActivity {

    @BindView(com.akwlyapp.akwly.R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(com.akwlyapp.akwly.R.id.webView)
    ProgressWebView webView;

    @BindView(com.akwlyapp.akwly.R.id.bannerView)
    ViewGroup bannerView;


    /**
     * The extra keys "model" and "type" must match those read in initData. Type 1 shows title1 and
     * content1; type 2 shows title and getContent().
     */
    public static void start(Context context, DataModel model, int type) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initData() {

        topBar
                .addLeftImageButton(com.akwlyapp.akwly.R.mipmap.back_white_icon, com.akwlyapp.akwly.R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        // The activity has to be started with a "model" extra, as start does, because model is
        // dereferenced for types 1 and 2 without a check.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        int type = getIntent().getIntExtra("type", 0);

        // Any other type, including the default 0 when the "type" extra is absent, leaves the
        // title unset and html empty, so an empty document is loaded.
        String html = "";
        if (type == 1) {
            topBar.setTitle(model.title1);
            html = model.content1;
        } else if (type == 2) {
            topBar.setTitle(model.title);
            html = model.getContent();
        }

        loadArticle(html);

    }

    private void loadArticle(String html) {



        showLoadingDialog("加载中...");
        // Parsing and rewriting run off the main thread, and every view call is deferred to the
        // post below, since views may only be touched on the UI thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Document document = Jsoup.parse(html);
                Elements articleEles = document.getElementsByClass("single-content");

                Elements styleEles = document.getElementsByTag("img");
                // Each image loses its inline style and gets width 100% and height auto, so images
                // scale to the web view's width and keep their aspect ratio.
                for (Element element : styleEles) {
                    element.removeAttr("style");
                    element.attr("width", "100%").attr("height", "auto");
                }


                Elements linkEles = document.getElementsByTag("a");
                // Removing href keeps each anchor's text but leaves nothing to navigate to when it
                // is tapped in the web view.
                for (Element element : linkEles) {
                    element.removeAttr("href");
                }

                Elements tempEles = document.getElementsByClass("reply-read");
                // Every element with class reply-read is dropped from the tree together with its
                // content before serialising.
                if (tempEles != null) {
                    tempEles.remove();
                }

                String replaced = document.html();
                // The replacement runs on the serialised HTML, so every occurrence is swapped, in
                // markup and attribute values as well as in visible text.
                if (replaced.contains("欣欣")) {
                    replaced = replaced.replace("欣欣", "团购");
                }

                String finalReplaced = replaced;
                // Posting through topBar runs this block on the main thread. With a null base URL,
                // relative image or link paths in the HTML have no origin to resolve against.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        webView.loadDataWithBaseURL(null, finalReplaced, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();
    }

}
