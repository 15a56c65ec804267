package com.terraformersmc.modmenu.api;

/**
 * Stand-in for Mod Menu's "modmenu" entrypoint, which hands Mod Menu a config screen factory.
 */
public interface ModMenuApi {
	ConfigScreenFactory<?> getModConfigScreenFactory();
}
