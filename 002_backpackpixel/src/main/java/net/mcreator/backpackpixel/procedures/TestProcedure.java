/*
 * Offers a static execute method that only initialises a local number.
 */
package net.mcreator.backpackpixel.procedures;

public class TestProcedure {
	public static void execute() {
		double slot = 0;
	}
}
