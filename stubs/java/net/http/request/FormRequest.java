// Stand-in for the rxhttp-like HTTP library (not served by any registry): a form POST sent with OkHttp
// whose JSON answer is parsed with Gson and delivered through an RxJava Observable.
package net.http.request;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FormRequest extends HttpRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    FormRequest(String path) {
        super(path);
    }

    /**
     * When subscribed, POSTs the form on Schedulers.io() and emits the body parsed into {@code type};
     * a non-2xx status or an I/O error ends in onError.
     */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            Request request = new Request.Builder().url(url()).post(form.build()).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " from " + request.url());
                }
                return GSON.fromJson(response.body().string(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
