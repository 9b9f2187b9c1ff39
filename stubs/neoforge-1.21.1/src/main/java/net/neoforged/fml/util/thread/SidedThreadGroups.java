// Stand-in for NeoForge's SidedThreadGroups: written from backpack_pixel's calls, not the real class.
package net.neoforged.fml.util.thread;

public final class SidedThreadGroups {
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
