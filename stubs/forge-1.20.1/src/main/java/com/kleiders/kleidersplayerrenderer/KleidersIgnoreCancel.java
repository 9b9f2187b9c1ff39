// Stand-in for Kleiders Custom Renderer's KleidersIgnoreCancel: written from backpack_pixel's calls, not the real class.
package com.kleiders.kleidersplayerrenderer;

public interface KleidersIgnoreCancel {
}
