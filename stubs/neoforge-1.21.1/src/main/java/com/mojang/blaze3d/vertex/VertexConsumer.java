// Stand-in for Mojang's VertexConsumer: written from backpack_pixel's calls, not the real class.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
