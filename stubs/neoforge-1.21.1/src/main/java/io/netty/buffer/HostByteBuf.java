// Host helper: opens netty's delegating ByteBuf to the FriendlyByteBuf stand-in.
package io.netty.buffer;

public class HostByteBuf extends WrappedByteBuf {
	public HostByteBuf(ByteBuf buf) {
		super(buf);
	}
}
