package com.bytedance.android.dy.sdk;

import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Part of the DouYin content SDK stand-in (outside SDK): the drama catalogue, read from douyin/catalogue.json in the stubs jar. */
final class Catalogue {
    final List<Series> series = new ArrayList<>();
    final List<String> channelNames = new ArrayList<>();
    /** The series ids of each home channel. */
    final List<JSONArray> channels = new ArrayList<>();

    static final class Series {
        final JSONObject json;
        final long id;
        final String title, category, intro;
        final int color, episodes;
        /** A free series has no locked episodes. */
        final boolean free;

        Series(JSONObject json) throws JSONException {
            this.json = json;
            id = json.getLong("id");
            title = json.getString("title");
            category = json.getString("category");
            intro = json.getString("intro");
            color = Color.parseColor(json.getString("color"));
            episodes = json.getInt("episodes");
            free = json.optBoolean("free");
        }
    }

    static Catalogue load() throws IOException, JSONException {
        InputStream in = Catalogue.class.getClassLoader().getResourceAsStream("douyin/catalogue.json");
        if (in == null) {
            throw new IOException("douyin/catalogue.json not found");
        }
        JSONObject root;
        try (in) {
            root = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        Catalogue catalogue = new Catalogue();
        JSONArray series = root.getJSONArray("series");
        for (int i = 0; i < series.length(); i++) {
            catalogue.series.add(new Series(series.getJSONObject(i)));
        }
        JSONArray channels = root.getJSONArray("channels");
        for (int i = 0; i < channels.length(); i++) {
            catalogue.channelNames.add(channels.getJSONObject(i).getString("name"));
            catalogue.channels.add(channels.getJSONObject(i).getJSONArray("series"));
        }
        return catalogue;
    }

    Series find(long id) {
        for (Series s : series) {
            if (s.id == id) {
                return s;
            }
        }
        return null;
    }

    /** The series' place in the catalogue, 0 for an unknown id. */
    int indexOf(long id) {
        return Math.max(0, series.indexOf(find(id)));
    }
}
