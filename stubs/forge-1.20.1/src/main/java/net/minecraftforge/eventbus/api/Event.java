// Stand-in for Forge's Event: written from backpack_pixel's calls, not the real class.
package net.minecraftforge.eventbus.api;

public class Event {
}
