// Stand-in for Minecraft's Font: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.gui;

public class Font {
}
