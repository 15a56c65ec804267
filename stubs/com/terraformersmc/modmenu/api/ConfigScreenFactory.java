package com.terraformersmc.modmenu.api;

import net.minecraft.unmapped.C_3020744;

/**
 * Stand-in for Mod Menu's factory of a config screen over the screen that opens it.
 */
public interface ConfigScreenFactory<S extends C_3020744> {
	S create(C_3020744 parent);
}
