package top.jplayer.kbjp.base;

import android.app.Activity;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads picked photos to the object storage at the system property kbjp.oss.url and posts
 * FileUpdateOkEvent with the stored object's key ("fileUrl", relative to that base).
 */
public class OssUtil {

    private OkHttpClient mClient;

    /**
     * Creates the client only once. The activity argument is not read.
     */
    public void ossToken(Activity activity) {
        if (mClient == null) {
            mClient = new OkHttpClient();
        }
    }

    public void updatePhoto(File file, int type, String name, String dir) {
        ossToken(null);
        String fileName = file.getName();
        // For example, dir "img", name "a" and file "p.jpg" give "img/a_" plus 32 hex digits plus
        // ".jpg". A file name without a dot gets no extension.
        String key = dir + "/" + name + "_" + UUID.randomUUID().toString().replace("-", "")
                + (fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
        // The property is read on every upload, and the key is appended to its value.
        String url = System.getProperty("kbjp.oss.url", "http://oss.example/oss/") + key;
        // The PUT runs on an io thread once subscribe is called below.
        Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url)
                    .put(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
            try (Response response = mClient.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    // A non-2xx answer fails the upload the same way a network error does.
                    throw new IOException("upload " + url + ": " + response.code());
                }
            }
            return key;
        }).subscribeOn(Schedulers.io()).subscribe(k -> {
            FileUpdateOkEvent event = new FileUpdateOkEvent();
            event.stringMap = new HashMap<>();
            event.stringMap.put("fileUrl", k);
            EventBus.getDefault().post(event);
        }, e -> Log.e("OssUtil", "upload failed", e));
    }

    public static class FileUpdateOkEvent {
        public Map<String, String> stringMap;
    }

    public static class PushOkEvent {
    }
}
