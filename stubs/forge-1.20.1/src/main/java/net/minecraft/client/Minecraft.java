// Stand-in for Minecraft's Minecraft: written from backpack_pixel's calls, not the real class.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	private final EntityModelSet models = new EntityModelSet();
	private final EntityRenderDispatcher dispatcher = new EntityRenderDispatcher();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public void m_91152_(Screen screen) {
		if (f_91080_ != null || screen != null)
			host.Game.log(screen == null ? "screen closed" : "screen " + screen.getClass().getSimpleName());
		if (f_91080_ != null)
			f_91080_.m_7861_();
		f_91080_ = screen;
		// Screens are always initialised at a fixed 427 by 240 size here, while Minecraft uses the
		// window's current GUI-scaled size.
		if (screen != null)
			screen.init(this, 427, 240);
	}

	public EntityRenderDispatcher m_91290_() {
		return dispatcher;
	}

	public Object m_91291_() {
		return null;
	}

	public Object m_91289_() {
		return null;
	}

	public Object m_91098_() {
		return null;
	}

	public EntityModelSet m_167973_() {
		return models;
	}
}
