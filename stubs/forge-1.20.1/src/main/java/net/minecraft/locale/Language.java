// Stand-in for Minecraft's Language: written from backpack_pixel's calls, not the real class.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
	private static Map<String, String> table;

	/**
	 * Only a few vanilla names and backpack_pixel's en_us files are known here, unlike Minecraft,
	 * which reads every loaded language file.
	 */
	public static String get(String key) {
		if (table == null) {
			table = new HashMap<>(Map.of("block.minecraft.air", "Air", "block.minecraft.water", "Water", "block.minecraft.lava", "Lava", "block.minecraft.barrier", "Barrier", "block.minecraft.stone",
					"Stone", "block.minecraft.dirt", "Dirt", "item.minecraft.bucket", "Bucket", "item.minecraft.water_bucket", "Water Bucket", "item.minecraft.lava_bucket", "Lava Bucket"));
			try {
				var urls = Language.class.getClassLoader().getResources("assets/backpack_pixel/lang/en_us.json");
				while (urls.hasMoreElements())
					try (var r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
						table.putAll(new Gson().<Map<String, String>>fromJson(r, new TypeToken<Map<String, String>>() {
						}.getType()));
					}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return table.getOrDefault(key, key);
	}
}
