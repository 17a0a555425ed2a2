/*
 * Request body that writes JSON text to the sink, either a preset string or an object serialized
 * with Gson, under a JSON content type.
 */
package com.pelmebex.alib.http.body;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class GsonRequestBody<T> extends RequestBody {
    private String mText;
    private T mT;
    private Type mType;

    public GsonRequestBody(String text) {
        mText = text;
    }

    public GsonRequestBody(T t, Type type) {
        mT = t;
        mType = type;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/json; charset=utf-8");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Gson gson = new Gson();
        String json;
        // A non-empty preset text wins; an empty or null text falls back to serializing the
        // object.
        if (!TextUtils.isEmpty(mText)) {
            json = mText;
        } else {
            // An explicit Type keeps generic parameters such as List<Foo>, which Gson loses when
            // it reads only the runtime class.
            if (mType != null) {
                json = gson.toJson(mT, mType);
            } else {
                json = gson.toJson(mT);
            }
        }
        sink.writeString(json, Charset.defaultCharset());
    }
}
