// Stand-in for Minecraft's Minecraft: written from backpack_pixel's calls, not the real class.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

import host.Game;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	public final Font font = new Font();

	public Minecraft() {
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public void setScreen(Screen next) {
		Screen old = screen;
		if (old != null)
			old.removed();
		screen = next;
		if (next != null)
			next.init(this, 640, 360);
		if (old != null || next != null)
			Game.print("screen " + (next == null ? "closed" : next.getClass().getSimpleName() + " \"" + next.getTitle().getString() + "\""));
	}
}
