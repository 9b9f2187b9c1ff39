// Stand-in for Minecraft's ServerLevel: written from backpack_pixel's calls, not the real class.
package net.minecraft.server.level;

import host.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	public ServerLevel() {
		super(false);
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		super.m_7731_(pos, state, flags);
		Game.toClient(c -> c.m_9236_().m_7731_(pos, state, flags));
		return true;
	}
}
