package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** The stub server's data files (stubs/server/data/NAME.json), read afresh on each load. */
public class Data {
    public static JsonElement load(String name) {
        try (Reader r = new InputStreamReader(Data.class.getResourceAsStream("/stubdata/" + name + ".json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        } catch (Exception e) {
            throw new IllegalStateException("stub data " + name, e);
        }
    }
}
