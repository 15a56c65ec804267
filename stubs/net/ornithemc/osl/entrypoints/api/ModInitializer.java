package net.ornithemc.osl.entrypoints.api;

/**
 * Stand-in for OSL's "init" entrypoint: the loader calls init once at start.
 */
public interface ModInitializer {
	void init();
}
