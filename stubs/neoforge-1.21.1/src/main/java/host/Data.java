// Host for the backpack_pixel stand-in: item tags and English names read from the mod's data and asset files.
package host;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public final class Data {
	public static final Map<String, String> LANG = new HashMap<>();
	private static final Map<String, Set<ResourceLocation>> TAGS = new HashMap<>();

	public static String translate(String key) {
		return LANG.getOrDefault(key, key);
	}

	public static void loadLang(String namespace) {
		for (URL url : resources("assets/" + namespace + "/lang/en_us.json"))
			read(url).entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
	}

	public static boolean inTag(String type, ResourceLocation tag, ResourceLocation id) {
		return tag(type, tag).contains(id);
	}

	private static Set<ResourceLocation> tag(String type, ResourceLocation tag) {
		Set<ResourceLocation> cached = TAGS.get(type + "#" + tag);
		if (cached != null)
			return cached;
		Set<ResourceLocation> values = new LinkedHashSet<>();
		TAGS.put(type + "#" + tag, values);
		for (URL url : resources("data/" + tag.getNamespace() + "/tags/" + type + "/" + tag.getPath() + ".json")) {
			JsonObject json = read(url);
			if (json.has("replace") && json.get("replace").getAsBoolean())
				values.clear();
			for (JsonElement e : json.getAsJsonArray("values")) {
				// An object entry's required flag is ignored and its id is always added, whereas
				// the game skips a missing entry marked required false.
				String id = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
				if (id.startsWith("#"))
					values.addAll(tag(type, ResourceLocation.parse(id.substring(1))));
				else
					values.add(ResourceLocation.parse(id));
			}
		}
		return values;
	}

	private static Iterable<URL> resources(String path) {
		try {
			return Collections.list(Data.class.getClassLoader().getResources(path));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static JsonObject read(URL url) {
		try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(r).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
