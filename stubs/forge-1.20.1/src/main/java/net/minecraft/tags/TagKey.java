// Stand-in for Minecraft's TagKey: written from backpack_pixel's calls, not the real class.
package net.minecraft.tags;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public record TagKey<T>(String folder, ResourceLocation location) {
	private static final Map<String, Set<ResourceLocation>> CACHE = new HashMap<>();

	public boolean contains(Object value) {
		return CACHE.computeIfAbsent(folder + location, k -> ids(location)).contains(ForgeRegistries.ITEMS.getKey((Item) value));
	}

	/**
	 * Unions every matching tag file on the classpath and ignores "replace" and "required";
	 * Minecraft lets replace discard earlier files and skips missing optional entries.
	 */
	private Set<ResourceLocation> ids(ResourceLocation tag) {
		Set<ResourceLocation> out = new HashSet<>();
		try {
			var urls = TagKey.class.getClassLoader().getResources("data/" + tag.m_135827_() + "/tags/" + folder + "/" + tag.m_135815_() + ".json");
			while (urls.hasMoreElements())
				try (var r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
					for (var e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values")) {
						String id = e.isJsonObject() ? ((JsonObject) e).get("id").getAsString() : e.getAsString();
						if (id.startsWith("#"))
							out.addAll(ids(new ResourceLocation(id.substring(1))));
						else
							out.add(new ResourceLocation(id));
					}
				}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return out;
	}
}
