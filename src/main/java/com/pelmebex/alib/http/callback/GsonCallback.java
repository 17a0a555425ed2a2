/*
 * Callback base that deserializes a JSON response body into type T with Gson. The target type
 * comes from the constructor argument or, with the no-argument constructor, from the type argument
 * that a subclass gives to GsonCallback. In debug mode the body is first parsed into a tree,
 * pretty-printed to the log and then converted; otherwise it is streamed straight into the object.
 */
package com.pelmebex.alib.http.callback;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonReader;
import com.pelmebex.alib.http.HttpConfig;
import com.pelmebex.alib.http.HttpResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 将Json内容解析为泛型指定的对象
 */
public abstract class GsonCallback<T> extends HttpCallback<T> {
    protected Type mType;

    public GsonCallback() {
        super();
        // Only the direct superclass is inspected, so the type argument must be given where
        // GsonCallback itself is extended: new GsonCallback<Foo>(){...} yields Foo, while a
        // subclass with no type argument throws.
        mType = getSuperclassTypeParameter(getClass());
    }

    public GsonCallback(Type type) {
        mType = type;
    }

    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // canonicalize turns the reflected type into Gson's own representation so it can be passed
        // to fromJson.
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    @Override
    public HttpResponse<T> parseNetworkResponse(Exception exception, Response response) {
        Gson gson;
        if (HttpConfig.debug()) {
            gson = new GsonBuilder().setPrettyPrinting().create();
        } else {
            gson = new Gson();
        }
        T result = null;

        if (exception == null && response != null) {
            try {
                JsonElement element = null;
                String json = "";
                if (HttpConfig.debug()) {
                    element = JsonParser.parseReader(response.body().charStream());
                    json = gson.toJson(element);
                    Log.i("IHttp", response.request().url() + " \n " + json);
                    result = gson.fromJson(element, mType);
                } else {
                    JsonReader jr = new JsonReader(response.body().charStream());
                    result = gson.fromJson(jr, mType);
                }
            } catch (Exception e) {
                exception = e;
                if (HttpConfig.debug()) {
                    Log.i("IHttp", response.request().url() + ", error: " + exception);
                    String error = null;
                    if (!TextUtils.isEmpty(error)) {
                        Log.i("IHttp", error);
                    }
                }
            }
            // The body is closed after the parse attempt, whether it succeeded or threw, which
            // releases the connection.
            response.close();
        } else {
            if (HttpConfig.debug()) {
                Log.i("IHttp", "error: " + exception.toString());
            }
        }
        return new HttpResponse(exception, response, result);
    }
}
